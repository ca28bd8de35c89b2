// Replaces the unserved Kochava tracker type InitApi; holds only what this tree calls or implements.
package com.kochava.tracker.init;

public interface InitApi {
}
