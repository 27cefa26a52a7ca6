// Stand-in for DSBridge's web view (outside code, not served): a real WebView with the bridge's call
// form for running script.
package wendu.dsbridge;

import android.content.Context;
import android.webkit.WebView;

public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    /**
     * DSBridge runs this on the main thread.
     */
    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }
}
