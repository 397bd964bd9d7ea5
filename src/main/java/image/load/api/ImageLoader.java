package image.load.api;

import android.content.Context;

import image.load.core.PictureLoader;

/**
 * Entry point of the image loader: {@code ImageLoader.with(context)} starts a
 * {@link PictureLoader} request.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static PictureLoader with(Context context) {
        return PictureLoader.with(context);
    }
}
