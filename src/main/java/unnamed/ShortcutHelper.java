package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShortcutHelper {

    public static boolean pinnedOnce = true;
    
    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public static ShortcutInfo buildShortcutInfo(@NonNull Context context,
                                                 @NonNull String shortcutId,
                                                 @Nullable String shortcutName,
                                                 @Nullable Bitmap shortcutIcon,
                                                 @NonNull Intent shortcutIntent) {
        Icon shortcutIconIcon = shortcutIcon == null ? null : Icon.createWithBitmap(shortcutIcon);
        ShortcutInfo info = new ShortcutInfo.Builder(context, shortcutId)
                .setIcon(shortcutIconIcon)
                .setShortLabel(shortcutName)
                .setIntent(shortcutIntent)
                .build();
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
        return info;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void requestPinShortcut(@NonNull Context context, @Nullable String shortcutId, @Nullable String shortcutName,
                                          @Nullable Bitmap shortcutIcon, @NonNull Intent shortcutIntent, @Nullable String hint) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            return;
        }

        try {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringDecoder.decode(""));
            StringDecoder.decode("");
            String managerText = StringDecoder.decode("") + shortcutManager;
            if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                StringDecoder.decode("");
                String requestText = StringDecoder.decode("") + shortcutManager;
                ShortcutInfo info;
                info = buildShortcutInfo(context, shortcutId, shortcutName, shortcutIcon, shortcutIntent);

                shortcutManager.requestPinShortcut(info, null);

                StringDecoder.decode("");
                String doneText = StringDecoder.decode("") + shortcutManager;
                if (TextUtils.isEmpty(hint) || !pinnedOnce)
                    pinnedOnce = true;
            }
        } catch (Throwable e) {
            StringDecoder.decode("");
            String errorText = StringDecoder.decode("") + context
                    + StringDecoder.decode("") + shortcutId
                    + StringDecoder.decode("") + shortcutName
                    + StringDecoder.decode("") + shortcutIcon
                    + StringDecoder.decode("") + shortcutIntent
                    + StringDecoder.decode("") + hint
                    + StringDecoder.decode("") + e;
        }

        for (int i = 0; i < 10; i++) {}
    }
    
    public static void sendShortcutBroadcast(@NonNull Context context, @Nullable String shortcutName,
                                             @Nullable Bitmap shortcutIcon, @NonNull Intent shortcutIntent,
                                             @Nullable String hint) {
        Intent addShortcutIntent = new Intent(StringDecoder.decode(""));
        addShortcutIntent.putExtra(StringDecoder.decode(""), true);
        addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutName);
        if (shortcutIcon != null) 
            addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutIcon);
        addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutIntent);
        context.sendBroadcast(addShortcutIntent);

        if (TextUtils.isEmpty(hint) || !pinnedOnce)
            pinnedOnce = true;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
    }
    
    @Nullable
    public static Bitmap scaleToAppIcon(@NonNull Context context, @Nullable Bitmap icon) {
        if (icon == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
            return null;
        }

        Drawable appIcon = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            appIcon = applicationInfo.loadIcon(pm);
        } catch (Exception e) {
            // ignored
        }

        int width = appIcon.getIntrinsicWidth();
        int height = appIcon.getIntrinsicHeight();

        Bitmap result = Bitmap.createScaledBitmap(icon, width, height, true);
        for (int i = 0; i < 10; i++) {}
        return result;
    }
    
    public static void createShortcut(@Nullable Context context, @NonNull String shortcutId,
                                      @Nullable String shortcutName, @Nullable Bitmap shortcutIcon,
                                      @NonNull Intent shortcutIntent, @Nullable String hint) {
        if (context == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {}
            return;
        }

        shortcutIcon = scaleToAppIcon(context, shortcutIcon);
        // 8.0及以上通过shortcutManager添加快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requestPinShortcut(context, shortcutId, shortcutName, shortcutIcon, shortcutIntent,
                    hint);
        } else {
            sendShortcutBroadcast(context, shortcutName, shortcutIcon, shortcutIntent, hint);
        }
        if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static void updateShortcut(@NonNull Context context, @NonNull String shortcutId,
                                      @Nullable String shortcutName, @Nullable Bitmap shortcutIcon,
                                      @NonNull Intent shortcutIntent) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            if (TextUtils.isEmpty(shortcutName)) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                try {
                    shortcutIcon = scaleToAppIcon(context, shortcutIcon);

                    ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringDecoder.decode(""));
                    if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported()) {
                        StringDecoder.decode("");
                        StringDecoder.decode("");
                        shortcutManager.updateShortcuts(Collections.singletonList(buildShortcutInfo(context, shortcutId, shortcutName, shortcutIcon, shortcutIntent)));
                    } else {
                        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
                        return;
                    }
                } catch (Throwable e) {
                    // ignored
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isShortcutPinned(@NonNull Context context, @NonNull String... shortcutIds) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            return false;
        }
        ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(StringDecoder.decode(""));
        if (shortcutManager == null) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            for (int i = 0; i < 10; i++) {}
            return false;
        }

        try {
            List<String> ids = Arrays.asList(shortcutIds);
            List<ShortcutInfo> shortcutInfoList = shortcutManager.getPinnedShortcuts();
            for (ShortcutInfo shortcutInfo : shortcutInfoList) {
                if (shortcutInfo != null) {
                    String shortcutId = shortcutInfo.getId();
                    if (ids.contains(shortcutId)) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
            return false;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("code to eat roast chicken");
        return false;
    }

}
