package com.od.command;

/**
 * An action taking the value a {@link BindingCommand} is executed with.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
