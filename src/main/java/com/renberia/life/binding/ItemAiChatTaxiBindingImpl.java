package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.amap.api.maps.TextureMapView;
import com.renberia.life.BR;
import com.renberia.life.R;

/**
 * Binds layout item_ai_chat_taxi: slot 0 is the root, the others follow the fields in constructor order.
 */
public class ItemAiChatTaxiBindingImpl extends TaxiCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0,
                new String[] {"item_invoice_journey_delivery", "layout_ai_chat_header", "layout_ai_chat_header", "layout_ai_chat_footer"},
                new int[] {33, 37, 39, 38},
                new int[] {R.layout.item_invoice_journey_delivery, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allTaxisView, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.collapseButton, 4);
        sViewsWithIds.put(R.id.departureText, 6);
        sViewsWithIds.put(R.id.departureView, 7);
        sViewsWithIds.put(R.id.destinationText, 8);
        sViewsWithIds.put(R.id.destinationView, 9);
        sViewsWithIds.put(R.id.fitButton, 10);
        sViewsWithIds.put(R.id.infoWindow, 13);
        sViewsWithIds.put(R.id.loadingView, 14);
        sViewsWithIds.put(R.id.locateButton, 15);
        sViewsWithIds.put(R.id.mapView, 16);
        sViewsWithIds.put(R.id.orderButton, 17);
        sViewsWithIds.put(R.id.orderProgress, 18);
        sViewsWithIds.put(R.id.orderStatusText, 19);
        sViewsWithIds.put(R.id.priceGrid, 20);
        sViewsWithIds.put(R.id.priceList, 21);
        sViewsWithIds.put(R.id.priceRow, 22);
        sViewsWithIds.put(R.id.priceText, 23);
        sViewsWithIds.put(R.id.priceView, 24);
        sViewsWithIds.put(R.id.recenterButton, 25);
        sViewsWithIds.put(R.id.routeButton, 26);
        sViewsWithIds.put(R.id.searchCloseButton, 27);
        sViewsWithIds.put(R.id.searchInput, 28);
        sViewsWithIds.put(R.id.searchLayout, 29);
        sViewsWithIds.put(R.id.searchPanel, 30);
        sViewsWithIds.put(R.id.selectAllText, 31);
        sViewsWithIds.put(R.id.selectAllView, 32);
        sViewsWithIds.put(R.id.taxiTypeButton, 34);
        sViewsWithIds.put(R.id.taxiTypePanel, 35);
        sViewsWithIds.put(R.id.tipList, 36);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAiChatTaxiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ItemAiChatTaxiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AvatarCardBinding) bindings[37]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AiChatHeaderBinding) bindings[38]
            , (AvatarCardBinding) bindings[39]
            , (View) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (TextureMapView) bindings[16]
            , (TextView) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (EditText) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[31]
            , (View) bindings[32]
            , (ItemJourneyBusBinding) bindings[33]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[35]
            , (RecyclerView) bindings[36]);
        setContainedBinding(this.content);
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        setContainedBinding(this.statusLayout);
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
        if (content != null) {
            content.invalidateAll();
        }
        if (footer != null) {
            footer.invalidateAll();
        }
        if (header != null) {
            header.invalidateAll();
        }
        if (statusLayout != null) {
            statusLayout.invalidateAll();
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
        if (content != null && content.hasPendingBindings()) {
            return true;
        }
        if (footer != null && footer.hasPendingBindings()) {
            return true;
        }
        if (header != null && header.hasPendingBindings()) {
            return true;
        }
        if (statusLayout != null && statusLayout.hasPendingBindings()) {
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
        if (content != null) {
            content.setLifecycleOwner(lifecycleOwner);
        }
        if (footer != null) {
            footer.setLifecycleOwner(lifecycleOwner);
        }
        if (header != null) {
            header.setLifecycleOwner(lifecycleOwner);
        }
        if (statusLayout != null) {
            statusLayout.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(content);
        executeBindingsOn(footer);
        executeBindingsOn(header);
        executeBindingsOn(statusLayout);
    }
}
