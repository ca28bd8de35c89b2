package com.mvvm.melib.observable;

/**
 * An observer of values of type T, kept in an ObserverHub's list.
 */
public interface TemplateObserver<T> {
}
