/*
 * Describes one image for the preview library's IThumbViewInfo as a url plus on-screen bounds.
 * Because describeContents and writeToParcel carry @Override, that interface must extend
 * Parcelable, so instances can travel in a Parcel.
 */
package com.renberia.life.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImageInfos implements IThumbViewInfo{
    /**
     * Null until setmBounds is called, since the constructor sets only url; writeParcelable and
     * readParcelable carry a null through as null.
     */
    private  Rect mBounds;
    private String url;

    public ImageInfos(String url) {
        this.url=url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setmBounds(Rect mBounds) {
        this.mBounds = mBounds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes url then bounds; the Parcel constructor must read them back in this same order,
        // or each field would receive the other's data.
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
    }

    protected ImageInfos(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImageInfos> CREATOR = new Parcelable.Creator<ImageInfos>() {
        @Override
        public ImageInfos createFromParcel(Parcel source) {
            return new ImageInfos(source);
        }

        @Override
        public ImageInfos[] newArray(int size) {
            return new ImageInfos[size];
        }
    };

    @Nullable
    @Override
    public String getVideoUrl() {
        // Always null, so no video url is ever reported or parcelled.
        return null;
    }
}
