package com.od.config;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * For Single.retryWhen: a network failure (IOException) is retried up to MAX_RETRIES times,
 * RETRY_DELAY_MS apart; any other error, or the last failure, ends the request.
 */
public class RetryFunction implements Function<Flowable<Throwable>, Publisher<?>> {
    public static final int MAX_RETRIES = 2;
    public static final long RETRY_DELAY_MS = 500;

    private int retries;

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.flatMap(e -> {
            if (e instanceof IOException && retries++ < MAX_RETRIES) {
                return Flowable.timer(RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
            }
            return Flowable.error(e);
        });
    }
}
