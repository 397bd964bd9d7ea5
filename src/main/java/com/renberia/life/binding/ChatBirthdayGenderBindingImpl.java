package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import com.renberia.life.R;

/**
 * Binds item_ai_chat_constellation_lovers_disc: slot 0 is the root, the views follow the base
 * fields in constructor order. The two birthday and gender rows are included layout_birthday_gender
 * layouts.
 */
public class ChatBirthdayGenderBindingImpl extends ItemLoversDiscBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_header", "layout_birthday_gender", "layout_birthday_gender", "layout_ai_chat_footer", "layout_ai_chat_footer"},
                new int[] {3, 4, 6, 7, 2, 5},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_header, R.layout.layout_birthday_gender, R.layout.layout_birthday_gender, R.layout.layout_ai_chat_footer, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
    }
    private long mDirtyFlags = -1L;

    public ChatBirthdayGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatBirthdayGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (GenderSelectBinding) bindings[6]
            , (GenderSelectBinding) bindings[7]
            , (AiChatHeaderBinding) bindings[2]
            , (AvatarCardBinding) bindings[3]
            , (AvatarCardBinding) bindings[4]
            , (AiChatHeaderBinding) bindings[5]);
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
