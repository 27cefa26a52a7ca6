/*
 * Opens the user agreement and privacy policy pages: one shared router hands out one
 * AgreementPages, whose two methods read the page address from string resources and hand it to a
 * view intent that the system resolves to an app that can show it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renrilin.stepaward.R;

/** Opens the app's own pages. */
public class AppRouter {

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this router and its AgreementPages.
     */
    private static final AppRouter INSTANCE = new AppRouter();
    private final AgreementPages agreementPages = new AgreementPages();

    public static AppRouter getInstance() {
        return INSTANCE;
    }

    public AgreementPages agreementPages() {
        return agreementPages;
    }

    /** The user agreement and the privacy policy, shown in the browser at the addresses in settings. */
    public static class AgreementPages {

        public void openUserProtocol(Context context) {
            open(context, context.getString(R.string.user_protocol_url));
        }

        public void openPrivacyPolicy(Context context) {
            open(context, context.getString(R.string.privacy_policy_url));
        }

        private void open(Context context, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Needed because the context may be an application or service context, and the
            // platform starts an activity from such a context only when it is given a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
