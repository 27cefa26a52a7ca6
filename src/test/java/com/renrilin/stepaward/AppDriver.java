package com.renrilin.stepaward;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.renrilin.stepaward.module.lauch.LaunchActivity;

import unnamed.ApiRequests;
import unnamed.ApiUrlProvider;

/**
 * The start command's driver (see README): starts the activity named by -Dactivity (the launcher
 * when none is named) in the Robolectric host and writes its screen to target/screen.png. Not one
 * of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppDriver {

    /**
     * Each file in src/test/resources/server answers the call named by its file name without
     * ".json".
     */
    @Test
    public void start() throws Exception {
        // The stand-in server answers what src/test/resources/server gives it, a file a call.
        File[] answers = new File("src/test/resources/server").listFiles();
        // listFiles gives null when the directory is missing; in that case nothing is served.
        for (File answer : answers == null ? new File[0] : answers) {
            ApiRequests.serve(answer.getName().replace(".json", ""), new String(Files.readAllBytes(answer.toPath()), StandardCharsets.UTF_8));
        }
        // The song server on this machine answers every list call (the quiz's and the practise list's)
        // with the page of songs in src/test/resources/songs.json, URL-encoded as the server sends it.
        String records = new String(Files.readAllBytes(new File("src/test/resources/songs.json").toPath()), StandardCharsets.UTF_8);
        // The records are wrapped as {"records": ...} before encoding; URLEncoder turns spaces
        // into '+'.
        String page = URLEncoder.encode("{\"records\":" + records + "}", StandardCharsets.UTF_8);
        MockWebServer songServer = new MockWebServer();
        // Every request gets the same body, whatever its path.
        songServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(page);
            }
        });
        songServer.start();
        ApiUrlProvider.setBaseUrl(songServer.url("/").toString());
        try {
            show();
        } finally {
            // Runs even if show() fails, so the port is released.
            songServer.shutdown();
        }
    }

    private void show() throws Exception {
        // The launcher is the default when -Dactivity is not given.
        String name = System.getProperty("activity", LaunchActivity.class.getName());
        // An ad page reads its ad from the extras, under the one key the hidden names pass through as.
        Intent start = new Intent();
        File ad = new File("src/test/resources/server/meteor_ad.json");
        // The extra is added only when the file exists; otherwise the intent carries no extras.
        if (ad.exists()) start.putExtra("", new String(Files.readAllBytes(ad.toPath()), StandardCharsets.UTF_8));
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Follows the activities that finish by starting another, as the launcher does.
        Intent next;
        // Stops at the first activity that is not finishing or has started nothing.
        // getNextStartedActivity takes the intent off the queue.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            name = next.getComponent().getClassName();
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Lets the screen's background work (players, image loads) report for a moment.
        for (int i = 0; i < 60; i++) {
            // Sixty rounds give about 1.8 s of real time for background threads and 12 s of looper
            // time for posted work.
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws if the decor view has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("started " + name + "; screen written to " + png.getAbsolutePath());
    }
}
