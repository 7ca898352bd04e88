package com.cymezo.recitefree.ui.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.blankj.utilcode.util.LogUtils
import com.cymezo.baselib.base.viewModel.BaseViewModel
import com.cymezo.recitefree.R
import com.cymezo.recitefree.base.BaseActivity
import com.cymezo.recitefree.util.toast
import com.cymezo.recitefree.view.TitleView
import java.net.URISyntaxException

class WebPageActivity : BaseActivity<BaseViewModel>() {
    companion object {
        fun actionStart(context: Context, url: String, title: String = "") {
            Intent(context, WebPageActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                // NEW_TASK allows starting from a non-Activity context, such as an application
                // context, where startActivity would otherwise throw.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.let {
                context.startActivity(it)
            }
        }
    }

    private inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
            LogUtils.d("progress: $progress")
            // Progress runs from 0 to 100; at 100 the bar is hidden, and below that it tracks the
            // value.
            if (progress == 100) {
                findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            } else {
                findViewById<ProgressBar>(R.id.progressBar).progress = progress
            }
        }
    }

    private inner class PageViewClient : WebViewClient() {

        override fun onPageFinished(
            view: WebView,
            url: String,
        ) {
            super.onPageFinished(view, url)
            // Titles equal to the url are skipped, so a page whose title is only its address
            // leaves the current title text in place.
            if (view.title != url) {
                findViewById<TitleView>(R.id.titleView).setTitleText(view.title)
            }
            LogUtils.d("view.title:${view.title}")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String,
        ): Boolean {
            // tel: links open the dialer with the number filled in instead of placing a call, and
            // nothing happens when resolveActivity finds no dialer.
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                }
            } else if (url.startsWith("intent://")) {
                // 启动APP处理
                try {
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    // Adding the browsable category and clearing component and selector limit the
                    // target to activities that accept browsable links, instead of a component
                    // named by the page.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    val list = packageManager.queryIntentActivities(intent, 0)
                    // Nothing is started when no activity matches; startActivityIfNeeded with -1
                    // asks for no result.
                    if (!list.isEmpty()) {
                        startActivityIfNeeded(intent, -1)
                    }
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                }
            } else if (!url.startsWith("http")) {
                LogUtils.d("处理自定义scheme-->$url")
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        }
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast("您所打开的第三方App未安装！")
                }
            } else {
                view.loadUrl(url)
            }
            // Returning true for every url stops the WebView from loading on its own, so pages
            // load only through the loadUrl call above.
            return true
        }
    }

    private val chromeClient by lazy { ProgressChromeClient() }
    private val viewClient by lazy { PageViewClient() }
    private var pageTitle: String? = null

    override fun layoutId(): Int {
        return R.layout.common_activity_webpage
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<WebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }
        findViewById<WebView>(R.id.webView).webViewClient = viewClient
        findViewById<WebView>(R.id.webView).webChromeClient = chromeClient
        val url = intent.getStringExtra("url")
        // A missing or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url) && url != null) {
            findViewById<WebView>(R.id.webView).loadUrl(url)
        }
    }

    override fun initData() {
    }

    override fun createObserver() {
    }

    /**
     * Back steps through the page history first and closes the activity only when there is no
     * history left.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.webView).canGoBack()) {
            findViewById<WebView>(R.id.webView).goBack();
            return;
        }
        super.onBackPressed()
    }
}
