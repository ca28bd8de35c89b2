package com.od.command;

/**
 * A command a layout binds to a view event: it runs an action, or hands a value to a consumer.
 */
public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Runs the action, if the command has one. */
    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    /** Hands parameter to the consumer, if the command has one. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
