/*
 * Builds the view binding for a chat card layout and hands its views to CardRecyclerBinding2: a
 * root LinearLayout, a FrameLayout list container, two included chat layouts and three views found
 * by id. The constructor fills one seven-slot array, passes the typed entries to the superclass
 * and registers the two includes as children. The dirtyFlags word, read and written only under
 * this object's lock, records pending work. invalidateAll, the field callbacks and executeBindings
 * set or clear that word, and each call is also forwarded to both included bindings.
 */
package com.renberia.life.binding;

import android.support.v7.widget.RecyclerView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.renberia.life.BR;
import com.renberia.life.R;
import com.renberia.life.ui.view.IRecyclerView;

public class AiChatCardBinding extends CardRecyclerBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // setIncludes is keyed by the parent view's slot: the header layout sits under the root
        // (slot 0) and fills slot 2, and the footer layout sits under the list container (slot 1)
        // and fills slot 3.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
                new String[] {"layout_ai_chat_header"},
                new int[] {2},
                new int[] {R.layout.layout_ai_chat_header});
        includes.setIncludes(1,
                new String[] {"layout_ai_chat_footer"},
                new int[] {3},
                new int[] {R.layout.layout_ai_chat_footer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view_header, 4);
        viewsWithIds.put(R.id.list_container, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }
    /**
     * Starts with every bit set, so work is reported as pending before the constructor's
     * invalidateAll narrows it to 0x4. Bit 0x1 marks a header change, 0x2 a footer change and 0x4
     * a full invalidation.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FrameLayout listContainer;

    public AiChatCardBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private AiChatCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which matches the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[4]
            , (AiChatHeaderBinding) bindings[3]
            , (AvatarCardBinding) bindings[2]
            , (IRecyclerView) bindings[5]
            , (RecyclerView) bindings[6]);
        // Registers each include as a child, so its rebind requests pass through this binding.
        setContainedBinding(headerIncluded);
        setContainedBinding(toolbarIncluded);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listContainer = (FrameLayout) bindings[1];
        this.listContainer.setTag(null);
        // Stores this binding as the root's tag. It runs after the setTag(null) calls because slot
        // 0 is the layout root, and clearing that view's tag afterwards would erase the binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarIncluded.hasPendingBindings()) {
            return true;
        }
        if (headerIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR, so any header or footer bits already set are
        // dropped; a full rebind covers them.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        toolbarIncluded.invalidateAll();
        headerIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((AiChatHeaderBinding) object, fieldId);
            case 1 :
                return onFooterChanged((AvatarCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(AiChatHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit and returns true. A change to a single
        // field returns false, and the base class then schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFooterChanged(AvatarCardBinding Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarIncluded.setLifecycleOwner(lifecycleOwner);
        headerIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run, so a change that arrives while they
            // run sets a new bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        // This binding writes no view values of its own; executeBindingsOn runs each include's
        // pending work right away.
        executeBindingsOn(toolbarIncluded);
        executeBindingsOn(headerIncluded);
    }
}
