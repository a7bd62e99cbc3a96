/*
 * Shows a web page in a WebView. initViews reads the "url" and "title" extras, keeps link
 * navigation inside the same WebView with JavaScript on, and shows the title or a default string.
 * Tapping the image view or pressing back finishes the activity without stepping back through
 * pages visited in the WebView.
 */
package com.privevex.server.ctsunion.function.outside;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privevex.server.ctsunion.R;

import app.ui.binding2.ImageWebViewBinding;

public class NewsWebActivity extends BaseBindingActivity<ImageWebViewBinding> implements View.OnClickListener {

    @Override
    public void onBackPressed() {
        // Finishes at once rather than going back through the WebView's history.
        this.finish();
    }

    //当点击所选的组件时，运行退出动作
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.image_view) {
            finish();
        }
    }


    @Override
    public void initViews() {
        //从上一个活动中获取网址
        String url = getIntent().getStringExtra("url");
        //在当前WebView内打开链接
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in the same view and returning true keeps link navigation in
                // this WebView instead of passing the link on to another app.
                view.loadUrl(url);
                return true;
            }
        });
        //启用js
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //从url开启web界面
        binding.webView.loadUrl(url);
        //设置监听器
        binding.imageView.setOnClickListener(this);
        //调整标题
        String t = getIntent().getStringExtra("title");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, so either case
        // falls back to the default title.
        if (!TextUtils.isEmpty(t)) {
            binding.titleText.setText(t);
        } else {
            binding.titleText.setText(R.string.fre_news_default_title); //否则使用默认标题
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_news_layout;
    }
}
