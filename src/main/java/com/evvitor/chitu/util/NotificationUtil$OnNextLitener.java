/*
 * Single-method callback interface whose onNext takes no arguments and returns nothing.
 */
package com.evvitor.chitu.util;

public interface NotificationUtil$OnNextLitener {
    void onNext();
}
