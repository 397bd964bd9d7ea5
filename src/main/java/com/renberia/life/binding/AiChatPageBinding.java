/*
 * Binds a page whose root LinearLayout and a FrameLayout each hold one included layout, alongside
 * seventeen id-registered views: a tab bar, a map view, several lists and a text input.
 * Construction maps the tree into 21 slots and passes the typed views to the superclass. It then
 * clears the markers on the two bare containers and marks everything dirty. chatHeader and
 * chatFooter are contained bindings, so invalidation, pending checks, execution and the lifecycle
 * owner are forwarded to them, while onFieldChange records their changes as bits in mDirtyFlags.
 */
package com.renberia.life.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.renberia.life.ui.view.CustomTextureMapView;
import com.renberia.life.ui.view.IRecyclerView;
import com.renberia.life.ui.view.SwitchTabBar;

public class AiChatPageBinding extends MapDirectionItem {

    // Includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // 21 slots: 0 and 1 are the two containers, 2 and 3 the included bindings, and 4 through
        // 20 the views registered by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Each include is attached to a different parent: the header layout goes inside the view
        // at slot 0, the footer layout inside the view at slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_ai_chat_header"}, new int[]{2},
                new int[]{R.layout.layout_ai_chat_header});
        sIncludes.setIncludes(1, new String[]{"layout_ai_chat_footer"}, new int[]{3},
                new int[]{R.layout.layout_ai_chat_footer});
    }

    @NonNull
    private final LinearLayout mBoundView0;
    @NonNull
    private final FrameLayout mBoundView1;
    // Dirty bits: 0x1 and 0x2 for the included bindings, 0x4 for a full rebind
    private long mDirtyFlags = -1L;
    /**
     * This static block runs after the sIncludes block during class initialisation, so both tables
     * are ready before any constructor calls mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.origin_view, 4);
        sViewsWithIds.put(R.id.destination_view, 5);
        sViewsWithIds.put(R.id.tab_bar, 6);
        sViewsWithIds.put(R.id.view_3aa, 7);
        sViewsWithIds.put(R.id.map_view3, 8);
        sViewsWithIds.put(R.id.tip_list, 9);
        sViewsWithIds.put(R.id.clear_layout, 10);
        sViewsWithIds.put(R.id.action_button, 11);
        sViewsWithIds.put(R.id.route_list, 12);
        sViewsWithIds.put(R.id.route_layout, 13);
        sViewsWithIds.put(R.id.close_view, 14);
        sViewsWithIds.put(R.id.hint_text2, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
        sViewsWithIds.put(R.id.icon_view, 17);
        sViewsWithIds.put(R.id.search_input2, 18);
        sViewsWithIds.put(R.id.clear_view, 19);
        sViewsWithIds.put(R.id.bus_list, 20);
    }

    public AiChatPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AiChatPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields, which onFieldChange dispatches by index 0 and
        // 1.
        super(bindingComponent, root, 2
                , (SwitchTabBar) bindings[6]
                , (TextView) bindings[11]
                , (FrameLayout) bindings[10]
                , (AiChatHeaderBinding) bindings[3]
                , (AvatarCardBinding) bindings[2]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[7]
                , (CustomTextureMapView) bindings[8]
                , (IRecyclerView) bindings[20]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[9]
                , (EditText) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[4]
        );
        // Contained bindings forward their rebind requests to this parent instead of scheduling
        // their own.
        this.setContainedBinding(this.chatFooter);
        this.setContainedBinding(this.chatHeader);
        // Slots 0 and 1 are plain containers with no binding expressions, so they are kept only to
        // clear their tags.
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (FrameLayout) bindings[1];
        this.mBoundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any pending include bits; executeBindings resets the
            // value to 0 either way.
            mDirtyFlags = 0x4L;
        }
        // Header and footer are invalidated too, so the single requested rebind refreshes them
        // along with this binding.
        chatHeader.invalidateAll();
        chatFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks short-circuit: the footer is asked only if neither this binding nor the
        // header has pending work.
        if (chatHeader.hasPendingBindings()) {
            return true;
        }
        if (chatFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id falls through the empty switch and true is
        // returned.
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
        // Field id 0 is the only change that sets header bit 0x1. Other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterModel(AvatarCardBinding FooterModel, int fieldId) {
        // The same rule applies to the footer, which sets bit 0x2.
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
            // Resetting before the includes run keeps an invalidation that lands mid-execution
            // from being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(chatHeader);
        executeBindingsOn(chatFooter);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes receive the same owner, so lifecycle-aware values they observe follow this
        // page's lifecycle.
        chatHeader.setLifecycleOwner(lifecycleOwner);
        chatFooter.setLifecycleOwner(lifecycleOwner);
    }
}
