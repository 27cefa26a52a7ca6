/*
 * Robolectric tests for song practise: the paged list in PractiseMainFragment and its PractiseFrg
 * child, fed by ServerRule's MockWebServer, and the single-song PractiseAct screen. songs() builds
 * the JSON records used both as server pages and, after fastjson parses them into VideoBean, as
 * the list handed to PractiseAct through the "bean" and "position" extras. The tests cover the
 * request path and paging, row text and spacing, the practise count stored through FileHelper,
 * next and back navigation, and the disc control's MediaPlayer lifecycle under ShadowMediaPlayer.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.midaza.shortvideo.greathit.activity.PractiseAct;
import com.midaza.shortvideo.greathit.fragment.PractiseFrg;
import com.midaza.shortvideo.greathit.fragment.PractiseMainFragment;
import com.midaza.shortvideo.greathit.viewmodel.PractiseViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import unnamed.FileHelper;

@RunWith(RobolectricTestRunner.class)
public class PractiseTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds a JSON array of songs with ids from..to inclusive, each titled "Song id" with lyrics
     * "la la id" and a localhost song<id>.mp3 URL; songs(1, 2) yields the records for ids 1 and 2,
     * and an inverted range yields "[]".
     */
    private static String songs(int from, int to) {
        StringBuilder json = new StringBuilder("[");
        for (int id = from; id <= to; id++) {
            // A comma before every record but the first keeps the array valid JSON.
            if (id > from) json.append(',');
            json.append("{\"id\":").append(id).append(",\"title\":\"Song ").append(id)
                    .append("\",\"songValue\":\"la la ").append(id)
                    .append("\",\"sourceUrl\":\"http://localhost/song").append(id).append(".mp3\"}");
        }
        return json.append(']').toString();
    }

    @Test
    public void practiseListLoadsPagesShowsRowsAndOpensASong() throws Exception {
        // Stored before the fragment loads, and the assertions below then see the done label on
        // row 2 but not on row 1.
        FileHelper.putBoolean("key_is_learn_song2", true);
        server.enqueuePage(songs(1, 2));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PractiseMainFragment main = new PractiseMainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, main).commitNow();

        // commitNow runs the main fragment's setup synchronously, so its child under the tag
        // "songPractise" can be looked up at once.
        Fragment child = main.getChildFragmentManager().findFragmentByTag("songPractise");
        assertTrue(child instanceof PractiseFrg);
        assertNotNull(main.requireView().findViewById(R.id.fr_container).findViewById(R.id.rv_practise));
        // takeRequest blocks until the first page request reaches the mock server. The path pins
        // categoryId 100, pageType 5, page 1 and a page size of 30.
        RecordedRequest request = server.server.takeRequest();
        assertEquals("/tool-activity-service/api/lazyWallPaper/new/list"
                + "?categoryId=100&type=12&pageNum=1&pageType=5&pageSize=30", request.getPath());

        RecyclerView list = child.requireView().findViewById(R.id.rv_practise);
        // The response arrives off the main thread, so the looper is pumped until the adapter
        // holds both records.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // A fixed 320×800 px measure and layout creates the child rows that getChildAt reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 800);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("Song 1", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("去完成", ((TextView) first.findViewById(R.id.tv_go_next)).getText().toString());
        assertEquals("2", ((TextView) second.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("已完成", ((TextView) second.findViewById(R.id.tv_go_next)).getText().toString());

        // Row spacing: 20dp below every row, and above the first only.
        int spacing = Math.round(20 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        // The expected spacing is 20 dp converted with the system density and rounded to whole
        // pixels.
        assertEquals(spacing, list.getLayoutManager().getTopDecorationHeight(first));
        assertEquals(0, list.getLayoutManager().getTopDecorationHeight(second));
        assertEquals(spacing, list.getLayoutManager().getBottomDecorationHeight(second));

        // The next load asks for the following page and appends it.
        server.enqueuePage(songs(3, 3));
        // Fetching the ViewModel with the child as owner returns the instance the fragment already
        // uses, so this call continues its paging.
        new ViewModelProvider(child).get(PractiseViewModel.class).loadVideos();
        assertTrue(server.server.takeRequest().getPath().contains("pageNum=2"));
        // The count grows from 2 to 3, so the new page is appended to the list rather than
        // replacing it.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 3);

        // second was laid out before the third record arrived, and tapping its label still opens a
        // song.
        second.findViewById(R.id.tv_go_next).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PractiseAct.class.getName(), started.getComponent().getClassName());
        // position is the row's zero-based index, 1 for the second row, and bean carries the whole
        // loaded list of 3 songs.
        assertEquals(1, started.getIntExtra("position", -1));
        assertEquals(3, ((List<?>) started.getSerializableExtra("bean")).size());
    }

    /**
     * Launches PractiseAct the way the list does: count parsed songs under "bean" and the start
     * index under "position", then moves it to the resumed state with setup().
     */
    private static ActivityController<PractiseAct> openSong(int position, int count) {
        // Copied into an ArrayList so the extra is Serializable, which is what the activity reads
        // back with getSerializableExtra.
        ArrayList<VideoBean> list = new ArrayList<>(JSON.parseArray(songs(1, count), VideoBean.class));
        Intent intent = new Intent().putExtra("bean", list).putExtra("position", position);
        return Robolectric.buildActivity(PractiseAct.class, intent).setup();
    }

    private static String text(PractiseAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void learningASongCountsOnceAndFinishes() {
        PractiseAct act = openSong(0, 2).get();
        assertEquals("Song 1", text(act, R.id.tv_title));
        assertEquals("la la 1", text(act, R.id.tv_lyrics));
        assertEquals("已学会", text(act, R.id.tv_learned));
        act.findViewById(R.id.tv_learned).performClick();
        // The first tap on the learned button finishes the screen and raises the stored practise
        // count from 0 to 1.
        assertTrue(act.isFinishing());
        assertEquals(1, FileHelper.getInt("key_greathit_practise_answer_num", 0));

        // A fresh screen for the same song shows the done label. Its tap only toasts and leaves
        // the count at 1.
        PractiseAct again = openSong(0, 2).get();
        assertEquals("已完成", text(again, R.id.tv_learned));
        again.findViewById(R.id.tv_learned).performClick();
        assertFalse(again.isFinishing());
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FileHelper.getInt("key_greathit_practise_answer_num", 0));
    }

    @Test
    public void nextSongUntilTheLast() {
        PractiseAct act = openSong(0, 2).get();
        act.findViewById(R.id.btn_next).performClick();
        assertEquals("Song 2", text(act, R.id.tv_title));
        assertEquals("la la 2", text(act, R.id.tv_lyrics));
        // Next on the last of 2 songs keeps Song 2 on screen and shows a toast instead of moving.
        act.findViewById(R.id.btn_next).performClick();
        assertEquals("Song 2", text(act, R.id.tv_title));
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.btn_back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void theDiscPlaysAndStopsTheSongAndLeavingStopsIt() {
        List<MediaPlayer> players = new ArrayList<>();
        // Captures each MediaPlayer as it is created, so players.get(n) is the n-th player the
        // screen made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (int id = 1; id <= 2; id++) {
            // Gives each song URL a 1000 ms duration so ShadowMediaPlayer knows each source's
            // length.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/song" + id + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ActivityController<PractiseAct> controller = openSong(0, 2);
        PractiseAct act = controller.get();
        View disc = act.findViewById(R.id.iv_cd);

        disc.performClick();
        // The player is started only after the main looper is idled, so the check comes after
        // that.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(players.get(0).isPlaying());
        disc.performClick();
        // The second tap releases the player, which ends in END rather than a paused state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

        // Played through: the disc resets, so the next tap plays again.
        disc.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 1100 ms is past the 1000 ms duration, so the second player plays to completion and is
        // released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
        disc.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A third player exists for the replay, so each play uses a new MediaPlayer.
        assertTrue(players.get(2).isPlaying());

        // Taking the activity down to destroy must release the third player, which is still
        // playing.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
    }
}
