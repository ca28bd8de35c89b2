package com.od.gd;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;

/**
 * A simple holder for returning three results from a method.
 *
 * @param <A>
 * @param <B>
 * @param <C>
 */
@AnyThread
public final class Triple<A, B, C> {

    /**
     * Fields are typed as Object, so typed access goes through the getters.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(@Nullable final A a,
                  @Nullable final B b,
                  @Nullable final C c) {
        first = a;
        second = b;
        third = c;
    }

    @SuppressWarnings("unused")
    public @Nullable A getFirst() {
        // The cast is unchecked; it holds because the final field is only assigned from the typed
        // constructor argument.
        return (A)first;
    }

    @SuppressWarnings("unused")
    public @Nullable B getSecond() {
        return (B)second;
    }

    @SuppressWarnings("unused")
    public @Nullable C getThird() {
        return (C)third;
    }
}
