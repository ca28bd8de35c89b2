package com.od.util;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.od.log.LogUtil;

/**
 * Short toasts, plus the tagged debug lines some callers send through the same class.
 */
public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.showShort(msg);
    }

    public static void showShort(String msg) {
        show(msg);
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showSuccess(String msg) {
        show(msg);
    }

    public static void show(Context context, String msg) {
        show(msg);
    }

    /** A debug log line, not a toast. */
    public static void show(String tag, String msg) {
        LogUtil.debug(tag, msg);
    }

    /** A debug log line, not a toast. */
    public static void d(String tag, String msg) {
        LogUtil.debug(tag, msg);
    }

    /** Logs the failure; no toast. */
    public static void showError(String msg, Throwable e) {
        LogUtil.debug(msg, String.valueOf(e));
    }
}
