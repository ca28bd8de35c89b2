/*
 * Holds observers in a CopyOnWriteArrayList, so the list can be iterated while observers are added
 * or removed. It also keeps a Handler bound to the context's main looper.
 */
package com.meltelix.core;

import android.content.Context;
import android.os.Handler;

import com.mvvm.melib.observable.TemplateObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 观察者枢纽
 * 保存观察者列表和主线程 Handler
 *
 * @param <T> 观察的数据类型
 */
public class ObserverHub<T> {
    public List<TemplateObserver<T>> observers = new CopyOnWriteArrayList<>();
    public Handler mainHandler;
    
    public ObserverHub(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }
}
