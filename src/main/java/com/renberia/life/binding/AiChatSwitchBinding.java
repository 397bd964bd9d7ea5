/*
 * Binds a LinearLayout-rooted layout of a card, three switches, twelve text views and five
 * included layouts. Construction maps the tree into 25 slots and passes typed views and include
 * bindings to the superclass. It then registers chatFooter, chatHeader, content, footer and header
 * as contained bindings and marks everything dirty. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to all five includes, while onFieldChange
 * handles only the two observed local fields, recording them as bits 0x1 and 0x2.
 */
package com.renberia.life.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.android.baselibrary.R;

public class AiChatSwitchBinding extends AlarmClockItem {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 25 slots: 0 is the root, 1, 2 and 22 through 24 hold the five included bindings, and 3
        // through 21 hold the views registered by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // All five includes are attached inside the root at slot 0. Their names, slots and layout
        // resources correspond by position, so the three arrays must change together.
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_footer", "layout_ai_chat_header", "layout_ai_chat_header", "layout_ai_chat_footer"},
                new int[] {1, 2, 22, 23, 24},
                new int[] {R.layout.layout_ai_chat_header, com.android.baselibrary.R.layout.layout_ai_chat_footer, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_c4, 3);
        sViewsWithIds.put(R.id.view_349, 4);
        sViewsWithIds.put(R.id.view_250, 5);
        sViewsWithIds.put(R.id.view_856, 6);
        sViewsWithIds.put(R.id.view_7bf, 7);
        sViewsWithIds.put(R.id.view_6de, 8);
        sViewsWithIds.put(R.id.set_contained_binding, 9);
        sViewsWithIds.put(R.id.editButton, 10);
        sViewsWithIds.put(R.id.hourText, 11);
        sViewsWithIds.put(R.id.layoutEdit, 12);
        sViewsWithIds.put(R.id.remindText, 13);
        sViewsWithIds.put(R.id.repeatText, 14);
        sViewsWithIds.put(R.id.switchState, 15);
        sViewsWithIds.put(R.id.switchView, 16);
        sViewsWithIds.put(R.id.timeText, 17);
        sViewsWithIds.put(R.id.tvPeriod, 18);
        sViewsWithIds.put(R.id.tvRemind, 19);
        sViewsWithIds.put(R.id.tvRepeat, 20);
        sViewsWithIds.put(R.id.tvTime, 21);
    }

    // views
    private final LinearLayout mRootView;
    // Dirty bits: 0x1 and 0x2 for the included bindings, 0x4 for a full rebind
    private long mDirtyFlags = -1L;

    public AiChatSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private AiChatSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, dispatched in onFieldChange as indices 0 and
        // 1. Every other argument is cast to the type the superclass constructor expects at that
        // position.
        super(bindingComponent, root, 2
            , (Switch) bindings[9]
            , (CardView) bindings[3]
            , (AiChatHeaderBinding) bindings[2]
            , (AvatarCardBinding) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (AvatarCardBinding) bindings[22]
            , (View) bindings[10]
            , (AvatarCardBinding) bindings[23]
            , (AiChatHeaderBinding) bindings[24]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (Switch) bindings[15]
            , (Switch) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]);
        // Each contained binding is tied to this parent, which is why every lifecycle method below
        // has to name all five.
        this.setContainedBinding(this.chatFooter);
        this.setContainedBinding(this.chatHeader);
        this.setContainedBinding(this.content);
        this.setContainedBinding(this.footer);
        this.setContainedBinding(this.header);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);

        // Starting dirty means the first pending-bindings pass reaches executeBindings and,
        // through it, the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 0x4 outright discards partial bits, which executeBindings would clear
            // anyway.
            mDirtyFlags = 0x4L;
        }
        // All five includes are invalidated, so one requested rebind refreshes the whole tree.
        chatHeader.invalidateAll();
        chatFooter.invalidateAll();
        content.invalidateAll();
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chatHeader.hasPendingBindings()) {
            return true;
        }
        if (chatFooter.hasPendingBindings()) {
            return true;
        }
        // The remaining three includes share one short-circuit condition; the first with pending
        // work ends the check.
        if (content.hasPendingBindings()
                || footer.hasPendingBindings()
                || header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet any id is still reported as set.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderModel((AiChatHeaderBinding) object, fieldId);
            case 1:
                return onChangeFooterModel((AvatarCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModel(AiChatHeaderBinding HeaderModel, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterModel(AvatarCardBinding FooterModel, int fieldId) {
        // Likewise, field id 0 sets bit 0x2 for the second local field.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means an invalidation raised while the includes execute sets a new
            // bit rather than being erased.
            mDirtyFlags = 0;
        }
        // The includes execute in the same order they are invalidated, chatHeader first and header
        // last.
        executeBindingsOn(chatHeader);
        executeBindingsOn(chatFooter);
        executeBindingsOn(content);
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All five includes share this owner, so their lifecycle-aware observations start and stop
        // together.
        super.setLifecycleOwner(lifecycleOwner);
        chatHeader.setLifecycleOwner(lifecycleOwner);
        chatFooter.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

}
