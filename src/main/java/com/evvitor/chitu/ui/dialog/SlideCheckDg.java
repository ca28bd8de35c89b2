package com.evvitor.chitu.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The slide check the server may ask for before it gives a play url: the check page at checkUrl is
 * shown in a web view, and the code the page hands to its "android" object's callBack(int) goes to
 * the callback (100 = passed), after which the dialog closes.
 */
public class SlideCheckDg extends AppCompatDialog {
    private final Activity activity;
    private final String checkUrl;
    private final SlideCheckCallBack callBack;

    public SlideCheckDg(Activity activity, String checkUrl, SlideCheckCallBack callBack) {
        super(activity);
        this.activity = activity;
        this.checkUrl = checkUrl;
        this.callBack = callBack;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "android");
        setContentView(webView);
        webView.loadUrl(checkUrl);
    }

    /** Called by the check page, on a web view thread. */
    @JavascriptInterface
    public void callBack(int code) {
        activity.runOnUiThread(() -> {
            dismiss();
            callBack.callBack(code);
        });
    }

    public interface SlideCheckCallBack {
        void callBack(int code);
    }
}
