/*
 * Static view helpers cover a RecyclerView bottom check and scroll-to-position, clipboard copy,
 * text setters that guess at HTML, and image loading through two libraries. The SimpleDraweeView
 * methods build a Fresco ImageRequest with progressive rendering and install a
 * PipelineDraweeController that reuses the view's previous controller. The ImageView methods go
 * through Glide with a placeholder and error drawable, sometimes adding a bitmap transformation.
 * Most Glide calls are tied to AppConfig.getContext() rather than to the view's own context, and
 * many wrap the request in a try/catch that only prints the exception. download, and the failure
 * handler in loadImage2, hand their work to LibUIUtils.postTaskSafely.
 */
package com.android.baselibrary.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.listener.DownloadImageListener;
import com.dravavio.comm.util.LogUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ViewUtils {

    /**
     * Tag used with LogUtil when loadImage(ImageView, String) logs its URL.
     */
    private static final String TAG = "ViewUtils";

    /**
     * 垂直滚动列表专用
     *
     * @param recyclerView
     * @return
     */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        // A null list or one with no adapter counts as not at the bottom.
        if (recyclerView != null && recyclerView.getAdapter() != null) {
            // The visible extent plus the scrolled offset reaching the total range means the last
            // pixel is shown: extent 800 plus offset 1200 against range 2000 gives true.
            return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                    >= recyclerView.computeVerticalScrollRange();
        }
        return false;
    }

    /**
     * Copies silently; copyText below does the same copy and then shows a toast.
     */
    public static void copyString(CharSequence charSequence) {
        // The system service is cast to android.content.ClipboardManager, whose setText replaces
        // the clipboard contents with the given text.
        ClipboardManager cmb = (ClipboardManager) AppConfig.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(charSequence);
    }

    public static void copyText(CharSequence charSequence) {
        ClipboardManager cmb = (ClipboardManager) AppConfig.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(charSequence);
        // The confirmation toast comes from a string resource, through ToastUtils.show.
        ToastUtils.show(R.string.already_copy);
    }

    /**
     * 下载图片并解码为Bitmap，失败时回调null
     *
     * @param context         上下文
     * @param url             地址
     * @param loadImageResult 结果回调
     */
    public static void download(Context context, String url, DownloadImageListener<Bitmap> loadImageResult) {
        // The Glide request is started from the Runnable given to LibUIUtils.postTaskSafely, not
        // directly on the caller's stack.
        LibUIUtils.postTaskSafely(new Runnable() {
            @Override
            public void run() {
                // asBitmap().toBytes() has Glide deliver the image as a byte array, which
                // onResourceReady decodes back into a Bitmap with BitmapFactory.
                Glide.with(context)
                        .load(url)
                        .asBitmap()
                        .toBytes()
                        .into(new SimpleTarget<byte[]>() {
                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                // On a failed load the listener receives null, so every
                                // DownloadImageListener must handle a null Bitmap.
                                loadImageResult.onResult(null);
                            }

                            @Override
                            public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                                // decodeByteArray returns null for bytes it cannot decode, and any
                                // exception here also reports null, so a null result can come from
                                // three paths.
                                try {
                                    loadImageResult.onResult(BitmapFactory.decodeByteArray(resource, 0, resource.length));
                                } catch (Exception e) {
                                    loadImageResult.onResult(null);
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });
    }


    /**
     * 加载头像
     *
     * @param imageView 要显示的view
     * @param url       地址
     */
    public static void loadHeadImage(@NonNull ImageView imageView, @Nullable String url) {
        // Delegates to the four-argument loadImage with the default avatar as placeholder and
        // error image and a circular crop.
        loadImage(imageView, url, R.mipmap.iv_default_avatar, new CropCircleTransformation(AppConfig.getContext()));
    }

    /**
     * 加载圆形图片
     *
     * @param imageView 要显示的view
     * @param url       地址
     */
    public static void loadCircleImage(@NonNull ImageView imageView, @Nullable String url, @DrawableRes int placeholderRes) {
        // Same circular crop as loadHeadImage, but the caller supplies the placeholder, which is
        // also used on error.
        loadImage(imageView, url, placeholderRes, new CropCircleTransformation(AppConfig.getContext()));
    }

    /**
     * 显示图片
     * 可接受http url以及本地绝对路径的显示
     *
     * @param sdv 要显示图片的sdv
     * @param uri 地址uri
     */
    public static void loadImage(SimpleDraweeView sdv, String uri) {
        // A null or empty uri sets an empty Uri on the drawee and returns without building a
        // request.
        if (TextUtils.isEmpty(uri)) {
            sdv.setImageURI(Uri.parse(""));
            return;
        }
        if (uri.contains("/Android/data/" + AppConfig.getContext().getPackageName() + "/")) {
            uri = "file://" + uri;
        }
        // Progressive rendering lets a progressive JPEG be drawn scan by scan while it downloads.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setProgressiveRenderingEnabled(true)
                .build();

        // Passing the old controller lets Fresco reuse it for the new request, and auto-play
        // starts animated images as soon as they are set.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(sdv.getController())
                .setAutoPlayAnimations(true)
                .build();
        sdv.setController(controller);
    }

    /**
     * 显示图片，加载失败时隐藏
     * 可接受http url以及本地绝对路径的显示
     *
     * @param sdv 要显示图片的sdv
     * @param uri 地址uri
     */
    public static void loadImage2(SimpleDraweeView sdv, String uri) {
        // Same uri handling as loadImage(SimpleDraweeView, String); the only difference is the
        // listener attached below.
        if (TextUtils.isEmpty(uri)) {
            sdv.setImageURI(Uri.parse(""));
            return;
        }
        if (uri.contains("/Android/data/" + AppConfig.getContext().getPackageName() + "/")) {
            uri = "file://" + uri;
        }
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                .setProgressiveRenderingEnabled(true)
                .build();
        // Only onFailure does any work; the final-image and intermediate-image callbacks are empty
        // overrides.
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {

            }


            @Override
            public void onFailure(String id, Throwable throwable) {
                // On failure the view is set to GONE through a posted Runnable. Nothing here makes
                // it VISIBLE again, so a caller that reuses the view must restore the visibility
                // itself.
                LibUIUtils.postTaskSafely(new Runnable() {
                    @Override
                    public void run() {
                        sdv.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

            }
        };

        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setControllerListener(listener)
                .setOldController(sdv.getController())
                .setAutoPlayAnimations(true)
                .build();
        sdv.setController(controller);

    }

    /**
     * 显示本地图片
     *
     * @param sdv    要显示图片的sdv
     * @param path   地址路径
     * @param width  宽度
     * @param height 高度
     */
    public static void loadNativePicture(SimpleDraweeView sdv, Uri path, int width, int height) {
        // ResizeOptions asks Fresco to decode at about width by height instead of full size. The
        // Uri is used as given, with no empty check or scheme rewriting.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(path)
                .setResizeOptions(new ResizeOptions(width, height)) // 使用传入的宽高作为压缩后的宽高
                .setProgressiveRenderingEnabled(true)
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(sdv.getController())
                .setAutoPlayAnimations(true)
                .build();
        sdv.setController(controller);
    }

    /**
     * 显示res下的图片
     *
     * @param sdv
     * @param res
     */
    public static void loadImage(SimpleDraweeView sdv, int res) {
        // A zero resource id or a null view returns without touching the view.
        if (res == 0 || sdv == null) {
            return;
        }
        // Builds a Uri with Fresco's res scheme and the numeric resource id as its path.
        Uri uri = new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(res))
                .build();

        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(sdv.getController())
                .setAutoPlayAnimations(true)
                .build();
        sdv.setController(controller);
    }

    public static SpannableStringBuilder textRetract(String value) {
        // The two leading characters are painted transparent, so they still take up width but
        // cannot be seen, acting as a two-character indent before value. INCLUSIVE_EXCLUSIVE means
        // text later inserted at index 0 would also be transparent.
        SpannableStringBuilder style = new SpannableStringBuilder("缩进" + value);
        style.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//设置指定位置颜色
        return style;
    }

    /**
     * The layout manager is cast to LinearLayoutManager, so a list with another kind of manager
     * throws ClassCastException here.
     */
    public static void moveToPosition(RecyclerView rv, int position, int offset) {
        int firstItem = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
        // The offset only takes effect when the target is already on screen; in the other two
        // branches scrollToPosition handles the move.
        if (position <= firstItem) {
            //如果要滚动的项在当前屏幕项之前，那RecyclerView就会自动滚到想要显示的位置
            rv.scrollToPosition(position);
        } else if (position <= lastItem) {
            //如果要转到的项在当前屏幕之中，那么会得到一个要滚动的y距离       //根据RecyclerView的top位置，再往下滚动相应的距离。
            View childAt = rv.getChildAt(position - firstItem);
            // getChildAt counts from the first visible child, so with firstItem 10 and position 13
            // the view at child index 3 is measured.
            int top = childAt.getTop();
            // Scrolls so that the item's top lands offset px below the list top, e.g. top 300 and
            // offset 100 scrolls by 200.
            rv.scrollBy(0, top - offset);
        } else {
            //如果要转到的项在当前的屏幕项的后面也直接让它滚动
            rv.scrollToPosition(position);
        }
    }

    /**
     * Same three cases as the overload above, but with no offset, so an on-screen target is
     * scrolled until its top meets the list's top.
     */
    public static void moveToPosition(RecyclerView rv, int position) {
        int firstItem = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
        if (position <= firstItem) {
            //如果要滚动的项在当前屏幕项之前，那RecyclerView就会自动滚到想要显示的位置
            rv.scrollToPosition(position);
        } else if (position <= lastItem) {
            //如果要转到的项在当前屏幕之中，那么会得到一个要滚动的y距离       //根据RecyclerView的top位置，再往下滚动相应的距离。
            View childAt = rv.getChildAt(position - firstItem);
            int top = childAt.getTop();
            // Scrolling by the child's own top moves it to the top edge, so a child at top 250
            // scrolls the list by 250.
            rv.scrollBy(0, top);
        } else {
            //如果要转到的项在当前的屏幕项的后面也直接让它滚动
            rv.scrollToPosition(position);
        }
    }

    /**
     * 兼容不带html的字符串
     *
     * @param tv
     * @param data
     */
    public static void setText(TextView tv, CharSequence data) {
        // Null or empty data clears the view instead of passing null to setText.
        if (TextUtils.isEmpty(data)) {
            tv.setText("");
        } else {
            if (data instanceof String) {
                String string = (String) data;
                // A String is treated as HTML only if it contains all three of "<", ">" and "/":
                // "a<b>x</b>" renders bold, while "1<2>0" has no slash and is shown literally.
                // Non-String CharSequences such as Spanned are set as they are.
                if (string.contains("<") && string.contains(">") && string.contains("/")) {
                    tv.setText(Html.fromHtml(string));
                } else {
                    tv.setText(data);
                }
            } else {
                tv.setText(data);
            }
        }
    }

    public static void setText(EditText editText, CharSequence data) {
        if (TextUtils.isEmpty(data)) {
            editText.setText("");
        } else {
            editText.setText(data);
            // The selection length is read back from the field, so the cursor lands at the end of
            // what the EditText actually holds after any input filters.
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * 显示图片
     * 可接受http url以及本地绝对路径的显示
     *
     * @param iv          要显示图片的iv
     * @param imgUrl      地址uri  imgUrl
     */
    public static void loadImage(@NonNull ImageView iv, Uri imgUrl) {
        // The same default photo, fetched through LibUIUtils.getDrawable, serves as both
        // placeholder and error image; exceptions are printed and swallowed.
        try {
            Glide.with(AppConfig.getContext())
                    .load(imgUrl)
                    .placeholder(LibUIUtils.getDrawable(R.mipmap.iv_default_photo))
                    .error(LibUIUtils.getDrawable(R.mipmap.iv_default_photo))
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示图片
     * 可接受http url以及本地绝对路径的显示
     *
     * @param iv          要显示图片的iv
     * @param imgUrl      地址uri
     */
    public static void loadImage(@NonNull ImageView iv, @Nullable String imgUrl) {
        // Logs every requested URL, including null.
        LogUtil.i(TAG, "imgUrl:" + imgUrl);
        try {

            // dontAnimate turns off Glide's default cross-fade, so the loaded image replaces the
            // placeholder at once.
            Glide.with(AppConfig.getContext())
                    .load(imgUrl)
                    .placeholder(LibUIUtils.getDrawable(R.mipmap.iv_default_photo))
                    .error(LibUIUtils.getDrawable(R.mipmap.iv_default_photo))
                    .dontAnimate()
                    .into(iv);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示图片
     * 可接受http url以及本地绝对路径的显示
     *
     * @param iv          要显示图片的iv
     * @param imgUrl      地址uri
     */
    public static void loadImage(@NonNull ImageView iv, @Nullable String imgUrl,int placeholder) {
        try {
                // The caller's drawable id serves as both placeholder and error image, with no
                // transformation.
                Glide.with(AppConfig.getContext())
                        .load(imgUrl)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(iv);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示图片带圆角
     * 可接受http url以及本地绝对路径的显示
     *
     * @param iv     要显示图片的iv
     * @param imgUrl 地址uri
     * @param radius 圆角大小
     */
    public static void loadImage(@NonNull ImageView iv, @Nullable String imgUrl, float radius) {
        // CenterCrop fills the view before the corners are rounded. The radius is cast to int, so
        // 8.7f gives 8, with a margin of 0 on all four corners. This overload has no try/catch.
        Glide.with(AppConfig.getContext())
                .load(imgUrl)
                .placeholder(R.mipmap.iv_default_photo)
                .error(R.mipmap.iv_default_photo)
                .bitmapTransform(new CenterCrop(iv.getContext()),
                        new RoundedCornersTransformation(iv.getContext(), (int) radius, 0,RoundedCornersTransformation.CornerType.ALL))
                .into(iv);
    }

    /**
     * 显示图片
     * 可接受http url以及本地绝对路径的显示
     *
     * @param iv          要显示图片的iv
     * @param imgUrl      地址uri
     * @param transformation  bitmap转换器
     */
    public static void loadImage(@NonNull ImageView iv, @Nullable String imgUrl, @Nullable Transformation<Bitmap> transformation) {
        // Forwards with the default photo as placeholder, leaving the null-transformation choice
        // to the four-argument overload.
        loadImage(iv, imgUrl, R.mipmap.iv_default_photo, transformation);
    }

    /**
     * 显示res下的图片
     *
     * @param iv     要显示图片的iv
     * @param resId  资源id
     */
    public static void loadImage(@NonNull ImageView iv, @Nullable int resId) {
        try {
            // Loads a drawable resource by id and always crops it to a circle, with the default
            // photo as placeholder and error image.
            Glide.with(AppConfig.getContext())
                    .load(resId)
                    .placeholder(R.mipmap.iv_default_photo)
                    .error(R.mipmap.iv_default_photo)
                    .bitmapTransform(new CropCircleTransformation(AppConfig.getContext()))
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示图片
     * 可接受http url以及本地绝对路径的显示
     *
     * @param iv             要显示图片的iv
     * @param imgUrl         地址uri
     * @param transformation bitmap转换器
     */
    public static void loadImage(@NonNull ImageView iv, @Nullable String imgUrl, @DrawableRes int placeholderRes, @Nullable Transformation<Bitmap> transformation) {
        try {
            // A null transformation loads the image unaltered; otherwise bitmapTransform applies
            // it to the decoded bitmap.
            if (transformation != null) {
                Glide.with(AppConfig.getContext())
                        .load(imgUrl)
                        .placeholder(placeholderRes)
                        .error(placeholderRes)
                        .bitmapTransform(transformation)
                        .into(iv);
            } else {
                Glide.with(AppConfig.getContext())
                        .load(imgUrl)
                        .placeholder(placeholderRes)
                        .error(placeholderRes)
                        .into(iv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示模糊图片
     *
     * @param imgUrl     地址uri
     * @param iv         要显示的iview
     * @param blur       模糊度
     * @param sampling   采样率
     */
    public static void showUrlBlur(String imgUrl, ImageView iv, int blur, int sampling) {
        // BlurTransformation shrinks each side of the bitmap by the sampling factor before
        // blurring with the given radius, so a sampling of 4 blurs a bitmap a quarter as wide and
        // a quarter as high.
        Glide.with(AppConfig.getContext())
                .load(imgUrl)
                .placeholder(LibUIUtils.getDrawable(R.mipmap.iv_default_photo))
                .error(LibUIUtils.getDrawable(R.mipmap.iv_default_photo))
                .crossFade(1000)
                .bitmapTransform(new BlurTransformation(AppConfig.getContext(), blur, sampling))
                .dontAnimate()
                .into(iv);
    }
}
