package com.renberia.life.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.renberia.life.R;
import com.renberia.life.ui.view.PinnedHeaderRecyclerView;

/**
 * Binds layout activity_hotel_info: slot 0 is the root, the others follow the fields in constructor order.
 */
public class HotelInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final TextView checkTimeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView hotelName;
    @NonNull
    public final TextView imageCountText;
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    public final View noRoomsView;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final ImageView placeholderImage;
    @NonNull
    public final PinnedHeaderRecyclerView roomRecyclerView;
    @NonNull
    public final TextView scoreText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.addressText, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.checkTimeText, 4);
        sViewsWithIds.put(R.id.dateText, 5);
        sViewsWithIds.put(R.id.hotelName, 6);
        sViewsWithIds.put(R.id.imageCountText, 7);
        sViewsWithIds.put(R.id.imageRecyclerView, 8);
        sViewsWithIds.put(R.id.noRoomsView, 9);
        sViewsWithIds.put(R.id.phoneText, 10);
        sViewsWithIds.put(R.id.placeholderImage, 11);
        sViewsWithIds.put(R.id.roomRecyclerView, 12);
        sViewsWithIds.put(R.id.scoreText, 13);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public HotelInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HotelInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.actionButton = (TextView) bindings[1];
        this.addressText = (TextView) bindings[2];
        this.backButton = (TextView) bindings[3];
        this.checkTimeText = (TextView) bindings[4];
        this.dateText = (TextView) bindings[5];
        this.hotelName = (TextView) bindings[6];
        this.imageCountText = (TextView) bindings[7];
        this.imageRecyclerView = (RecyclerView) bindings[8];
        this.noRoomsView = (View) bindings[9];
        this.phoneText = (TextView) bindings[10];
        this.placeholderImage = (ImageView) bindings[11];
        this.roomRecyclerView = (PinnedHeaderRecyclerView) bindings[12];
        this.scoreText = (TextView) bindings[13];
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
