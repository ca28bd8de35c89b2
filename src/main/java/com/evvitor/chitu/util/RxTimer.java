/*
 * Runs a repeating timer with RxJava: startInterval subscribes to an interval observable and keeps
 * its Disposable, and dispose stops it. Each tick passes the tick count, starting at 0, to the
 * RxAction callback.
 */
package com.evvitor.chitu.util;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * RxJava实现计时器
 */

public class RxTimer {

    public Disposable disposable;

    /**
     * 销毁当前订阅
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    /**
     * 开始轮询
     *
     * @param duration ms
     * @param callback 每次计时的回调
     */
    public void startInterval(long duration, final RxAction callback) {
        // The first tick arrives after one full duration, not at once, and every tick is delivered
        // on the Android main thread.
        Observable.interval(duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Only the latest subscription is kept, so dispose stops only the most
                        // recent startInterval.
                        RxTimer.this.disposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (callback != null) {
                            callback.action(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public interface RxAction {
        void action(long number);
    }
}
