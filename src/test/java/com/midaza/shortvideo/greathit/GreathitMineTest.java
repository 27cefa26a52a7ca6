/*
 * Tests the GreathitMineFrg stats page. It seeds three counters through FileHelper, hosts the
 * fragment in a bare FragmentActivity and reads the value and label TextViews. It then switches to
 * the practise tab and checks the recomputed values, and finally taps the about and service rows
 * to check the activities they start.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.midaza.shortvideo.greathit.activity.AboutActivity;
import com.midaza.shortvideo.greathit.fragment.GreathitMineFrg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FileHelper;

@RunWith(RobolectricTestRunner.class)
public class GreathitMineTest {

    private View view;

    /**
     * Looks the id up under the fragment's root view, so view must be set before the first call.
     */
    private String text(int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void mineShowsQuizAndPractiseStatsAndOpensAboutAndService() {
        FileHelper.putInt("key_greathit_answer_num", 9);
        FileHelper.putInt("key_greathit_answer_right_num", 7);
        FileHelper.putInt("key_greathit_practise_answer_num", 12);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GreathitMineFrg mine = new GreathitMineFrg();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        view = mine.requireView();

        // Quiz tab: 7 right of 9 answered is 77.8%, shown as 78%, so the rate is rounded rather
        // than cut down to 77.
        assertEquals("9 7 78%", text(R.id.tv_total) + " " + text(R.id.tv_count) + " " + text(R.id.tv_rate));
        assertEquals("曲目 答对数 正确率", text(R.id.tv_total_label) + " " + text(R.id.tv_count_label) + " " + text(R.id.tv_rate_label));

        view.findViewById(R.id.tv_tab_practise).performClick();
        // Practise tab: the total reads 30 and the done count is the stored 12, and 12 / 30 gives
        // 40%.
        assertEquals("30 12 40%", text(R.id.tv_total) + " " + text(R.id.tv_count) + " " + text(R.id.tv_rate));
        assertEquals("曲目 完成数 完成率", text(R.id.tv_total_label) + " " + text(R.id.tv_count_label) + " " + text(R.id.tv_rate_label));

        view.findViewById(R.id.item_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        view.findViewById(R.id.item_service).performClick();
        // Looked up on the application's shadow, because that is where this start is recorded, not
        // on the activity's.
        Intent service = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals("http://localhost/customer-service.html", service.getDataString());
    }
}
