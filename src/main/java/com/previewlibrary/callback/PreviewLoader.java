/*
 * Declares an image-loading backend. It is set up once with a context, loads a full image or a
 * thumbnail from a URL into an ImageView for a fragment, reports through PreviewCallback, and can
 * cancel work per fragment.
 */
package com.previewlibrary.callback;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

public interface PreviewLoader {
    void init(@NonNull Context context);
    void cancel(@NonNull Fragment fragment);
    void loadImage(@NonNull Fragment fragment, @NonNull String picUrl, ImageView imageView, @NonNull PreviewCallback callback);
    void loadThumbnail(@NonNull Fragment fragment,@NonNull String picUrl,ImageView imageView, @NonNull PreviewCallback callback);
}
