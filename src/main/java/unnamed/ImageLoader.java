package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载工具类
 */
public class ImageLoader {

    /** Glide's request manager for the context, to load a URL into a view. */
    public static com.bumptech.glide.RequestManager with(Context context) {
        return Glide.with(context);
    }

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
        RequestBuilder<Drawable> builder = Glide.with(context)
                                 .load(imageUrl);
        applyOptions(builder, options);
        builder.preload();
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
        RequestBuilder<GifDrawable> builder = Glide.with(context)
                                    .asGif()  // 强制加载GIF类型
                                    .load(imageUrl);

        RequestOptions requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        if (options != null) {
            if (options.getScaleType() == 11) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                requestOptions.centerCrop();
            } else if (options.getScaleType() == 10) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                requestOptions.fitCenter();
            }

        }

        builder.listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onResourceReady(GifDrawable resource,
                    Object model,
                    Target<GifDrawable> target,
                    DataSource dataSource,
                    boolean isFirstResource) {
                return handleGifResource(resource, model, target, dataSource, isFirstResource);
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e,
                    Object model,
                    Target<GifDrawable> target,
                    boolean isFirstResource) {
                return false;
            }

            private boolean handleGifResource(GifDrawable resource,
                    Object model,
                    Target<GifDrawable> target,
                    DataSource dataSource,
                    boolean isFirstResource) {
                if (callback != null) {
                    // 传入回调时通知回调
                    callback.onResourceReady(resource);
                }
                return false; // 返回false让Glide继续处理渲染
            }
        }).apply(requestOptions)
          .into(imageView);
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

    public static DiskCacheStrategy toDiskCacheStrategy(int strategy) {
        switch (strategy) {
            case 5:
                return DiskCacheStrategy.ALL;
            case 6:
                return DiskCacheStrategy.NONE;
            case 7:
                return DiskCacheStrategy.DATA;
            case 8:
                return DiskCacheStrategy.RESOURCE;
            case 9:
                return DiskCacheStrategy.AUTOMATIC;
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
        RequestBuilder<Drawable> builder = Glide.with(context)
                                 .load(imageUrl);

        applyOptions(builder, options);

        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource,
                                         Object model,
                                         Target<Drawable> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
                return handleResource(resource, model, target, dataSource, isFirstResource);
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e,
                                      Object model,
                                      Target<Drawable> target,
                                      boolean isFirstResource) {
                return false;
            }

            private boolean handleResource(Drawable resource,
                                         Object model,
                                         Target<Drawable> target,
                                         DataSource dataSource,
                                         boolean isFirstResource) {
                if (callback != null) {
                    // 传入回调时通知回调
                    callback.onResourceReady(resource);
                }
                return false; // 返回false让Glide继续处理渲染
            }
        }).into(imageView);
    }

    @SuppressWarnings("unchecked")
    public static void applyOptions(RequestBuilder builder, ImageOptions options) {
        if (options == null) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions();

        // 应用尺寸
        if (options.getWidth() > 0 && options.getHeight() > 0) {
            requestOptions.override(options.getWidth(), options.getHeight());
        }

        // 应用优先级
        if (options.getPriority() != 0) {
            requestOptions.priority(toPriority(options.getPriority()));
        }

        // 应用缓存策略
        if (options.getDiskCacheStrategy() != 0) {
            if (toDiskCacheStrategy(options.getDiskCacheStrategy()) != null) {
                requestOptions.diskCacheStrategy(toDiskCacheStrategy(options.getDiskCacheStrategy()));
            }
        }

        // 应用占位图
        if (options.getPlaceholderResId() != -1) {
            requestOptions.placeholder(options.getPlaceholderResId());
        }

        // 应用错误图
        if (options.getErrorResId() != -1) {
            requestOptions.error(options.getErrorResId());
        }

        // 应用默认图
        if (options.getFallbackResId() != 0) {
            requestOptions.fallback(options.getFallbackResId());
        }

        // 应用占位图Drawable
        if (options.getPlaceholderDrawable() != null) {
            requestOptions.placeholder(options.getPlaceholderDrawable());
        }

        // 应用错误图Drawable
        if (options.getErrorDrawableResId() != 0) {
            requestOptions.error(options.getErrorDrawableResId());
        }

        // 应用签名
        if (options.getSignature() != null) {
            requestOptions.signature(options.getSignature());
        }

        // 应用尺寸乘数
        if (options.getSizeMultiplier() != -1.0F) {
            requestOptions.sizeMultiplier(options.getSizeMultiplier());
        }

        // 应用解码格式
        if (options.getDecodeFormat() != null) {
            requestOptions.format(options.getDecodeFormat());
        }

        // 应用变换
        if (options.getTransformation() != null) {
            requestOptions.transform(options.getTransformation());
        }

        // 应用缓存键
        if (options.getCacheKey() != null) {
            requestOptions.onlyRetrieveFromCache(options.getCacheKey());
        }

        // 应用位图变换
        if (options.getBitmapTransformation() != null) {
            requestOptions.optionalTransform(options.getBitmapTransformation());
        }

        // 应用缩放类型
        if (options.getScaleType() == 11) {
            requestOptions.centerCrop();
        } else if (options.getScaleType() == 10) {
            requestOptions.fitCenter();
        } else if (options.getScaleType() == 12) {
            requestOptions.centerInside();
        }

        builder.apply(requestOptions);

        // 应用缩略图
        if (options.getThumbnail() != -1.0F) {
            builder.thumbnail(options.getThumbnail());
        }
    }

}
