package com.midaza.shortvideo.greathit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;

import unnamed.ApiUrlProvider;

/** The company's song server, played on this machine by MockWebServer; the app points at it. */
public class ServerRule extends ExternalResource {

    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws Throwable {
        server.start();
        // The app's requests go to this server. url("/") gives a base with a trailing slash.
        ApiUrlProvider.setBaseUrl(server.url("/").toString());
    }

    @Override
    protected void after() {
        try {
            // Shutdown errors are ignored so they cannot hide the test's own result.
            server.shutdown();
        } catch (Exception ignored) {
        }
    }

    /** Queues a page of songs as the server sends it: URL-encoded JSON. */
    public void enqueuePage(String recordsJson) {
        String body = "{\"records\":" + recordsJson + "}";
        // The whole body is URL-encoded as UTF-8, since that is how the app reads pages.
        server.enqueue(new MockResponse().setBody(URLEncoder.encode(body, StandardCharsets.UTF_8)));
    }

    /** Runs the main looper until the condition holds (the answer comes on OkHttp's thread). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s of real time. A timeout does not fail, so callers
        // assert afterwards. The final idle runs work posted after the condition turned true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
