/*
 * Adapter for a recharge amount grid that mixes fixed-amount rows (view type 1001) with one
 * free-entry row (view type 1002), choosing the holder from each entity's type. Both holders share
 * the adapter's selectedPosition: a tap on a fixed row or focus on the entry row takes the
 * selection and asks for a rebind, and each holder's bind compares its own position with it to set
 * the selected look. Every chosen or typed amount reaches the optional OnAmountSelectedListener as
 * a string without the "¥" sign, while focus on the entry row also clears the amounts on the
 * owning RechargeActivity.
 */
package com.renberia.life.ui.activity.wallet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renberia.life.R;
import com.renberia.life.entity.RechargeEntity;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.RechargeHolder> {
    private ArrayList<RechargeEntity> entities = new ArrayList<>();
    private RechargeActivity activity;
    /**
     * Starts at 1, so the row at position 1 shows as selected before any tap or focus.
     */
    private int selectedPosition = 1;
    private int focusState = 0;
    public class RechargeHolder extends RecyclerView.ViewHolder {
        public RechargeHolder(View itemView) {
            super(itemView);
        }

        /**
         * Base no-op; subclasses decide how to use the data, and the entry row ignores it.
         */
        void bind(Object data) {
        }
    }

    private OnAmountSelectedListener amountListener;
    private Context context;

    /**
     * The list's references are copied into the adapter's own list, so null or an empty list
     * leaves the grid empty rather than failing.
     */
    public void setData(List<RechargeEntity> list, Context context) {
        this.context = context;
        this.entities.clear();
        if (list!=null&&list.size()>0){
            this.entities.addAll(list);
        }
        this.notifyDataSetChanged();
    }

    public void setOnAmountListener(OnAmountSelectedListener listener){
        this.amountListener = listener;
    }


    interface OnAmountSelectedListener {
        void onAmountSelected(String amount);
     }

    public RechargeAdapter(RechargeActivity context) {
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(final RechargeHolder holder, final int position) {
        // Each row gets its entity data prefixed with "¥", so a data value of "50" is shown as
        // "¥50".
        holder.bind("¥"+entities.get(position).data);
    }

    @Override
    public RechargeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two type codes returned by getItemViewType are handled here.
        switch (viewType) {
            case 1001:
                return new FixedAmountHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_amount, parent, false));
            case 1002:
                return new CustomAmountHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recharge_input, parent, false));
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return entities != null ? entities.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return entities.get(position).type;
    }

    private class FixedAmountHolder extends RechargeHolder {
        private TextView priceText;

        public FixedAmountHolder(View itemView) {
            super(itemView);
            this.priceText = itemView.findViewById(R.id.priceText);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        focusState = 0;
                        // The position is read at click time, because the row this holder shows
                        // can change after it was created.
                        int position = getAdapterPosition();
                        RechargeEntity entity = entities.get(position);
                        if (amountListener!=null){
                            amountListener.onAmountSelected((String) entity.data);
                        }
                        selectedPosition = position;
                        // Rebinding every row moves the highlight and makes an entry row at
                        // another position clear its text and focus.
                        notifyDataSetChanged();
                    }catch (Exception e){
                        // If the lookup or the cast throws, the listener gets an empty amount and
                        // the position is still recorded, but no rebind is requested.
                        focusState = 0;
                        int position = getAdapterPosition();
                        if (amountListener!=null){
                            amountListener.onAmountSelected("");
                        }
                        selectedPosition = position;

                    }

                }
            });
        }

        @Override
        void bind(Object data) {
            if (data!=null){
                    String amount = (String) data;
                    this.priceText.setText(amount);
                if (getAdapterPosition()==selectedPosition){
                    priceText.setSelected(true);
                }else {
                    priceText.setSelected(false);
                 }

             }
        }
    }

    private class CustomAmountHolder extends RechargeHolder {
        private EditText amountEdit;

        public CustomAmountHolder(View itemView) {
            super(itemView);
            this.amountEdit = itemView.findViewById(R.id.amountEdit);
            this.amountEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus){
                        // Gaining focus drops any amount already held by the activity and seeds
                        // the field with the bare "¥" so the user types after it.
                        activity.setAmounts("");
                        amountEdit.setSelected(true);
                        amountEdit.requestFocus();
                        amountEdit.setText("¥");
                        amountEdit.setSelection(amountEdit.length());
                        // Rebinding only the old selected row is enough to turn its highlight off;
                        // the entry row then becomes the selection.
                        if (selectedPosition!=getAdapterPosition()){
                            notifyItemChanged(selectedPosition);
                            selectedPosition = getAdapterPosition();
                        }


                    }else {
                        amountEdit.setSelected(false);
                        // Clearing the text leaves afterTextChanged with an empty Editable, so no
                        // amount is reported on focus loss.
                        amountEdit.setText("");
                        amountEdit.clearFocus();
                    }
                }
            });
            amountEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {
                    amountEdit.setSelection(amountEdit.length());
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any text starting with "0", or with a digit "0" right after the sign (the
                    // first "0" at index 1, as in "¥05"), resets the field to "¥"; "¥105" passes
                    // because its first "0" is at index 2.
                    if (s.toString().startsWith("0")) {
                        amountEdit.setText("¥");
                        CharSequence text = "¥";
                        if (text.toString().length() == 1) {
                            amountEdit.setSelection(text.length());
                        }
                        return;
                    }
                    if(s.toString().indexOf("0")==1){
                        amountEdit.setText("¥");
                        CharSequence text = "¥";
                        if (text.toString().length() == 1) {
                            amountEdit.setSelection(text.length());
                        }
                        return;
                    }
                    // Text that lost its sign, such as "5", is rebuilt as "¥5" with the cursor at
                    // the end; the nested setText re-enters this watcher, which stops because the
                    // text now starts with "¥".
                    if (!s.toString().startsWith("0")&&!s.toString().startsWith("¥")&&!TextUtils.isEmpty(s.toString())){
                        CharSequence text = "¥" + s.toString().replace("¥","");
                        amountEdit.setText(text);
                        amountEdit.setSelection(text.length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The sign is stripped before reporting, so "¥120" reaches the listener as
                    // "120" and a lone "¥" as an empty string.
                    if (amountListener!=null&&s.length()>0){
                        String amount = amountEdit.getText().toString().trim();
                        try {
                            if (amount.contains("¥")){
                                amount = amount.replace("¥","");
                            }
                            amountListener.onAmountSelected(amount);
                        }catch (Exception e){
                            if (amount.contains("¥")){
                                amount = amount.replace("¥","");
                            }

                            amountListener.onAmountSelected(amount);
                        }

                    }

                }
            });
        }

        @Override
        void bind(Object data) {
            super.bind(data);
            // An entry row that is not the selection loses its text and focus on every rebind.
            if (getAdapterPosition()==selectedPosition){
                amountEdit.setSelected(true);
            }else {
                amountEdit.setSelected(false);
                amountEdit.setText("");
                amountEdit.clearFocus();
            }

        }
    }
}
