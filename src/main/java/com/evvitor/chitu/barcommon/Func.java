/*
 * Groups callback interfaces by argument count, from zero to four. The R variants return a value
 * and the others return nothing. Each has one apply method, so a lambda can implement any of them.
 */
package com.evvitor.chitu.barcommon;

public interface Func {
    interface F0 {
        void apply();
    }

    interface F0R<R> {
        R apply();
    }

    interface F1<T> {
        void apply(T t);
    }

    interface F1R<T, R> {
        R apply(T t);
    }

    interface F2<T, T1> {
        void apply(T t, T1 t1);
    }

    interface F2R<T, T1, R> {
        R apply(T t, T1 t1);
    }

    interface F3<T, T1, T2> {
        void apply(T t, T1 t1, T2 t2);
    }

    interface F3R<T, T1, T2, R> {
        R apply(T t, T1 t1, T2 t2);
    }

    interface F4R<T, T1, T2, T3, R> {
        R apply(T t, T1 t1, T2 t2, T3 t3);
    }

    interface F4<T, T1, T2, T3> {
        void apply(T t, T1 t1, T2 t2, T3 t3);
    }
}
