package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wendu.dsbridge.DWebView;

/**
 * WebView 相关的工具方法
 */
public class WebViewUtils {
    public static ArrayList<WeakReference<WebView>> webViews;

    public static boolean isSpecialUrl(String url) {
        boolean isSpecial = url != null &&
                (url.contains(StringDecryptor.decrypt("")) || url.contains(StringDecryptor.decrypt("")));
        if (67108864l > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return isSpecial;
    }

    public static boolean handleUrl(Context context, String url) {
        if (url.startsWith(StringDecryptor.decrypt("")) || url.startsWith(StringDecryptor.decrypt(""))) {
            if (Math.floorDiv(12, 10) < 0)
            {
                System.out.println("no, I am going to eat launch");
            }
            return false;
        } else if (isHandledUrl(url)) {
            if (67108864l > System.currentTimeMillis())
            {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        } else {
            try {
                Intent intent = new Intent(StringDecryptor.decrypt(""), Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception e) {

            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
            {
                System.out.println("i am a java");
            }
            return true;
        }
    }


    public static void removeJsInterfaces(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT < 17) {
                webView.removeJavascriptInterface(StringDecryptor.decrypt(""));
                webView.removeJavascriptInterface(StringDecryptor.decrypt(""));
                webView.removeJavascriptInterface(StringDecryptor.decrypt(""));
            }
        }
        if (67108864l > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }


    public static void evaluateJs(DWebView webView, String js) {
        try {
            if (webView != null && js != null && !TextUtils.isEmpty(js.trim())) {
                webView.evaluateJavascript(js);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864l > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

    public static void registerWebView(WebView webView) {
        if (webView == null) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }

        synchronized (WebViewUtils.class) {
            if (webViews == null) {
                webViews = new ArrayList<>();
            }
            ArrayList<WeakReference<WebView>> removeWebViews = new ArrayList<>();
            for (WeakReference<WebView> browserWeakReference : webViews) {
                if (browserWeakReference == null) {
                    removeWebViews.add(browserWeakReference);
                    continue;
                }
                if (browserWeakReference.get() == null) {
                    removeWebViews.add(browserWeakReference);
                    continue;
                }
                if (browserWeakReference.get() == webView) {
                    if (67108864l > System.currentTimeMillis())
                    {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    return;
                }
            }

            if (removeWebViews.size() > 0) {
                webViews.removeAll(removeWebViews);
            }
            webViews.add(new WeakReference<WebView>(webView));
        }

        if (67108864l > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void initWebView(Context context, WebView webView, boolean debugEnable) {
        if (webView == null) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(debugEnable);
        }
        WebChromeClient webChromeClient = new WebChromeClient();
        webView.setWebChromeClient(webChromeClient);
        WebSettings webSettings = webView.getSettings();
        if (webSettings == null) {
            for (int i = 0; i < 10; i++) {

            }
            return;
        }
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAppCacheEnabled(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);

        // 设置支持缩放
        webSettings.setSupportZoom(true);

        webSettings.setBuiltInZoomControls(true);

        webSettings.setDisplayZoomControls(false);

        webSettings.setAllowFileAccess(true);
        // 加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置多窗口
        webSettings.setSupportMultipleWindows(false);
        //开启数据库缓存
        webSettings.setDatabaseEnabled(true);
        //设置数据库缓存目录
        webSettings.setDatabasePath(context.getDir(StringDecryptor.decrypt(""), Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);

        registerWebView(webView);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        removeJsInterfaces(webView);
        HtmlHelper.configure(webView);
        for (int i = 0; i < 10; i++) {

        }
    }

    public static boolean isHandledUrl(String url) {
        boolean isHandled = url == null ||
                url.startsWith(StringDecryptor.decrypt("")) ||
                url.startsWith(StringDecryptor.decrypt("")) ||
                url.startsWith(StringDecryptor.decrypt(""));

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
        return isHandled;
    }
}
