/*
 * Reports the result of an image load: a drawable, possibly null, on success, or a failure with no
 * details.
 */
package com.previewlibrary.callback;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public interface PreviewCallback {
    void onLoadCompleted(@Nullable Drawable drawable);
    void onLoadFailed();
}
