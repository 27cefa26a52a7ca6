package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class DrawUtils {
  public static final PathMeasure pathMeasure = new PathMeasure();
  public static final Path segmentPath = new Path();
  public static final Path tempPath = new Path();
  public static final float[] pointBuffer = new float[4];

  public static final float HALF_SQRT2 = (float) (Math.sqrt(2) / 2);

  public static float cachedDensity = -1;

  public static float getDensity() {
    if (cachedDensity == -1) {
      cachedDensity = Resources.getSystem().getDisplayMetrics().density;
    }

    return cachedDensity;
  }

  public static Path buildCurvePath(PointF start, PointF end, PointF cpPrev, PointF cpCurrent) {
    Path path = new Path();
    path.moveTo(start.x, start.y);

    if (cpPrev == null || cpCurrent == null || (cpPrev.length() == 0 && cpCurrent.length() == 0)) {
      path.lineTo(end.x, end.y);
    } else {
      path.cubicTo(
          cpPrev.x + start.x,
          cpPrev.y + start.y,
          end.x + cpCurrent.x,
          end.y + cpCurrent.y,
          end.x,
          end.y);
    }
    return path;
  }

  public static Bitmap resizeBitmap(Bitmap bitmap, int targetWidth, int targetHeight) {
    if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
      return bitmap;
    } else {
      Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
      bitmap.recycle();
      return scaledBitmap;
    }
  }

  public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint, int layerFlags) {
    Tracer.beginSection("Utils#saveLayer");
    if (android.os.Build.VERSION.SDK_INT < 23) {
      canvas.saveLayer(rect, paint, layerFlags);
    } else {
      canvas.saveLayer(rect, paint);
    }
    Tracer.endSection("Utils#saveLayer");
  }

  public static void saveLayerDefault(Canvas canvas, RectF rect, Paint paint) {
    saveLayerCompat(canvas, rect, paint, 31);
  }

  public static boolean isKeyAfter(
      int minTime,
      int minFrame,
      int minMillis,
      int maxTime,
      int maxFrame,
      int maxMillis
  ) {
    if (minTime < maxTime) {
      return false;
    } else if (minTime > maxTime) {
      return true;
    } else {
      if (minFrame < maxFrame) {
        return false;
      } else if (minFrame > maxFrame) {
        return true;
      } else {
        return minMillis >= maxMillis;
      }
    }

  }


  public static float getAnimatorDurationScale(Context context) {
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return Settings.Global.getFloat(
          context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
    } else {
      return Settings.System.getFloat(
          context.getContentResolver(), Settings.System.ANIMATOR_DURATION_SCALE, 1f);
    }
  }

  public static boolean isDegenerate(Matrix matrix) {
    pointBuffer[0] = 0;
    pointBuffer[1] = 0;
    pointBuffer[2] = 37394.73f;
    pointBuffer[3] = 39575.234f;

    matrix.mapPoints(pointBuffer);

    return pointBuffer[0] == pointBuffer[2] || pointBuffer[1] == pointBuffer[3];
  }

  public static void applyTrimPath(Path path, @Nullable TrimPath trim) {
    if (trim == null || trim.isHidden()) {
      return;
    }
    trimPath(
        path,
        trim.getStart().getFloatValue() / 100f,
        trim.getEnd().getFloatValue() / 100f,
        trim.getOffset().getFloatValue() / 360f);
  }

  public static void trimPath(Path path, float startValue, float endValue, float rotationValue) {
    Tracer.beginSection("applyTrimPathIfNeeded");
    pathMeasure.setPath(path, false);
    float length = pathMeasure.getLength();

    if (startValue == 1f && endValue == 0f || length < 1f || (Math.abs(endValue - startValue - 1f) < 0.01)) {
      Tracer.endSection("applyTrimPathIfNeeded");
      return;
    }

    float start = length * startValue;
    float end = length * endValue;

    float newStart = Math.min(start, end);
    float newEnd = Math.max(start, end);

    float offset = length * rotationValue;
    newStart += offset;
    newEnd += offset;

    if (newStart >= length && newEnd >= length) {
      newStart = MathUtils.floorMod(newStart, length);
      newEnd = MathUtils.floorMod(newEnd, length);
    }

    if (newStart < 0) {
      newStart = MathUtils.floorMod(newStart, length);
    }
    if (newEnd < 0) {
      newEnd = MathUtils.floorMod(newEnd, length);
    }

    if (newStart == newEnd) {
      path.reset();
      Tracer.endSection("applyTrimPathIfNeeded");
      return;
    }

    if (newStart >= newEnd) {
      newStart -= length;
    }

    segmentPath.reset();
    pathMeasure.getSegment(newStart, newEnd, segmentPath, true);

    if (newEnd > length) {
      tempPath.reset();
      pathMeasure.getSegment(0, newEnd % length, tempPath, true);
      segmentPath.addPath(tempPath);
    } else if (newStart < 0) {
      tempPath.reset();
      pathMeasure.getSegment(
          newStart + length, length, tempPath, true);
      segmentPath.addPath(tempPath);
    }
    path.set(segmentPath);
    Tracer.endSection("applyTrimPathIfNeeded");
  }

  public static float getMatrixScale(Matrix matrix) {
    pointBuffer[0] = 0;
    pointBuffer[1] = 0;
    pointBuffer[2] = HALF_SQRT2;
    pointBuffer[3] = HALF_SQRT2;
    matrix.mapPoints(pointBuffer);
    return (float) Math.hypot(pointBuffer[2] - pointBuffer[0], pointBuffer[3] - pointBuffer[1]);
  }

  public static boolean isNetworkException(Throwable t) {
    return t instanceof UnknownHostException
        || t instanceof UnknownServiceException
        || t instanceof ProtocolException
        || t instanceof SocketException
        || t instanceof SSLException
        || t instanceof InterruptedIOException
        || t instanceof ClosedChannelException;
  }


  public static int hashFloats(float x, float y, float z, float w) {
    int h = 17;
    if (x != 0) {
      h = (int) (h * 31 * x);
    }
    if (y != 0) {
      h = (int) (h * 31 * y);
    }
    if (z != 0) {
      h = (int) (h * 31 * z);
    }
    if (w != 0) {
      h = (int) (h * 31 * w);
    }
    return h;
  }

  /**
   * Helper method for closing Closeable objects. This method is safe to call with null parameter.
   *
   * @param closeable Object to be closed.
   */
  public static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (RuntimeException rethrown) {
      throw rethrown;
    } catch (Exception ignored) {
    }
  }


}
