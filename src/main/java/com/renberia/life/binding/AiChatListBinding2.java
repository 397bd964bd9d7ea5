/*
 * Builds the view binding for a chat list layout and passes its parts to
 * CardRefreshRecyclerBinding. The parts are a root LinearLayout holding a header include and a
 * footer include, plus a card, a refresh layout and a list found by id. After the superclass takes
 * the typed views, the constructor registers both includes as children. A lock-guarded dirtyFlags
 * word tracks pending work, and every invalidate, pending check, lifecycle-owner and execute call
 * is forwarded to both includes.
 */
package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.android.baselibrary.ui.view.RefreshLayout;
import com.renberia.life.BR;
import com.renberia.life.R;
import com.renberia.life.ui.view.IRecyclerView;

public class AiChatListBinding2 extends CardRefreshRecyclerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Both included layouts sit directly under the root (slot 0): the header fills slot 1 and
        // the footer fills slot 2.
        includes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_footer"},
                new int[] {1, 2},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer});
        // Slots 3 to 5 come from ids; with slots 0–2 this gives the six entries mapBindings is
        // asked for.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view_header, 3);
        viewsWithIds.put(R.id.refresh_header, 4);
        viewsWithIds.put(R.id.list, 5);
    }
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4. Bit 0x1 marks local
     * field 0 changed and 0x2 local field 1.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public AiChatListBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private AiChatListBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observed-field count. Slot 2 is typed as the header binding and slot
        // 1 as the avatar card binding, in the order the superclass constructor takes them.
        super(bindingComponent, root, 2
            , (CardView) bindings[3]
            , (AiChatHeaderBinding) bindings[2]
            , (AvatarCardBinding) bindings[1]
            , (IRecyclerView) bindings[5]
            , (RefreshLayout) bindings[4]
            );
        setContainedBinding(headerIncluded);
        setContainedBinding(toolbarIncluded);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag. This comes after the root's own tag is cleared,
        // otherwise the clear would remove it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags are nonzero or either include reports
        // pending work. The first true result ends the check.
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
        synchronized(this) {
                // Replaces, rather than ORs, any earlier include-change bits with the single
                // full-rebind bit.
                dirtyFlags = 0x4L;
        }
        toolbarIncluded.invalidateAll();
        headerIncluded.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variableId yields true.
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
        // Only a BR._all notification marks this binding dirty and returns true; any other fieldId
        // returns false.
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
            // Flags are reset before the includes execute, so a change raised during them is kept
            // for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarIncluded);
        executeBindingsOn(headerIncluded);
    }
}
