package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.BR;
import com.renberia.life.R;

/**
 * Binds layout item_ai_chat_matter_clock: slot 0 is the root, the others follow the fields in constructor order.
 */
public class ItemAiChatMatterClockBinding extends MatterClockItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_tab_edit_new", "layout_ai_chat_footer", "layout_ai_chat_header"},
                new int[] {13, 1, 4, 12},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_tab_edit_new, R.layout.layout_ai_chat_footer, R.layout.layout_ai_chat_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLayout, 2);
        sViewsWithIds.put(R.id.clockContainer, 3);
        sViewsWithIds.put(R.id.contentText, 5);
        sViewsWithIds.put(R.id.dateLabel, 6);
        sViewsWithIds.put(R.id.remindText, 8);
        sViewsWithIds.put(R.id.repeatText, 9);
        sViewsWithIds.put(R.id.timeLabel, 10);
        sViewsWithIds.put(R.id.timeText, 11);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAiChatMatterClockBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemAiChatMatterClockBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (SearchInputBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (AiChatHeaderBinding) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AvatarCardBinding) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (AvatarCardBinding) bindings[12]);
        setContainedBinding(this.body);
        setContainedBinding(this.contentBinding);
        setContainedBinding(this.header);
        setContainedBinding(this.titleBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        if (body != null) {
            body.invalidateAll();
        }
        if (contentBinding != null) {
            contentBinding.invalidateAll();
        }
        if (header != null) {
            header.invalidateAll();
        }
        if (titleBinding != null) {
            titleBinding.invalidateAll();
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
        if (body != null && body.hasPendingBindings()) {
            return true;
        }
        if (contentBinding != null && contentBinding.hasPendingBindings()) {
            return true;
        }
        if (header != null && header.hasPendingBindings()) {
            return true;
        }
        if (titleBinding != null && titleBinding.hasPendingBindings()) {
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
        if (body != null) {
            body.setLifecycleOwner(lifecycleOwner);
        }
        if (contentBinding != null) {
            contentBinding.setLifecycleOwner(lifecycleOwner);
        }
        if (header != null) {
            header.setLifecycleOwner(lifecycleOwner);
        }
        if (titleBinding != null) {
            titleBinding.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th included binding; a whole-object change marks it dirty.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 4) {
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
        executeBindingsOn(body);
        executeBindingsOn(contentBinding);
        executeBindingsOn(header);
        executeBindingsOn(titleBinding);
    }
}
