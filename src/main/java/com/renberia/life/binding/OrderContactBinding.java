package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renberia.life.R;

/**
 * Views of the contact card in the order detail layout (title, name, phone and the "more" area).
 */
public class OrderContactBinding {

    @NonNull
    public final View root;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final View layoutMore;

    private OrderContactBinding(View root) {
        this.root = root;
        this.tvTitle = (TextView) root.findViewById(R.id.tv_title);
        this.tvContent = (TextView) root.findViewById(R.id.tv_content);
        this.tvPhone = (TextView) root.findViewById(R.id.tv_phone);
        this.layoutMore = root.findViewById(R.id.layout_more);
    }

    public static OrderContactBinding bind(@NonNull View root) {
        return new OrderContactBinding(root);
    }
}
