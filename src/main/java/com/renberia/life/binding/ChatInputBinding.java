/*
 * Holds references to two image views, an edit text, a RecyclerView and a text view from one bound
 * layout as final fields of a data binding.
 */
package com.renberia.life.binding;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ChatInputBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView attachIcon;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final ImageView sendIcon;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final TextView emptyText;

    /**
     * The two ImageView parameters share a type, so their order alone decides which becomes
     * attachIcon and which sendIcon. The same holds for emptyText, where an EditText would also
     * fit.
     */
    protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView attachIcon
        , EditText messageInput
        , ImageView sendIcon
        , RecyclerView messageList
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachIcon = attachIcon;
        this.messageInput = messageInput;
        this.sendIcon = sendIcon;
        this.messageList = messageList;
        this.emptyText = emptyText;
    }

}
