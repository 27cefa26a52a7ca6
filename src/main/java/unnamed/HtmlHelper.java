package unnamed;

import android.webkit.WebView;

/** The app's own touches on its web pages. */
public class HtmlHelper {

    /** Pages keep their own text size, whatever the system's font scale. */
    public static void configure(WebView webView) {
        // Percent; 100 means no scaling, so a larger system font leaves page text as it is.
        webView.getSettings().setTextZoom(100);
    }
}
