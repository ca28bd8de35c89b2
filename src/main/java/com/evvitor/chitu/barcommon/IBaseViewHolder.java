/*
 * Declares one bind call that takes three values of caller-chosen types.
 */
package com.evvitor.chitu.barcommon;

public interface IBaseViewHolder <A,D,E>  {
    void bind(A param1, D param2, E param3);
}
