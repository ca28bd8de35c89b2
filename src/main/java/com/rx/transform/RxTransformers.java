/*
 * Static helpers meant for Single.compose. One subscribes on the io scheduler and delivers on the
 * Android main thread. The other replaces any error with one wrapped by ErrorWrapper. The last two
 * methods only delegate to these two.
 */
package com.rx.transform;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * 通用的请求transform，用于添加请求成功和失败的一些处理逻辑等
 *
 *
 */
public class RxTransformers {

	public static <T> SingleSource<T> ioToMainThread(Single<T> observable) {
		return observable
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
	}

	public static <T> Single<T> resumeOnError(Single<T> single) {
		return single.onErrorResumeNext(new ErrorResumeFunction<>());
	}

	public static class ErrorResumeFunction<T> implements Function<Throwable, Single<T>> {

		public ErrorResumeFunction() {
		}

		@Override
		public Single<T> apply(Throwable throwable) {
			// This is still an error signal, so the chain does not recover and onError receives
			// the wrapped throwable.
			return Single.error(ErrorWrapper.wrap(throwable));
		}
	}

	/**
	 * Same as ioToMainThread.
	 */
	public static <T> SingleSource<T> applySchedulers(Single<T> single) {
		return ioToMainThread(single);
	}

	/**
	 * Same as resumeOnError.
	 */
	public static <T> Single<T> handleErrors(Single<T> single) {
		return resumeOnError(single);
	}
}
