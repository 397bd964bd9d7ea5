package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds item_ai_chat_movie_scene: slot 0 is the root, the views follow the base fields in
 * constructor order. Included header and footer bindings are not inflated here and stay null.
 */
public class ChatHeaderFooterCardBindingImpl extends ChipFormationItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_header", "layout_ai_chat_footer", "layout_ai_chat_footer"},
                new int[] {17, 18, 15, 16},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cinemaAddressText, 1);
        sViewsWithIds.put(R.id.cinemaNameText, 2);
        sViewsWithIds.put(R.id.dateList, 3);
        sViewsWithIds.put(R.id.movieInfoText, 4);
        sViewsWithIds.put(R.id.movieNameText, 5);
        sViewsWithIds.put(R.id.movieScoreText, 6);
        sViewsWithIds.put(R.id.planList, 7);
        sViewsWithIds.put(R.id.rvDates, 8);
        sViewsWithIds.put(R.id.rvPlans, 9);
        sViewsWithIds.put(R.id.tvCinemaAddr, 10);
        sViewsWithIds.put(R.id.tvCinemaName, 11);
        sViewsWithIds.put(R.id.tvMovieInfo, 12);
        sViewsWithIds.put(R.id.tvMovieName, 13);
        sViewsWithIds.put(R.id.tvScore, 14);
    }
    private long mDirtyFlags = -1L;

    public ChatHeaderFooterCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ChatHeaderFooterCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AiChatHeaderBinding) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (AiChatHeaderBinding) bindings[16]
            , (AvatarCardBinding) bindings[17]
            , (AvatarCardBinding) bindings[18]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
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
