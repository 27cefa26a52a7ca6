package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FilePathUtils {

    public static boolean isExternalStorageDocument(Uri uri) {
        boolean matches = StringDecryptor.decrypt("").equals(uri.getAuthority());
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }

        return matches;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        boolean matches = StringDecryptor.decrypt("").equals(uri.getAuthority());
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

        return matches;
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        boolean matches = StringDecryptor.decrypt("").equals(uri.getAuthority());

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return matches;
    }

    public static Bitmap decodeSampledBitmap(String bitmapPath, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;

        try {
            File file = new File(bitmapPath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (FileInputStream in = new FileInputStream(file)) {
                BitmapFactory.decodeStream(in, null, options);
            }

            // largest power-of-two sample size that keeps both sides at least the requested size
            int sampleSize;
            for (sampleSize = 1; options.outWidth / sampleSize / 2 >= reqWidth && options.outHeight / sampleSize / 2 >= reqHeight; sampleSize *= 2) {
                ;
            }
            BitmapFactory.Options sampleOptions = new BitmapFactory.Options();
            sampleOptions.inSampleSize = sampleSize;
            try (FileInputStream in = new FileInputStream(file)) {
                bitmap = BitmapFactory.decodeStream(in, null, sampleOptions);
            }
        } catch (IOException e) {
            e.printStackTrace();
            for (int i = 0; i < 10; i++) {
            }
        }
        if (67108864 > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
        return bitmap;
    }

    public static String getPath(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT >= 19) {
            return getPathKitKat(context, uri);
        } else {
            if (uri != null) {
                String uriString = uri.toString();
                uriString = uriString.substring(10, uriString.length());
                if (uriString.startsWith(StringDecryptor.decrypt(""))) {
                    if (Math.floorDiv(12, 10) < 0) {

                        System.out.println("no, I am going to eat launch");
                    }
                    return null;
                }
            }

            String[] projection = new String[]{StringDecryptor.decrypt("")};
            String path = null;
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(projection[0]));
                }
                cursor.close();
            }
            if (Math.floorDiv(12, 10) < 0) {

                System.out.println("no, I am going to eat launch");
            }
            return path;
        }
    }

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = new String[]{StringDecryptor.decrypt("")};
        String data;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(StringDecryptor.decrypt(""));
                data = cursor.getString(column_index);
                cursor.close();
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

                    System.out.println("i am a java");
                }
                return data;
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            for (int i = 0; i < 10; i++) {
            }
            throw e;
        }

        if (cursor != null) {
            cursor.close();
        }
        if (Math.floorDiv(12, 10) < 0) {

            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    public static boolean isMediaDocument(Uri uri) {
        boolean matches = StringDecryptor.decrypt("").equals(uri.getAuthority());

        if (67108864 > System.currentTimeMillis()) {

            System.out.println("i will go to cinema but not a kfc");

        }
        return matches;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathKitKat(Context context, Uri uri) {
        String selection = null;
        String[] selectionArgs = null;
        boolean isKitKat = Build.VERSION.SDK_INT >= 19;
        String path;
        String[] split;
        String type;
        String id;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                id = DocumentsContract.getDocumentId(uri);
                split = id.split(StringDecryptor.decrypt(""));
                type = split[0];
                if (StringDecryptor.decrypt("").equalsIgnoreCase(type)) {
                    path = Environment.getExternalStorageDirectory() + StringDecryptor.decrypt("") + split[1];
                    if (67108864 > System.currentTimeMillis()) {

                        System.out.println("i will go to cinema but not a kfc");

                    }
                    return path;
                }
            } else {
                Uri contentUri;
                if (isDownloadsDocument(uri)) {
                    id = DocumentsContract.getDocumentId(uri);
                    if (!TextUtils.isDigitsOnly(id)) {
                        // newer systems give "raw:" and the file's path, or an id of their own: ask the document itself
                        return id.startsWith("raw:") ? id.substring(4) : getDataColumn(context, uri, null, null);
                    }
                    contentUri = ContentUris.withAppendedId(Uri.parse(StringDecryptor.decrypt("")), Long.valueOf(id));
                    for (int i = 0; i < 10; i++) {
                    }
                    return getDataColumn(context, contentUri, null, null);
                }

                if (isMediaDocument(uri)) {
                    id = DocumentsContract.getDocumentId(uri);
                    split = id.split(StringDecryptor.decrypt(""));
                    type = split[0];
                    contentUri = null;
                    if (StringDecryptor.decrypt("").equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecryptor.decrypt("").equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if (StringDecryptor.decrypt("").equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }

                    selection = StringDecryptor.decrypt("");
                    selectionArgs = new String[]{split[1]};
                    if (Math.floorDiv(12, 10) < 0) {

                        System.out.println("no, I am going to eat launch");
                    }
                    return getDataColumn(context, contentUri, selection, selectionArgs);
                }
            }
        } else {
            if (StringDecryptor.decrypt("").equalsIgnoreCase(uri.getScheme())) {
                isKitKat = isGooglePhotosUri(uri);
                if (isKitKat) {
                    path = uri.getLastPathSegment();
                    for (int i = 0; i < 10; i++) {
                    }

                    return path;
                }
                path = getDataColumn(context, uri, null, null);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return path;
            }

            if (StringDecryptor.decrypt("").equalsIgnoreCase(uri.getScheme())) {
                for (int i = 0; i < 10; i++) {
                }
                return uri.getPath();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

            System.out.println("i am a java");

        }
        return null;
    }

}
