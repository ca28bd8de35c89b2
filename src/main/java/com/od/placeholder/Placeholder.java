package com.od.placeholder;

/**
 * Class that doesn't do anything.
 */
public class Placeholder
{
}
