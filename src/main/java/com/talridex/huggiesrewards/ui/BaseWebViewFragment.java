/*
 * Shows one web page in a WebView, with a progress bar while pages load, and back presses step
 * through the page history first. newInstance stores the URL and JavaScript flag in the arguments,
 * onCreate reads them, onCreateView builds and configures the WebView, and onStart posts the load
 * of that URL. Its WebViewClient checks each navigation against two locale-dependent URLs and
 * passes a piece of a matching URL to a WebViewChangeListener. The URL list and locale resolver
 * come from HomeActivityComponent in onActivityCreated, which runs before onStart begins any load.
 */
package com.talridex.huggiesrewards.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.talridex.huggiesrewards.R;
import com.talridex.huggiesrewards.data.HuggiesUrls;
import com.talridex.huggiesrewards.domain.LocaleResolver;
import com.talridex.huggiesrewards.ui.buy.BuySmartLabelActivity;
import com.talridex.huggiesrewards.ui.home.HomeActivityComponent;
import com.talridex.huggiesrewards.util.Injector;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BaseWebViewFragment extends BaseFragment {

    private static final String ARG_URL = "argUrl";
    private static final String ARG_ENABLE_JAVASCRIPT = "argEnableJavaScript";
    private static final String TAG = "BaseWebViewFragment";
    private WebView mWebView;
    private ProgressBar mSpinner;
    private UrlChangeListener mUrlChangeListener;
    private BuySmartLabelActivity.WebViewChangeListener webViewChangeListener;
    private boolean mEnableJavaScript;

    private String mUrl;
    @Inject
    List<HuggiesUrls> huggiesUrlses;
    @Inject
    LocaleResolver localeResolver;
    /**
     * This is recomputed on every navigation from the injected list and the current locale, so a
     * locale change takes effect at the next link.
     */
    private HuggiesUrls huggiesUrls;

    /**
     * Only the URL and the JavaScript flag go into the arguments and survive recreation by the
     * system. The listener lives in a plain field; onAttach sets it again when the host activity
     * is a listener.
     */
    public static BaseWebViewFragment newInstance(BuySmartLabelActivity.WebViewChangeListener listener, boolean enableJavaScript,
                                                  String url) {
        Bundle argumentBundle = new Bundle();
        argumentBundle.putString(ARG_URL, url);
        argumentBundle.putBoolean(ARG_ENABLE_JAVASCRIPT, enableJavaScript);
        BaseWebViewFragment myFragment = new BaseWebViewFragment();
        myFragment.setArguments(argumentBundle);
        myFragment.webViewChangeListener = listener;
        return myFragment;
    }

    /**
     * Shows the spinner when a page starts and hides it when the page finishes.
     * shouldOverrideUrlLoading always returns false, so the WebView loads every URL itself and
     * this client only observes.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showSpinner(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showSpinner(true);
            super.onPageStarted(view, url, favicon);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            Locale currentLocale = localeResolver.resolveLocale();
            huggiesUrls = HuggiesUrls.from(huggiesUrlses, currentLocale);
            if(url != null && (url.contains(huggiesUrls.specialKitThankYouUrl())
                    || url.contains(huggiesUrls.specialKitCouponCodeUrl()))){
                // Splits on the marker and keeps the second piece, so a URL ending in
                // ?HMBYFTKID=abc hands abc to the listener. A URL where the pattern does not
                // match, or with nothing after it, gives a single piece and no callback.
                String[] urlParts = url.split("\\" + "HMBYFTKID=");
                if (urlParts.length > 1) {
                    webViewChangeListener.onWebViewChanged(urlParts[1]);
                }
            }

            return false;
        }

    };

    private void showSpinner(boolean show) {
        if (null != mSpinner) {
            mSpinner.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }


    private void initializeWebView() {
        if (null != mWebView) {
            WebSettings settings = mWebView.getSettings();
            // JavaScript follows the flag from the arguments, while the other settings are fixed.
            // They enable zoom, a wide viewport with overview mode, DOM storage, saved form data,
            // and content and file access. Script running from file URLs gets no access to other
            // files or origins.
            settings.setJavaScriptEnabled(mEnableJavaScript);
            settings.setSupportZoom(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            mWebView.setWebViewClient(mWebViewClient);
            mWebView.setClickable(true);
            mWebView.setWebChromeClient(new WebChromeClient());
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setSaveFormData(true);
            mWebView.getSettings().setAllowContentAccess(true);
            mWebView.getSettings().setAllowFileAccess(true);
            mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            mWebView.getSettings().setSupportZoom(true);
            // The touch listener only logs the hit-test extra and type, and returning false leaves
            // the touch to the WebView, so links and scrolling still work.
            mWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                    Log.i(TAG, "getExtra = " + result.getExtra() + "\t\t Type=" + result.getType());

                    return false;
                }
            });

        }
    }

    @Override
    protected void injectDependencies(FragmentActivity activity){
        // This fragment uses HomeActivityComponent instead of ActivityComponent because it also
        // needs the URL list and the locale resolver.
        Injector.obtain(activity, HomeActivityComponent.class).inject(this);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate, so a host activity that implements the listener replaces
        // the one given to newInstance. It also supplies the listener again after the fragment is
        // recreated.
        if (context instanceof BuySmartLabelActivity.WebViewChangeListener) {
            webViewChangeListener = (BuySmartLabelActivity.WebViewChangeListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, as newInstance ensures, so a fragment created
        // without those arguments fails at this line.
        mUrl = getArguments().getString(ARG_URL);
        mEnableJavaScript = getArguments().getBoolean(ARG_ENABLE_JAVASCRIPT);
    }

    /**
     * @inheritDoc
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_webview, container, false);
        mWebView = rootView.findViewById(R.id.webView);
        mSpinner = rootView.findViewById(R.id.progressBar);
        initializeWebView();
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // With no history left, the base class decides; it declines the press, so false tells the
        // caller the press was not handled.
        super.onBackPressed();
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
        if (null != mWebView) {
            // Posting defers loadUrl to a later turn of this thread's message loop. Each onStart
            // reloads mUrl, so returning to the fragment restarts the page from that URL.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mWebView.loadUrl(mUrl);
                }
            });
        }

    }

    public interface UrlChangeListener {
        void onPageLoaded(String url);
    }
}
