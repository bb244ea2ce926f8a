/*
 * Displays a web page named by the title and url extras, such as those SystemMessageListFragment
 * sends for a tapped message. initView(Bundle) checks the extras and finishes at once when they or
 * the url are missing. Otherwise the private initView() sets up the WebView and loads the address.
 * The lifecycle overrides pass resume, pause and destroy on to the WebView, and links clicked
 * inside the page load in the same view only when they use http or https.
 */
package com.belbelio.user;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.belbelio.user.databinding.ActivityWebBinding;
import com.dalbenix.base.model.base.EventBusInfo;
import com.dalbenix.base.ui.base.BaseActivity;

public class WebActivity extends BaseActivity<ActivityWebBinding> {
    private String title, url;

    @Override
    protected int bindLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null){
            finish();
            return;
        }
        title = bundle.getString("title");
        url = bundle.getString("url");

        if (TextUtils.isEmpty(url)){
            finish();
            return;
        }

        // This calls the private no-argument overload below, not the inherited callback.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dataBinding.webView != null){
            dataBinding.webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dataBinding.webView != null){
            dataBinding.webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dataBinding.webView != null){
            dataBinding.webView.destroy();
        }
    }

    private void initView(){
        // A null or empty title shows as empty text.
        getTitleBar().setTitle(TextUtils.isEmpty(title) ? "" : title);
        WebSettings webSettings = dataBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        dataBinding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true without loading means a link with any other scheme is dropped and
                // the page stays where it is.
                if (!isWebUrl(url)){
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        dataBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // prefix a scheme when the address has none
        if (isWebUrl(url)){
            dataBinding.webView.loadUrl(url);
        }else {
            dataBinding.webView.loadUrl("http://"+url);
        }
    }

    private static boolean isWebUrl(String address){
        // An address without a scheme parses to a null scheme, which neither comparison matches,
        // so it counts as not web. That result is how the loader above decides to prefix http.
        String scheme = Uri.parse(address).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void eventUpdate(EventBusInfo eventBusInfo) {

    }
}
