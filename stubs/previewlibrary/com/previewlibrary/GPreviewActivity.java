// Stand-in for ZoomPreviewPicture (com.previewlibrary, not served): full-screen pages of pictures loaded through ZoomMediaLoader.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.callback.PreviewCallback;
import com.previewlibrary.callback.PreviewLoader;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;

/**
 * One page per picture on a black background, starting at the chosen one, with a "n/total" line
 * at the top. Each page loads its picture with the loader given to ZoomMediaLoader. Needs an
 * activity entry in the app manifest.
 */
public class GPreviewActivity extends FragmentActivity {

    static final String EXTRA_IMAGES = "imagePaths";
    static final String EXTRA_POSITION = "position";
    static final String EXTRA_TYPE = "type";
    static final String EXTRA_SINGLE_FLING = "isSingleFling";
    static final String EXTRA_DRAG = "isDrag";

    private ArrayList<IThumbViewInfo> images;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        final boolean singleFling = getIntent().getBooleanExtra(EXTRA_SINGLE_FLING, false);
        final boolean drag = getIntent().getBooleanExtra(EXTRA_DRAG, false);
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        PreviewLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.init(getApplicationContext());
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return PreviewFragment.newInstance(images.get(i).getUrl(), singleFling, drag);
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                indicator.setText((i + 1) + "/" + images.size());
            }
        });
        int start = Math.max(0, Math.min(position, images.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText(images.isEmpty() ? "" : (start + 1) + "/" + images.size());
    }

    /** One picture. A tap closes the preview when single fling is on; a long drag down does when drag is on. */
    public static class PreviewFragment extends Fragment {

        private static final String ARG_URL = "url";

        static PreviewFragment newInstance(String url, boolean singleFling, boolean drag) {
            PreviewFragment fragment = new PreviewFragment();
            Bundle args = new Bundle();
            args.putString(ARG_URL, url);
            args.putBoolean(EXTRA_SINGLE_FLING, singleFling);
            args.putBoolean(EXTRA_DRAG, drag);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            final ImageView imageView = new ImageView(inflater.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Bundle args = getArguments() == null ? new Bundle() : getArguments();
            final boolean singleFling = args.getBoolean(EXTRA_SINGLE_FLING);
            final boolean drag = args.getBoolean(EXTRA_DRAG);
            imageView.setOnTouchListener(new View.OnTouchListener() {
                float downY;
                float moved;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downY = event.getRawY();
                            moved = 0;
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            moved = event.getRawY() - downY;
                            if (drag && moved > 0) {
                                v.setTranslationY(moved);
                            }
                            return true;
                        case MotionEvent.ACTION_UP:
                            if (drag && moved > v.getHeight() / 4f) {
                                finishActivity();
                            } else if (singleFling && Math.abs(moved) < 10) {
                                finishActivity();
                            } else {
                                v.setTranslationY(0);
                            }
                            return true;
                        case MotionEvent.ACTION_CANCEL:
                            v.setTranslationY(0);
                            return true;
                        default:
                            return false;
                    }
                }
            });
            PreviewLoader loader = ZoomMediaLoader.getInstance().getLoader();
            String url = args.getString(ARG_URL);
            if (loader != null && url != null) {
                loader.loadImage(this, url, imageView, new PreviewCallback() {
                    @Override
                    public void onLoadCompleted(@Nullable Drawable drawable) {
                        if (drawable != null) {
                            imageView.setImageDrawable(drawable);
                        }
                    }

                    @Override
                    public void onLoadFailed() {
                    }
                });
            }
            return imageView;
        }

        private void finishActivity() {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }

        @Override
        public void onDestroyView() {
            PreviewLoader loader = ZoomMediaLoader.getInstance().getLoader();
            if (loader != null) {
                loader.cancel(this);
            }
            super.onDestroyView();
        }
    }
}
