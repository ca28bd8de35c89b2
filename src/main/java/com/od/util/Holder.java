/*
 * Declares an empty final class with no members.
 */
package com.od.util;

public final class Holder {}
