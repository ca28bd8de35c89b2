/*
 * Activity that builds its layout in code: a title TextView, a progress bar and a WebView stacked
 * vertically. It loads the http or https URL passed in the "url" intent extra. The title shows the
 * "tpl_name" extra until the page supplies its own title. The title click and the back key both
 * step back through WebView history before finishing. Soft-keyboard height changes are pushed into
 * the page as a JavaScript call.
 */
package com.template.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hosts a single WebView page below its title TextView and progress bar. The title doubles as a
 * back button.
 */
public class TemplateWebActivity extends Activity {
    /**
     * Platform line separator, read once. readFile uses it to choose which byte to scan for.
     */
    public static final String lineSeparator = System.getProperty("line.separator");
    public String tplName;
    public TextView titleView;
    public WebView webView;
    public ProgressBar progressBar;

    /**
     * Order matters here. The titleView must exist before initViews because initViews sets its
     * text. The progress bar and WebView are created inside initViews, so they can only be added
     * afterwards.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(titleView);
        setContentView(page);
        initViews();
        page.addView(progressBar);
        // A height of 0 with weight 1 makes the WebView fill all the vertical space left under the
        // title and the progress bar.
        page.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // 获取头
        readHeader();

        onPrepare();

        // 读取本地文件
        readFile();
    }

    public void initViews() {
        // The "tpl_name" extra becomes the initial title. It may be null when the intent lacks it.
        tplName = getIntent().getStringExtra("tpl_name");
        webView = new WebView(this);
        titleView.setText(tplName);

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title acts as a back control: it navigates within the page history first and
                // finishes the activity only when there is no history.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        progressBar = new ProgressBar(this);
        setupWebView();
    }

    public final void onPrepare() {
    }

    /**
     * Reads the file in 1024-byte chunks and scans each chunk for a line-break byte. The break
     * only leaves the inner scan, so reading continues to the end of the stream and no bytes are
     * kept. An IOException is printed, and the stream is closed in finally only if it was opened.
     */
    public final void readFile() {
        String fileName = "";
        File fileDir = new File(fileName);
        InputStream bin = null;
        try {
            byte[] buffer = new byte[1024];
            int length;

            bin = new BufferedInputStream(new FileInputStream(fileDir));
            // A separator ending in "\n" ("\n" or "\r\n") selects scanning for '\r'. Any other
            // separator selects scanning for '\n'.
            if (lineSeparator.endsWith("\n")) {
                while ((length = bin.read(buffer,0,buffer.length)) != -1) {
                    for (int i = 0; i < length; i++) {
                        if (buffer[i] == '\r'){
                            break;
                        }
                    }
                }
            }else {
                while ((length = bin.read(buffer,0,buffer.length)) != -1) {
                    for (int i = 0; i < length; i++) {
                        if (buffer[i] == '\n'){
                            break;
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (bin != null){
                try {
                    bin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Makes a single read of up to 24 bytes. The copy is sized to the count actually returned,
     * which can be fewer than 24, and nothing is copied when the stream is already at its end.
     */
    public final void readHeader() {
        String fileHead = "";
        File fileDir = new File(fileHead);
        InputStream in = null;
        try {
            byte[] buffer = new byte[24];
            in = new BufferedInputStream(new FileInputStream(fileDir));
            int length = in.read(buffer);
            if (length != -1) {
                byte[] byteValue = new byte[length];
                System.arraycopy(buffer,0,byteValue,0,length);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setupWebView() {
        String url = getIntent().getStringExtra("url");
        // Non-web or missing URLs are never loaded, leaving the WebView blank.
        if (isWebUrl(url)) {
            webView.loadUrl(url);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Passes the keyboard height, in pixels, to a page-side setKeyBoardHeight
                // function. The result callback ignores the return value.
                webView.evaluateJavascript("javascript:setKeyBoardHeight(" + height + ")",s -> {});
            }
        });
        // 设置缓存模式，优先从网络加载。选其它的方式有可能从本地读取
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden. Any lower value makes it visible again, so a new load
                // after completion shows progress once more.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            private void updateTitle(WebView view) {
                //设置标题--异步
                if (!TextUtils.isEmpty(view.getTitle())) {
                    titleView.setText(view.getTitle());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title update is delayed by 500 ms after the page finishes, and it runs on
                // the title view's handler.
                titleView.postDelayed(() -> updateTitle(view), 500L);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this WebView, and returning true stops the
                // default handling. A link ending in ".apk" is also handed to an ACTION_VIEW
                // intent. A failure there, such as having no app to handle it, is ignored.
                view.loadUrl(url);
                if (url.endsWith(".apk")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception ignored) {
                    }
                }
                return true;
            }
        });
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the keyboard listener is
        // unregistered afterwards.
        webView.destroy();
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back in page history while any exists, and otherwise falls through to
        // the default behavior, which finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
