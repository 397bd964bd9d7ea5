package com.renberia.life.binding;

import android.widget.TextView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import com.renberia.life.R;

/**
 * Binds layout item_ai_chat_ticket: its one header and one footer stand for the header and footer fields of both flights and trains,
 * and the card itself (id jump_button) is the tapped cardLayout.
 */
public class ItemAiChatTicketBindingImpl extends FlightTicketItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[] {"layout_ai_chat_header", "item_ticket_air", "item_ticket_tarin", "layout_ai_chat_footer"},
                new int[] {11, 16, 17, 10},
                new int[] {R.layout.layout_ai_chat_header, R.layout.item_ticket_air, R.layout.item_ticket_tarin, R.layout.layout_ai_chat_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footnote, 2);
        sViewsWithIds.put(R.id.noteText, 5);
        sViewsWithIds.put(R.id.priceText, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvPriceLabel, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemAiChatTicketBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemAiChatTicketBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AiChatHeaderBinding) bindings[10]
            , (View) bindings[0]
            , (AvatarCardBinding) bindings[11]
            , (TicketFlightInfoBinding) bindings[16]
            , (AiChatHeaderBinding) bindings[10]
            , (TextView) bindings[2]
            , (AvatarCardBinding) bindings[11]
            , (View) bindings[3]
            , (View) bindings[3]
            , (AvatarCardBinding) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AiChatHeaderBinding) bindings[10]
            , (TextView) bindings[7]
            , (TicketTrainInfoBinding) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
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
