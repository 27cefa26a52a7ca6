package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.zip.ZipFile;

/** The install channel: from the manifest, and from the note written into the APK file. */
public class PxUtils {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // No metadata, no CHANNEL key, or a value stored as a number all give "".
            return info.metaData == null ? "" : info.metaData.getString("CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always be found; "" covers it anyway.
            return "";
        }
    }

    /** The installed APK's zip comment, where a channel tool writes it; "" when there is none. */
    public static String getChannelMsgFromApk(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        // No source file means no comment to read.
        if (apk == null) return "";
        // try-with-resources closes the zip on every path.
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            return comment == null ? "" : comment;
        } catch (IOException e) {
            // An unreadable APK gives "" rather than an error.
            return "";
        }
    }
}
