// Stand-in for ZoomPreviewPicture (com.previewlibrary, not served): holds the app's image loader for the preview.
package com.previewlibrary;

import com.previewlibrary.callback.PreviewLoader;

public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private PreviewLoader loader;

    private ZoomMediaLoader() {
    }

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    /** The loader the preview pages load their pictures with; a later call replaces it. */
    public void init(PreviewLoader loader) {
        this.loader = loader;
    }

    public PreviewLoader getLoader() {
        return loader;
    }
}
