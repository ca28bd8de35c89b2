/*
 * Unbounded object pool backed by a LinkedList. acquire hands out the oldest released item, or
 * null when the pool is empty, and release refuses an instance that is already pooled.
 */
package com.od.pool;

import com.luck.picture.lib.obj.pool.ObjectPools;

import java.util.LinkedList;

/**
 * Wrapper around a {@link LinkedList} to create a {@link ObjectPools.Pool}.
 */
public class LinkedPool<T> implements ObjectPools.Pool<T> {
    public final LinkedList<T> items = new LinkedList<T>();

    @Override
    public T acquire() {
        return items.poll();
    }

    @Override
    public boolean release(T instance) {
        // The duplicate check scans the whole list using equals.
        if (containsItem(instance)) {
            return false;
        }

        return items.add(instance);
    }

    @Override
    public void destroy() {
        items.clear();
    }

    public final boolean containsItem(T instance) {
        return items.contains(instance);
    }
}
