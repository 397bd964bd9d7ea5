package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hedgehog.ratingbar.RatingBar;

import com.renberia.life.R;

/**
 * Binds chat_frame_base (a scenic spot, SceneryAdapter): the root holds the included header and footer, the views follow the base fields in constructor order.
 */
public class ChatFrameBindingImpl extends ChatFrameBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_footer"},
                new int[] {7, 6},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressText, 1);
        sViewsWithIds.put(R.id.carousel, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.coverImage, 4);
        sViewsWithIds.put(R.id.firstExtraLayout, 5);
        sViewsWithIds.put(R.id.locationButton, 8);
        sViewsWithIds.put(R.id.locationLayout, 9);
        sViewsWithIds.put(R.id.nameText, 10);
        sViewsWithIds.put(R.id.openTimeText, 11);
        sViewsWithIds.put(R.id.priceText, 12);
        sViewsWithIds.put(R.id.ratingBar, 13);
        sViewsWithIds.put(R.id.scoreText, 14);
        sViewsWithIds.put(R.id.secondExtraLayout, 15);
        sViewsWithIds.put(R.id.starBar, 16);
        sViewsWithIds.put(R.id.starView, 17);
        sViewsWithIds.put(R.id.actionButton, 18);
    }
    private long mDirtyFlags = -1L;

    public ChatFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ChatFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (AiChatHeaderBinding) bindings[6]
            , (AvatarCardBinding) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RatingBar) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (RatingBar) bindings[16]
            , (com.hedgehog.ratingbar.RatingBar) bindings[17]
            , (View) bindings[18]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
