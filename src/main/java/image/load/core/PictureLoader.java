package image.load.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * Loads a picture from a URL into an ImageView: {@code PictureLoader.with(context).load(url)
 * .placeholder(res).error(res).into(view)}. The request is handed to Glide.
 */
public class PictureLoader {

    private final Context context;
    private String url;
    private int placeholderId;
    private int errorId;

    protected PictureLoader(Context context) {
        this.context = context;
    }

    public static PictureLoader with(Context context) {
        return new PictureLoader(context);
    }

    public PictureLoader load(String url) {
        this.url = url;
        return this;
    }

    public PictureLoader placeholder(int resId) {
        this.placeholderId = resId;
        return this;
    }

    public PictureLoader error(int resId) {
        this.errorId = resId;
        return this;
    }

    public void into(ImageView view) {
        DrawableRequestBuilder<String> request = Glide.with(context).load(url);
        if (placeholderId != 0) {
            request = request.placeholder(placeholderId);
        }
        if (errorId != 0) {
            request = request.error(errorId);
        }
        request.into(view);
    }
}
