package com.renberia.life.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.previewlibrary.callback.PreviewCallback;
import com.previewlibrary.callback.PreviewLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片预览（酒店图片等）的加载器：用 Fresco 取图，设置到预览页的 ImageView
 */
public class PreviewImageLoader implements PreviewLoader {

    /** 每个预览页正在进行的请求，cancel 时关闭 */
    private final Map<Fragment, DataSource<CloseableReference<CloseableImage>>> requests = new HashMap<>();

    @Override
    public void init(@NonNull Context context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
    }

    @Override
    public void cancel(@NonNull Fragment fragment) {
        DataSource<CloseableReference<CloseableImage>> source = requests.remove(fragment);
        if (source != null) {
            source.close();
        }
    }

    @Override
    public void loadImage(@NonNull Fragment fragment, @NonNull String picUrl, final ImageView imageView, @NonNull final PreviewCallback callback) {
        cancel(fragment);
        DataSource<CloseableReference<CloseableImage>> source;
        try {
            source = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(picUrl)), fragment);
        } catch (Throwable e) {
            new Handler(Looper.getMainLooper()).post(callback::onLoadFailed);
            return;
        }
        requests.put(fragment, source);
        source.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                if (bitmap == null) {
                    callback.onLoadCompleted(null);
                    return;
                }
                // 数据源关闭后位图会被回收，这里复制一份
                BitmapDrawable drawable = new BitmapDrawable(imageView.getResources(), bitmap.copy(bitmap.getConfig(), false));
                imageView.setImageDrawable(drawable);
                callback.onLoadCompleted(drawable);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                callback.onLoadFailed();
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }

    @Override
    public void loadThumbnail(@NonNull Fragment fragment, @NonNull String picUrl, ImageView imageView, @NonNull PreviewCallback callback) {
        loadImage(fragment, picUrl, imageView, callback);
    }
}
