package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.BR;
import com.renberia.life.R;

/**
 * Binds layout item_ai_chat_food: slot 0 is the root, the others follow the fields in constructor order.
 */
public class ItemAiChatFoodBinding extends ThreePanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "item_food", "layout_ai_chat_footer"},
                new int[] {2, 3, 4},
                new int[] {R.layout.layout_ai_chat_header, R.layout.item_food, R.layout.layout_ai_chat_footer});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAiChatFoodBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAiChatFoodBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AiChatHeaderBinding) bindings[4]
            , (AvatarCardBinding) bindings[2]
            , (FoodCardBinding) bindings[3]);
        setContainedBinding(this.firstPanel);
        setContainedBinding(this.secondPanel);
        setContainedBinding(this.thirdPanel);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        if (firstPanel != null) {
            firstPanel.invalidateAll();
        }
        if (secondPanel != null) {
            secondPanel.invalidateAll();
        }
        if (thirdPanel != null) {
            thirdPanel.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstPanel != null && firstPanel.hasPendingBindings()) {
            return true;
        }
        if (secondPanel != null && secondPanel.hasPendingBindings()) {
            return true;
        }
        if (thirdPanel != null && thirdPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (firstPanel != null) {
            firstPanel.setLifecycleOwner(lifecycleOwner);
        }
        if (secondPanel != null) {
            secondPanel.setLifecycleOwner(lifecycleOwner);
        }
        if (thirdPanel != null) {
            thirdPanel.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a whole-object change marks it dirty.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 3) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstPanel);
        executeBindingsOn(secondPanel);
        executeBindingsOn(thirdPanel);
    }
}
