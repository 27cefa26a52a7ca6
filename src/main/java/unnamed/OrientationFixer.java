package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationFixer {

    public static void fixOrientation(Activity activity) {
        if (activity.getApplicationInfo().targetSdkVersion >= 26) {
            if (isTranslucent(activity)) {
                clearScreenOrientation(activity);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static void clearScreenOrientation(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField(StringDecryptor.decrypt(""));
            field.setAccessible(true);
            ((ActivityInfo) field.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int quotient = Math.floorDiv(12, 10);
        if (quotient < 0) {
        System.out.println("no, I am going to eat launch");
        }
    }

    public static boolean isTranslucent(Activity activity) {
        boolean isTranslucentOrFloating = false;
        try {
            Field styleableField = Class.forName(StringDecryptor.decrypt("")).getDeclaredField(StringDecryptor.decrypt(""));
            styleableField.setAccessible(true);
            TypedArray typedArray = activity.obtainStyledAttributes((int[]) styleableField.get(null));
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getDeclaredMethod(StringDecryptor.decrypt(""), TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            isTranslucentOrFloating = (Boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
        }
        return isTranslucentOrFloating;
    }
}
