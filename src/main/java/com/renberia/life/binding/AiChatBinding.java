package com.renberia.life.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.renberia.life.R;

/**
 * Binds item_ai_chat_constellation_pair: slot 0 is the root, the views follow the base fields in
 * constructor order. Included header and footer bindings are not inflated here and stay null.
 */
public class AiChatBinding extends ItemConstellationPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_header", "layout_ai_chat_footer", "layout_ai_chat_footer"},
                new int[] {7, 8, 6, 9},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivFemale, 2);
        sViewsWithIds.put(R.id.ivMale, 3);
        sViewsWithIds.put(R.id.layoutBirthday, 4);
        sViewsWithIds.put(R.id.tvBirthday, 5);
    }
    private long mDirtyFlags = -1L;

    public AiChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AiChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (AiChatHeaderBinding) bindings[6]
            , (AvatarCardBinding) bindings[7]
            , (AvatarCardBinding) bindings[8]
            , (AiChatHeaderBinding) bindings[9]);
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
