package com.od.event;

/**
 * The account changed.
 */
public class AccountEvent {
}
