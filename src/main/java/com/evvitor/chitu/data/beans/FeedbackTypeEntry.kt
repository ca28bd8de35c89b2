/*
 * Name paired with a mutable isFlag boolean, both required at construction.
 */
package com.evvitor.chitu.data.beans

class FeedbackTypeEntry(var name: String, var isFlag: Boolean)
