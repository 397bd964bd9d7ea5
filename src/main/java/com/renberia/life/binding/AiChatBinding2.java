/*
 * Connects one inflated layout to its views and two nested include bindings, and keeps a bit set
 * recording which nested binding reported a change. The constructor has mapBindings fill a
 * seven-slot array from the view tree, hands the typed entries to the superclass, and links both
 * nested bindings as contained ones. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each act on this object first and then pass the same call down to titleBar and
 * bottomBar.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.renberia.life.BR;
import com.renberia.life.R;

public class AiChatBinding2 extends RadioCardBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the content frame, 2 and 3 are the included layouts,
        // and 4 to 6 are the views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 0 hosts the header include, whose binding lands in slot 2; likewise the
        // view in slot 1 hosts the footer include, whose binding lands in slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_ai_chat_header"},
            new int[] {2}, new int[] {R.layout.layout_ai_chat_header});
        sIncludes.setIncludes(1, new String[] {"layout_ai_chat_footer"},
            new int[] {3}, new int[] {R.layout.layout_ai_chat_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_card, 4);
        sViewsWithIds.put(R.id.chat_img, 5);
        sViewsWithIds.put(R.id.chat_scroll, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;

    public AiChatBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AiChatBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids this binding tracks, matching the two cases
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[4]
            , (com.renberia.life.binding.AiChatHeaderBinding) bindings[3]
            , (com.renberia.life.binding.AvatarCardBinding) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the nested bindings as contained, so a rebind either of them requests is
        // routed up through this binding.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        // The field initializer sets every flag bit; this call narrows the flags to 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 sits above the per-include bits 0x1 and 0x2 and stands for a full refresh.
        // Assigning it instead of OR-ing drops any narrower bits already set.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here; any id is reported as set and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAiChatHeaderChanged((com.renberia.life.binding.AiChatHeaderBinding) object, fieldId);
            case 1 :
                return onAiChatFooterChanged((com.renberia.life.binding.AvatarCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onAiChatHeaderChanged(com.renberia.life.binding.AiChatHeaderBinding AiChatHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A header change sets bit 0x1. Only the all-properties notification
                        // counts; any specific property id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAiChatFooterChanged(com.renberia.life.binding.AvatarCardBinding AiChatFooter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change reported while they
            // execute sets a fresh bit that is still pending afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }
}
