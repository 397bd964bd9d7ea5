/*
 * Binds a LinearLayout-rooted layout (a card, a text input, three images, a list and a frame) that
 * embeds two included layouts, and makes those child bindings follow the parent. The constructor
 * maps the inflated tree into an 11-slot array and passes the typed views to the superclass. It
 * then calls invalidateAll, which marks this binding dirty and schedules a rebind. The parent
 * forwards invalidation, pending-work checks, execution and the lifecycle owner to the two
 * includes, and change callbacks from them set bits in mDirtyFlags until executeBindings clears
 * them.
 */
package com.renberia.life.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.ui.view.CustomEditText;

public class AiChatEditBinding extends SearchBinding {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 is the root, 1 and 2 hold the included bindings, and 3 through 10 hold
        // the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The includes sit inside the view at slot 0. Names, slots and layout resources line up by
        // position, so adding an include means extending all three arrays together and raising the
        // slot count.
        sIncludes.setIncludes(0, new String[]{"layout_ai_chat_header", "layout_ai_chat_footer"}, new int[]{1, 2},
                new int[]{R.layout.layout_ai_chat_header, com.android.baselibrary.R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aiChatEditCardView, 3);
        sViewsWithIds.put(R.id.searchEditText, 4);
        sViewsWithIds.put(R.id.aiChatEditTextView, 5);
        sViewsWithIds.put(R.id.imageFirst, 6);
        sViewsWithIds.put(R.id.imageSecond, 7);
        sViewsWithIds.put(R.id.aiChatEditRecyclerView, 8);
        sViewsWithIds.put(R.id.frameContainer, 9);
        sViewsWithIds.put(R.id.imageThird, 10);
    }
    // views
    private final LinearLayout mRootView;
    // Dirty bits: 0x1 and 0x2 for the included bindings, 0x4 for a full rebind
    private long mDirtyFlags = -1L;

    public AiChatEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AiChatEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange.
        // Each slot is cast to the type the superclass constructor expects, so a layout change
        // that alters a view's type fails here with a ClassCastException.
        super(bindingComponent, root, 2
                , (CardView) bindings[3]
                , (CustomEditText) bindings[4]
                , (FrameLayout) bindings[9]
                , (AiChatHeaderBinding) bindings[2]
                , (AvatarCardBinding) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[5]
        );
        // Registering the includes as contained bindings ties their rebinds to this parent.
        this.setContainedBinding(this.searchBar);
        this.setContainedBinding(this.header);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);

        // Starting dirty makes the first pending-bindings pass reach executeBindings even though
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than OR-ed, so the full-rebind bit replaces any partial
            // include bits. The lock keeps this write from racing with executeBindings clearing
            // the flags.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the switch matches nothing and every id is reported as
        // set.
        switch (variableId) {
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the header handler and slot 1 to the footer handler. Any other slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderModel((AiChatHeaderBinding) object, fieldId);
            case 1:
                return onChangeFooterModel((AvatarCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderModel(AiChatHeaderBinding HeaderModel, int fieldId) {
        // Only field id 0 marks the header bit. A change to any other field returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterModel(AvatarCardBinding FooterModel, int fieldId) {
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
            // Flags are cleared before the includes run, so an invalidation arriving during their
            // execution sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
        executeBindingsOn(searchBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

}
