/*
 * Pages through images in a ViewPager, each page being a new Fresco SimpleDraweeView. The images
 * load from either the String url list or the Uri list, chosen once by the constructor flag. The
 * view itself serves as the page key, which isViewFromObject checks by identity, and destroyItem
 * removes it from the container.
 */
package com.renberia.life.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UriPagerAdapter extends PagerAdapter {

    private Context context;
    private List<Uri> uris;
    private List<String> urls; // 展示使用
    /**
     * Fixed at construction; it decides both which list is counted and which list is loaded.
     */
    private boolean useUrlStrings; // 是否使用url字符串


    public UriPagerAdapter(boolean useUrlStrings, List<Uri> uris, Context context, List<String> urls) {
        this.useUrlStrings = useUrlStrings;
        this.uris = uris;
        this.context = context;
        this.urls = urls;
    }

    /**
     * Only replaces the Uri list, so in url mode neither the count nor the pages change.
     */
    public void setUris(List<Uri> uris) {
        this.uris = uris;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero pages.
        if (useUrlStrings) {
            if (urls == null || urls.size() == 0) {
                return 0;
            }
            return urls.size();
        } else {
            if (uris == null || uris.size() == 0) {
                return 0;
            }
            return uris.size();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        if (useUrlStrings) {
            simpleDraweeView.setImageURI(urls.get(position));
        } else {
            simpleDraweeView.setImageURI(uris.get(position));
        }

        // The view must be added here because the pager matches pages to its child views through
        // isViewFromObject.
        container.addView(simpleDraweeView);

        return simpleDraweeView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages, which is
        // how new uris take effect.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
