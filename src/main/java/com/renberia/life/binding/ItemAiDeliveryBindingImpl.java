package com.renberia.life.binding;

import android.widget.ImageView;
import com.amap.api.maps.TextureMapView;
import android.widget.TextView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

/**
 * Binds layout item_ai_delivery.
 */
public class ItemAiDeliveryBindingImpl extends DeliveryItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_header", "layout_ai_chat_footer", "layout_ai_chat_footer"},
                new int[] {32, 34, 31, 33},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionText, 1);
        sViewsWithIds.put(R.id.loadingView, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.receiverAddressBookButton, 5);
        sViewsWithIds.put(R.id.receiverAddressText, 6);
        sViewsWithIds.put(R.id.receiverContactText, 7);
        sViewsWithIds.put(R.id.receiverEditView, 8);
        sViewsWithIds.put(R.id.receiverInfoLayout, 9);
        sViewsWithIds.put(R.id.receiverLocationText, 10);
        sViewsWithIds.put(R.id.receiverNameText, 11);
        sViewsWithIds.put(R.id.receiverPickView, 12);
        sViewsWithIds.put(R.id.senderAddressBookButton, 13);
        sViewsWithIds.put(R.id.senderAddressText, 14);
        sViewsWithIds.put(R.id.senderContactText, 15);
        sViewsWithIds.put(R.id.senderEditView, 16);
        sViewsWithIds.put(R.id.senderInfoLayout, 17);
        sViewsWithIds.put(R.id.senderLocationText, 18);
        sViewsWithIds.put(R.id.senderNameText, 19);
        sViewsWithIds.put(R.id.senderPickView, 20);
        sViewsWithIds.put(R.id.submitButton, 21);
        sViewsWithIds.put(R.id.submitText, 22);
        sViewsWithIds.put(R.id.submitView, 23);
        sViewsWithIds.put(R.id.weightAddButton, 24);
        sViewsWithIds.put(R.id.weightMinusButton, 25);
        sViewsWithIds.put(R.id.weightMinusView, 26);
        sViewsWithIds.put(R.id.weightPlusView, 27);
        sViewsWithIds.put(R.id.weightRuleText, 28);
        sViewsWithIds.put(R.id.weightRuleView, 29);
        sViewsWithIds.put(R.id.weightText, 30);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAiDeliveryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private ItemAiDeliveryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (AiChatHeaderBinding) bindings[31]
            , (AvatarCardBinding) bindings[32]
            , (AiChatHeaderBinding) bindings[33]
            , (View) bindings[2]
            , (TextureMapView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (View) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (View) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (TextView) bindings[22]
            , (View) bindings[23]
            , (AvatarCardBinding) bindings[34]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ImageView) bindings[26]
            , (ImageView) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (TextView) bindings[30]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
