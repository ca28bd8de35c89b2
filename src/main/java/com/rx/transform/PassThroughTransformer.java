/*
 * A raw ObservableTransformer that returns the upstream unchanged, so composing it adds no
 * operators.
 */
package com.rx.transform;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class PassThroughTransformer implements ObservableTransformer {

    // 原样返回上游
    @Override
    public ObservableSource apply(Observable upstream) {
        return upstream;
    }
}
