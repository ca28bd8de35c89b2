/*
 * Shared constant that answers true both as a Callable and as an RxJava Predicate, so one object
 * can be passed wherever either interface is expected.
 */
package com.od.predicate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AlwaysTrueConstants
{
    @NonNull
    public static final ConstantBooleanCallable alwaysTrue = new ConstantBooleanCallable(true);

    @NonNull
    public static final Callable<Boolean> alwaysTrueCallable = alwaysTrue;

    @NonNull
    public static final Predicate<Object> alwaysTruePredicate = (Predicate<Object>) alwaysTrueCallable;

    public static final class ConstantBooleanCallable
            implements Callable<Boolean>, Predicate<Object>
    {
        @NonNull
        public final Boolean value;

        public ConstantBooleanCallable(@NonNull final Boolean value) { this.value = value; }

        @Override
        @Nullable
        public Boolean call() { return value; }

        @Override
        public boolean test(@NonNull final Object obj) throws Exception { return value; }
    }
}
