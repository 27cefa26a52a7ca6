/*
 * Robolectric tests of AboutActivity. tap clicks a view, drains the main looper and returns the
 * latest toast's message text, or null if none has been shown, which lets tests read the countdown
 * on the app-name taps and the copy confirmation. The tests cover the version label, the hidden
 * device-info line revealed on the ninth name tap and copied to the clipboard, the two agreement
 * links and the back button.
 */
package com.midaza.shortvideo.greathit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.midaza.shortvideo.greathit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh activity with its
     * own tap count.
     */
    private final AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);

    private String tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Within one test the latest toast stays in place across taps, so a tap that shows no
        // toast returns the previous text; null only means none has appeared yet.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void showsTheVersion() {
        assertEquals("Version 1.0.0", ((TextView) activity.findViewById(R.id.about_app_version)).getText().toString());
    }

    @Test
    public void ninthTapOnTheNameRevealsDeviceInfoAndATapCopiesIt() {
        TextView info = activity.findViewById(R.id.app_info);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // While hidden, the info line neither toasts nor copies when tapped.
        assertNull(tap(R.id.app_info));
        assertTrue(!clipboard.hasPrimaryClip());

        // Name taps 1 to 4 show nothing.
        for (int i = 0; i < 4; i++) assertNull(tap(R.id.about_app_name));
        // Taps 5 to 8 count down 3, 2, 1, 0 remaining, and the info stays hidden until tap 9.
        for (int left = 3; left >= 0; left--) {
            assertEquals("还有" + left + "展示设备信息", tap(R.id.about_app_name));
        }
        assertEquals(View.GONE, info.getVisibility());
        tap(R.id.about_app_name);
        assertEquals(View.VISIBLE, info.getVisibility());
        String text = info.getText().toString();
        // Only the fixed start and end of the line are pinned; the device field between them is
        // left unchecked.
        assertTrue(text, text.startsWith("渠道：official==="));
        assertTrue(text, text.contains(" 活动渠道：official 设备:") && text.endsWith(" sdk版本:stand-in "));

        assertEquals("复制成功", tap(R.id.app_info));
        // The copied clip is exactly the text shown.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void agreementRowsOpenTheirPages() {
        // Each agreement row opens its page with ACTION_VIEW; for privacy only the URL is checked.
        activity.findViewById(R.id.about_proto).performClick();
        Intent protocol = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, protocol.getAction());
        assertEquals("http://localhost/agreement/user-protocol.html", protocol.getDataString());
        activity.findViewById(R.id.about_privacy).performClick();
        assertEquals("http://localhost/agreement/privacy-policy.html",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backFinishes() {
        activity.findViewById(R.id.about_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
