package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hedgehog.ratingbar.RatingBar;
import com.renberia.life.BR;
import com.renberia.life.R;

/**
 * Binds layout item_ai_chat_hotel: slot 0 is the root, the others follow the fields in constructor order.
 */
public class ItemAiChatHotelBinding extends HotelItem {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "layout_ai_chat_header", "layout_ai_chat_footer", "layout_ai_chat_footer"},
                new int[] {24, 25, 22, 23},
                new int[] {R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_header, R.layout.layout_ai_chat_footer, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateText, 2);
        sViewsWithIds.put(R.id.distanceText, 3);
        sViewsWithIds.put(R.id.ivHotel, 7);
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.photo, 10);
        sViewsWithIds.put(R.id.priceText, 11);
        sViewsWithIds.put(R.id.ratingBar, 12);
        sViewsWithIds.put(R.id.roomTypeText, 13);
        sViewsWithIds.put(R.id.scoreText, 14);
        sViewsWithIds.put(R.id.starView, 15);
        sViewsWithIds.put(R.id.tvDateCity, 16);
        sViewsWithIds.put(R.id.tvHotelName, 17);
        sViewsWithIds.put(R.id.tvLocation, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
        sViewsWithIds.put(R.id.tvRoomType, 20);
        sViewsWithIds.put(R.id.tvScore, 21);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAiChatHotelBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemAiChatHotelBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (AiChatHeaderBinding) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (AiChatHeaderBinding) bindings[23]
            , (AvatarCardBinding) bindings[24]
            , (AvatarCardBinding) bindings[25]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (RatingBar) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (RatingBar) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]);
        setContainedBinding(this.attitudeRow);
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        setContainedBinding(this.info);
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
        if (attitudeRow != null) {
            attitudeRow.invalidateAll();
        }
        if (footer != null) {
            footer.invalidateAll();
        }
        if (header != null) {
            header.invalidateAll();
        }
        if (info != null) {
            info.invalidateAll();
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
        if (attitudeRow != null && attitudeRow.hasPendingBindings()) {
            return true;
        }
        if (footer != null && footer.hasPendingBindings()) {
            return true;
        }
        if (header != null && header.hasPendingBindings()) {
            return true;
        }
        if (info != null && info.hasPendingBindings()) {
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
        if (attitudeRow != null) {
            attitudeRow.setLifecycleOwner(lifecycleOwner);
        }
        if (footer != null) {
            footer.setLifecycleOwner(lifecycleOwner);
        }
        if (header != null) {
            header.setLifecycleOwner(lifecycleOwner);
        }
        if (info != null) {
            info.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(attitudeRow);
        executeBindingsOn(footer);
        executeBindingsOn(header);
        executeBindingsOn(info);
    }
}
