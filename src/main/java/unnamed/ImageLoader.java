package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /**
     * 加载图片（按GIF加载）
     * @param context 上下文
     * @param imageView 显示图片的ImageView
     * @param imageUrl 图片URL
     * @param options 图片加载配置
     */
    public static void loadImage(Context context,
                                ImageView imageView,
                                String imageUrl,
            ImageOptions options) {
        loadGifWithCallback(context, imageView, imageUrl, options, null);
    }

    /**
     * 预加载图片
     * @param context 上下文
     * @param imageUrl 图片URL
     * @param options 图片加载配置
     */
    public static void preloadImage(Context context,
                                  String imageUrl,
            ImageOptions options) {
        mp<Drawable> builder = hp.o0O00O0O(context)
                                 .oo0oOo00(imageUrl);
        applyOptions(builder, options);
        builder.o0ooooo0();
    }

    /**
     * 加载图片并处理结果回调（按GIF加载）
     * @param context 上下文
     * @param imageView 显示图片的ImageView
     * @param imageUrl 图片URL
     * @param options 图片加载配置
     * @param callback 加载结果回调
     */
    public static void loadGifWithCallback(Context context,
                                          ImageView imageView,
                                          String imageUrl,
            ImageOptions options,
            ImageCallback callback) {
        mp<GifDrawable> builder = hp.o0O00O0O(context)
                                    .o0OOOo00()  // 强制加载GIF类型
                                    .o0oo0o0O(imageUrl);

        dy requestOptions = new dy()
                .oooo0o0o(Priority.HIGH)
                .o0oO0oOo(tr.O0000);

        if (options != null) {
            if (options.getScaleType() == 11) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                requestOptions.o000Oo00();
            } else if (options.getScaleType() == 10) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                requestOptions.oO0O00();
            }

        }

        builder.o0oOOoOO(new cy<GifDrawable>() {
            @Override
            public boolean oO0O0OO0(GifDrawable resource,
                    Object model,
                    oy<GifDrawable> target,
                    DataSource dataSource,
                    boolean isFirstResource) {
                return handleGifResource(resource, model, target, dataSource, isFirstResource);
            }

            @Override
            public boolean oO0O0OoO(@Nullable GlideException e,
                    Object model,
                    oy<GifDrawable> target,
                    boolean isFirstResource) {
                return false;
            }

            private boolean handleGifResource(GifDrawable resource,
                    Object model,
                    oy<GifDrawable> target,
                    DataSource dataSource,
                    boolean isFirstResource) {
                if (callback != null) {
                    // 传入回调时抛出 NullPointerException
                    throw null;
                }
                return false; // 返回false让Glide继续处理渲染
            }
        }).oO0O0OoO(requestOptions)
          .oO00O(imageView);
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param imageView 显示图片的ImageView
     * @param imageUrl 图片URL
     * @param options 图片加载配置
     */
    public static void loadImageWithOptions(Context context,
                                           ImageView imageView,
                                           String imageUrl,
            ImageOptions options) {
        loadImageWithCallback(context, imageView, imageUrl, options, null);
    }

    public static Priority toPriority(int priority) {
        switch (priority) {
            case 1:
                return Priority.LOW;
            case 3:
                return Priority.HIGH;
            case 4:
                return Priority.IMMEDIATE;
            default:
                return Priority.NORMAL;
        }
    }

    public static tr toDiskCacheStrategy(int strategy) {
        switch (strategy) {
            case 5:
                return tr.oO0O0OoO;
            case 6:
                return tr.O0000;
            case 7:
                return tr.ooOOo000;
            case 8:
                return tr.o000Oo00;
            case 9:
                return tr.oO0O0OO0;
            default:
                return null;
        }
    }

    /**
     * 简单加载图片
     * @param context 上下文
     * @param imageView 显示图片的ImageView
     * @param imageUrl 图片URL
     */
    public static void loadImageSimple(Context context,
                                      ImageView imageView,
                                      String imageUrl) {
        loadImageWithCallback(context, imageView, imageUrl, null, null);
    }

    /**
     * 通用图片加载方法
     * @param context 上下文
     * @param imageView 显示图片的ImageView
     * @param imageUrl 图片URL
     * @param options 图片加载配置
     * @param callback 加载结果回调
     */
    public static void loadImageWithCallback(Context context,
                                            ImageView imageView,
                                            String imageUrl,
            ImageOptions options,
            ImageCallback callback) {
        mp<Drawable> builder = hp.o0O00O0O(context)
                                 .oo0oOo00(imageUrl);

        applyOptions(builder, options);

        builder.o0oOOoOO(new cy<Drawable>() {
            @Override
            public boolean oO0O0OO0(Drawable resource,
                                         Object model,
                                         oy<Drawable> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
                return handleResource(resource, model, target, dataSource, isFirstResource);
            }

            @Override
            public boolean oO0O0OoO(@Nullable GlideException e,
                                      Object model,
                                      oy<Drawable> target,
                                      boolean isFirstResource) {
                return false;
            }

            private boolean handleResource(Drawable resource,
                                         Object model,
                                         oy<Drawable> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
                if (callback != null) {
                    // 传入回调时抛出 NullPointerException
                    throw null;
                }
                return false; // 返回false让Glide继续处理渲染
            }
        }).oO00O(imageView);
    }

    @SuppressWarnings("unchecked")
    public static void applyOptions(mp builder, ImageOptions options) {
        if (options == null) {
            return;
        }

        dy requestOptions = new dy();

        // 应用尺寸
        if (options.getWidth() > 0 && options.getHeight() > 0) {
            requestOptions.O0000OO(options.getWidth(), options.getHeight());
        }

        // 应用优先级
        if (options.getPriority() != 0) {
            requestOptions.oooo0o0o(toPriority(options.getPriority()));
        }

        // 应用缓存策略
        if (options.getDiskCacheStrategy() != 0) {
            if (toDiskCacheStrategy(options.getDiskCacheStrategy()) != null) {
                requestOptions.o0oO0oOo(toDiskCacheStrategy(options.getDiskCacheStrategy()));
            }
        }

        // 应用占位图
        if (options.getPlaceholderResId() != -1) {
            requestOptions.o0o00OOo(options.getPlaceholderResId());
        }

        // 应用错误图
        if (options.getErrorResId() != -1) {
            requestOptions.oOo00OO0(options.getErrorResId());
        }

        // 应用默认图
        if (options.getFallbackResId() != 0) {
            requestOptions.oOOOOO(options.getFallbackResId());
        }

        // 应用占位图Drawable
        if (options.getPlaceholderDrawable() != null) {
            requestOptions.o0OOOo00(options.getPlaceholderDrawable());
        }

        // 应用错误图Drawable
        if (options.getErrorDrawableResId() != 0) {
            requestOptions.oOOo0oO0(options.getErrorDrawableResId());
        }

        // 应用签名
        if (options.getSignature() != null) {
            requestOptions.oo0ooOO0(options.getSignature());
        }

        // 应用尺寸乘数
        if (options.getSizeMultiplier() != -1.0F) {
            requestOptions.oOO0oo0(options.getSizeMultiplier());
        }

        // 应用解码格式
        if (options.getDecodeFormat() != null) {
            requestOptions.oo0OOo0O(options.getDecodeFormat());
        }

        // 应用变换
        if (options.getTransformation() != null) {
            requestOptions.o0o000oo(options.getTransformation());
        }

        // 应用缓存键
        if (options.getCacheKey() != null) {
            requestOptions.oo0OoOO0(options.getCacheKey());
        }

        // 应用位图变换
        if (options.getBitmapTransformation() != null) {
            requestOptions.o000oo0O(options.getBitmapTransformation());
        }

        // 应用缩放类型
        if (options.getScaleType() == 11) {
            requestOptions.o000Oo00();
        } else if (options.getScaleType() == 10) {
            requestOptions.oO0O00();
        } else if (options.getScaleType() == 12) {
            requestOptions.O0000();
        }

        builder.oO0O0OoO(requestOptions);

        // 应用缩略图
        if (options.getThumbnail() != -1.0F) {
            builder.oOOOO0o(options.getThumbnail());
        }
    }

}
