// Stand-in for ZoomPreviewPicture (com.previewlibrary, not served): one picture handed to the preview.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;
import android.support.annotation.Nullable;

public interface IThumbViewInfo extends Parcelable {
    /** Address of the picture. */
    String getUrl();

    /** Where the thumbnail sits on screen, or null. */
    Rect getBounds();

    /** Address of a video for this entry, or null for a plain picture. */
    @Nullable
    String getVideoUrl();
}
