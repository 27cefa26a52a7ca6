/*
 * Robolectric tests for the network, web view, image and download helpers. Network calls go to the
 * mock server held by ServerRule, and their callbacks land in answers, which the tests poll until
 * the expected count arrives. The other tests check the settings initWebView applies, JavaScript
 * evaluation and URL routing, and images loaded through Glide from a local file and from the mock
 * server. The last test checks that download ids match FileDownloader's own generator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.blizzard.tool.network.response.IResponse;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.liulishuo.filedownloader.services.DefaultIdGenerator;
import com.midaza.shortvideo.greathit.ServerRule;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class NetWebImageTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Callback results in arrival order; await(n) waits until n have arrived.
     */
    private final List<Object> answers = new ArrayList<>();

    /**
     * Success data is stored as is, and a failure is stored as "failure <code>".
     */
    private <T> IResponse<T> record() {
        return new IResponse<T>() {
            @Override
            public void onSuccess(T data) {
                answers.add(data);
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add("failure " + code);
            }
        };
    }

    private void await(int count) throws InterruptedException {
        ServerRule.idleUntil(() -> answers.size() >= count);
    }

    @Test
    public void serverCallsReachTheServerAndTheirBodyComesBack() throws Exception {
        server.server.enqueue(new MockResponse().setBody("ok"));
        RequestManager.getInstance(app).requestString(5, record());
        await(1);
        // takeRequest returns recorded requests in the order they arrived, so this is the
        // requestString call.
        RecordedRequest posted = server.server.takeRequest();
        assertEquals("POST", posted.getMethod());
        assertEquals("/", posted.getPath());
        // the parameter names are hidden and pass through as one name
        assertEquals("{\"\":5}", posted.getBody().readUtf8());
        assertEquals(List.of("ok"), answers);

        server.server.enqueue(new MockResponse().setBody("1234"));
        // The body "1234" is parsed into the Long 1234, fetched with a GET.
        new ApiClient(app).loadTimedData(new IResponse<Long>() {
            @Override
            public void onSuccess(Long time) {
                answers.add(time);
            }

            @Override
            public void onFailure(String code, String msg) {
                answers.add("failure " + code);
            }
        });
        await(2);
        assertEquals("GET", server.server.takeRequest().getMethod());
        assertEquals(1234L, answers.get(1));

        server.server.enqueue(new MockResponse().setResponseCode(500));
        // The queued 500 reaches the caller as onFailure with the status as its code.
        RequestManager.getInstance(app).postWithParam(7, "http://localhost/page", record());
        await(3);
        assertEquals("failure 500", answers.get(2));
    }

    @Test
    public void webViewSetupRegistrationScriptAndRouting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DWebView web = new DWebView(activity);
        // The static registry is cleared, so the size check after registerWebView sees only this
        // view.
        WebViewUtils.webViews = null;
        // Setting text zoom to 150 first lets the check below prove that initWebView sets it back
        // to 100.
        web.getSettings().setTextZoom(150);
        WebViewUtils.initWebView(activity, web, true);
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertFalse(settings.getDisplayZoomControls());
        assertEquals(100, settings.getTextZoom());
        WebViewUtils.registerWebView(web);
        assertEquals(1, WebViewUtils.webViews.size());

        WebViewUtils.evaluateJs(web, "go()");
        assertEquals("go()", shadowOf(web).getLastEvaluatedJavascript());
        // A blank script is not evaluated, so the last script is still "go()".
        WebViewUtils.evaluateJs(web, "  ");
        assertEquals("go()", shadowOf(web).getLastEvaluatedJavascript());

        // with the hidden schemes passed through, every address is the page's own to load
        assertFalse(WebViewUtils.handleUrl(activity, "https://example.com"));
        // handleUrl returns false and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void imageHelpersLoadIntoTheViewAndTellTheCallback() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(activity);
        // Builds a file URI to a PNG in the module's resources. The relative path resolves against
        // the working directory, so the test has to run from the module folder.
        String image = new File("src/main/res/mipmap-mdpi/meteor_logo.png").getAbsoluteFile().toURI().toString();
        List<Drawable> ready = new ArrayList<>();
        ImageOptions options = new ImageOptions();
        // Integer codes that the loader maps to Glide values, as the checks below show: 3 becomes
        // HIGH, 6 becomes NONE, and 1 maps to no strategy at all.
        options.priority = 3;
        options.diskCacheStrategy = 6;
        options.width = 48; // the view is not laid out: the size comes with the options
        options.height = 48;
        ImageLoader.loadImageWithCallback(activity, view, image, options, ready::add);
        // Glide delivers the image asynchronously, so the test waits until the view shows a
        // drawable.
        ServerRule.idleUntil(() -> view.getDrawable() != null);
        assertNotNull(view.getDrawable());
        // The callback runs once, with the loaded drawable.
        assertEquals(1, ready.size());

        // a one-pixel GIF, loaded as a GIF
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 'D', 1, 0, ';'};
        server.server.enqueue(new MockResponse().setBody(new okio.Buffer().write(gif)));
        ImageView gifView = new ImageView(activity);
        gifView.setLayoutParams(new android.view.ViewGroup.LayoutParams(8, 8));
        // The GIF is fetched over HTTP from the mock server. The callback gets a GifDrawable, not
        // a still image.
        ImageLoader.loadGifWithCallback(activity, gifView, server.server.url("/dot.gif").toString(), options, ready::add);
        ServerRule.idleUntil(() -> ready.size() == 2);
        assertTrue(ready.get(1) instanceof GifDrawable);

        assertEquals(Priority.HIGH, ImageLoader.toPriority(3));
        assertEquals(DiskCacheStrategy.NONE, ImageLoader.toDiskCacheStrategy(6));
        assertNull(ImageLoader.toDiskCacheStrategy(1));
    }

    @Test
    public void downloadTaskIdIsFileDownloadersOwn() {
        DefaultIdGenerator downloader = new DefaultIdGenerator();
        CacheKeyHasher hasher = new CacheKeyHasher();
        // CacheKeyHasher gives the same id as FileDownloader's generator for a file path. With the
        // directory flag and old id 1, transOldId returns the id the generator gives for that
        // directory.
        assertEquals(downloader.generateId("http://h/a.apk", "/sdcard/a.apk", false), hasher.generateId("http://h/a.apk", "/sdcard/a.apk", false));
        assertEquals(downloader.generateId("http://h/a.apk", "/sdcard", true), hasher.transOldId(1, "http://h/a.apk", "/sdcard", true));
    }
}
