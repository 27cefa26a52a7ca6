/*
 * Tests the song-guessing quiz inside MainActivity. ServerRule serves a page of three questions,
 * ApiRequests serves the main screen's two tabs, and the test reads rows of the rv_song_guessing
 * list. It checks the question request, how options split, the question number and running right
 * count, the debounce between picks, one answer per row, the counters stored through FileHelper
 * and shown on the mine tab, the 100-answer limit, and that the disc starts a MediaPlayer.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midaza.shortvideo.greathit.fragment.SongGuessingFrg;
import com.renrilin.stepaward.module.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.ApiRequests;
import unnamed.FileHelper;

@RunWith(RobolectricTestRunner.class)
// Instrumented, so that the adapter's one-second debounce reads the host's clock.
@Config(instrumentedPackages = "com.midaza.shortvideo.greathit.adapter")
public class SongGuessingTest {

    @Rule
    public ServerRule server = new ServerRule();

    private RecyclerView list;

    /**
     * Measures and lays out at 320×2000 px before every lookup, so rows rebound after a data
     * change are current. findViewByPosition returns the row at that adapter position.
     */
    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Drains the main looper after the click so any queued list updates land before the
     * assertions.
     */
    private void pick(int position, int id) {
        row(position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the main looper clock by exactly 1000 ms, enough for the next pick to clear the
     * debounce.
     */
    private static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    @Test
    public void quizLoadsQuestionsAndCountsRightAndWrongPicks() throws Exception {
        // Question 1 "A,B;C" shows A and B as its first two options, splitting on both separators.
        // Only question 1 carries a sourceUrl, used for the disc at the end.
        server.enqueuePage("[{\"id\":1,\"options\":\"A,B;C\",\"answer\":\"A\",\"sourceUrl\":\"http://localhost/q1.mp3\"},"
                + "{\"id\":2,\"options\":\"X;Y\",\"answer\":\"Y\"},{\"id\":3,\"options\":\"M,N\",\"answer\":\"N\"}]");
        // the quiz and mine tabs of the main screen
        ApiRequests.serve(ApiRequests.MAIN_TABS, "[{\"id\":489,\"type\":1,\"index\":0,\"title\":\"猜歌\"},"
                + "{\"id\":491,\"type\":1,\"index\":1,\"title\":\"我的\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tabs are served only while the activity is built, and then the served value is cleared
        // with null.
        ApiRequests.serve(ApiRequests.MAIN_TABS, null);
        SongGuessingFrg page = (SongGuessingFrg) main.getSupportFragmentManager().getFragments().get(0);
        // The quiz asks for categoryId 101, pageType 2 and a page size of 20, unlike the practise
        // list.
        assertEquals("/tool-activity-service/api/lazyWallPaper/new/list"
                + "?categoryId=101&type=12&pageNum=1&pageType=2&pageSize=20", server.server.takeRequest().getPath());
        list = page.requireView().findViewById(R.id.rv_song_guessing);
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 3);

        assertEquals("A", text(0, R.id.tv_answer_first));
        assertEquals("B", text(0, R.id.tv_answer_second));
        assertEquals("1", text(0, R.id.tv_question_num));
        assertEquals("猜对数:0", text(0, R.id.tv_right_num));

        // Moves the clock past any earlier pick time so the first pick is accepted.
        aSecondLater();
        pick(0, R.id.tv_answer_first);
        // A is question 1's answer, so its tick shows and both stored counters reach 1. Row 2 then
        // shows number 2 and a right count of 1.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_correct_first).getVisibility());
        assertEquals(1, FileHelper.getInt("key_greathit_answer_num", 0));
        assertEquals(1, FileHelper.getInt("key_greathit_answer_right_num", 0));
        assertEquals("2", text(1, R.id.tv_question_num));
        assertEquals("猜对数:1", text(1, R.id.tv_right_num));

        // A pick within a second of the last one, on any row, is dropped.
        pick(1, R.id.tv_answer_second);
        // Still 1, because this pick came with no clock advance after the last one.
        assertEquals(1, FileHelper.getInt("key_greathit_answer_num", 0));

        aSecondLater();
        pick(1, R.id.tv_answer_first);
        // X is wrong for question 2, whose answer is Y: no tick, the total becomes 2 and the right
        // count stays 1.
        assertEquals(View.GONE, row(1).findViewById(R.id.iv_correct_first).getVisibility());
        assertEquals(2, FileHelper.getInt("key_greathit_answer_num", 0));
        assertEquals(1, FileHelper.getInt("key_greathit_answer_right_num", 0));

        // An answered row takes no second pick.
        aSecondLater();
        // Row 1 is already answered, so this pick leaves the total at 2 even though it clears the
        // debounce.
        pick(1, R.id.tv_answer_second);
        assertEquals(2, FileHelper.getInt("key_greathit_answer_num", 0));

        // The mine tab, once shown, reads the counts afresh.
        LinearLayout tabs = main.findViewById(com.renrilin.stepaward.R.id.main_tab_bar);
        // Child 1 of the tab bar is the second served tab; its fragment shows 2 answered, 1 right,
        // and 1 / 2 = 50%.
        tabs.getChildAt(1).performClick();
        View mine = main.getSupportFragmentManager().getFragments().get(1).requireView();
        assertEquals("2 1 50%", ((TextView) mine.findViewById(R.id.tv_total)).getText() + " "
                + ((TextView) mine.findViewById(R.id.tv_count)).getText() + " " + ((TextView) mine.findViewById(R.id.tv_rate)).getText());
        tabs.getChildAt(0).performClick();

        // Once 100 answers are stored, a pick only toasts.
        FileHelper.putInt("key_greathit_answer_num", 100);
        aSecondLater();
        // N is question 3's right answer, but with the stored total at 100 the pick only toasts
        // and neither counter moves.
        pick(2, R.id.tv_answer_second);
        assertEquals("题目已答完", ShadowToast.getTextOfLatestToast());
        assertEquals(100, FileHelper.getInt("key_greathit_answer_num", 0));
        assertEquals(1, FileHelper.getInt("key_greathit_answer_right_num", 0));

        List<MediaPlayer> players = new ArrayList<>();
        // Captures only players created from here on, so the disc's player is players.get(0).
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/q1.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // q1.mp3 was given a 1000 ms media info above, so the tap on row 0's disc can start it at
        // once.
        pick(0, R.id.iv_cd_img);
        assertTrue(players.get(0).isPlaying());
    }
}
