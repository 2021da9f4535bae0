/*
 * Opens a web page inside the app. start() packs a title and a URL into intent extras, and
 * onCreate reads them back. The title goes to both the window title and the layout's title view,
 * and the URL is loaded in the WebView.
 */
package com.selnovel.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.selnovel.common.R;

/**
 * 网页页面：标题栏显示传入的标题，WebView 打开传入的地址
 */
public class WebViewActivity extends Activity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setTitle(title);
        ((TextView) findViewById(R.id.web_title)).setText(title);
        findViewById(R.id.web_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // Links open inside this page rather than in a browser
        webView.setWebViewClient(new WebViewClient());
        // The URL extra is passed to loadUrl without any check. Page history plays no part in the
        // back view, whose click finishes the activity.
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
