package com.od.pool;

/**
 * Wrapper around a {@link LinkedPool} that ensures that
 * operations are done synchronously.
 */
public class SynchronizedPool<T> extends LinkedPool<T> {
    /**
     * All three overridden operations lock this one object, so release's contains-then-add cannot
     * interleave with another call.
     */
    public final Object lock = new Object();

    @Override
    public T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

    @Override
    public void destroy() {
        synchronized (lock) {
            super.destroy();
        }
    }
}
