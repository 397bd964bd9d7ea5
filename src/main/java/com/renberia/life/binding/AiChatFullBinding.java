/*
 * Builds the view binding for the full chat screen: a 31-slot view array holding a root
 * LinearLayout, a map FrameLayout, four included chat layouts and 25 views found by id, all passed
 * to AiChatFullBindingBase. Only headerIncluded and footerIncluded are registered as children and
 * observed. Each lifecycle call (invalidate, pending check, lifecycle owner, execute) is forwarded
 * to those two. A dirtyFlags word, guarded by this object's lock, tracks what still needs binding.
 */
package com.renberia.life.binding;

import com.amap.api.maps.TextureMapView;
import android.support.v7.widget.RecyclerView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renberia.life.BR;
import com.renberia.life.R;
import com.renberia.life.ui.view.CustomTextureMapView;
import com.renberia.life.ui.view.IRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public class AiChatFullBinding extends AiChatFullBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(31);
        // The three layouts included under the root (slot 0) go to slots 30, 2 and 29 in that
        // order. The footer under mapContainer (slot 1) goes to slot 3.
        includes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_header", "layout_ai_chat_footer"},
                new int[] {30, 2, 29},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer});
        includes.setIncludes(1,
                new String[] {"layout_ai_chat_footer"},
                new int[] {3},
                new int[] {R.layout.layout_ai_chat_footer});
        // Ids fill slots 4 through 28, and together with slots 0–3 and 29–30 they account for the
        // 31 entries that mapBindings allocates.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.toolbar_bg, 5);
        viewsWithIds.put(R.id.map_view, 6);
        viewsWithIds.put(R.id.my_location, 7);
        viewsWithIds.put(R.id.expand_map, 8);
        viewsWithIds.put(R.id.center_location, 9);
        viewsWithIds.put(R.id.destination1_tag, 10);
        viewsWithIds.put(R.id.destination2_tag, 11);
        viewsWithIds.put(R.id.destination3_tag, 12);
        viewsWithIds.put(R.id.passenger_tag, 13);
        viewsWithIds.put(R.id.more, 14);
        viewsWithIds.put(R.id.history_title, 15);
        viewsWithIds.put(R.id.delete, 16);
        viewsWithIds.put(R.id.logo, 17);
        viewsWithIds.put(R.id.input, 18);
        viewsWithIds.put(R.id.chat_list, 19);
        viewsWithIds.put(R.id.orderButton, 20);
        viewsWithIds.put(R.id.phoneText, 21);
        viewsWithIds.put(R.id.pickButton, 22);
        viewsWithIds.put(R.id.priceStatusText, 23);
        viewsWithIds.put(R.id.priceText, 24);
        viewsWithIds.put(R.id.refreshButton, 25);
        viewsWithIds.put(R.id.searchInput, 26);
        viewsWithIds.put(R.id.statusText, 27);
        viewsWithIds.put(R.id.tipList, 28);
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets it to 0x4. Bit 0x1 is a header
     * change, 0x2 a footer change and 0x4 a full invalidation, so a header change after
     * invalidation gives 0x5.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final FrameLayout mapContainer;

    public AiChatFullBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[31] indexed by the two tables above;
        // slots with no matching view stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }
    private AiChatFullBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local observed-field count. Slot 6 is passed twice, typed once as
        // TextureMapView and once as CustomTextureMapView, so both superclass fields receive the
        // same map view.
        super(bindingComponent, root, 2
            , (AiChatHeaderBinding) bindings[3]
            , (AvatarCardBinding) bindings[2]
            , (AiChatHeaderBinding) bindings[29]
            , (AvatarCardBinding) bindings[30]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (TextureMapView) bindings[6]
            , (CustomTextureMapView) bindings[6]
            , (FrameLayout) bindings[5]
            , (IRecyclerView) bindings[19]
            , (EditText) bindings[18]
            , (AVLoadingIndicatorView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (View) bindings[20]
            , (TextView) bindings[21]
            , (View) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (View) bindings[25]
            , (EditText) bindings[26]
            , (TextView) bindings[27]
            , (RecyclerView) bindings[28]);
        // Registering the includes as children routes their rebind requests through this binding,
        // and onFieldChange receives them as local fields 0 and 1.
        setContainedBinding(footerIncluded);
        setContainedBinding(headerIncluded);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mapContainer = (FrameLayout) bindings[1];
        this.mapContainer.setTag(null);
        // Stores this binding as the root's tag. This must come after rootLayout.setTag(null),
        // because slot 0 is the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Each check stops at the first source of pending work: first this binding's own flags,
        // then the header, then the footer.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerIncluded.hasPendingBindings()) {
            return true;
        }
        if (footerIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any bits already set; a full rebind makes the per-include bits
                // pointless.
                dirtyFlags = 0x4L;
        }
        headerIncluded.invalidateAll();
        footerIncluded.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((AiChatHeaderBinding) object, fieldId);
            case 1 :
                return onFooterChanged((AvatarCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(AiChatHeaderBinding Header, int fieldId) {
        // Only BR._all counts as a change. A single-field notification returns false and leaves
        // dirtyFlags alone.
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
        // The same owner is handed down so both includes observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerIncluded.setLifecycleOwner(lifecycleOwner);
        footerIncluded.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens before the includes execute, so a change raised during them leaves
            // a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerIncluded);
        executeBindingsOn(footerIncluded);
    }
}
