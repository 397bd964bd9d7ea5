package com.renberia.life.binding;

import android.widget.TextView;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FlightTicketItemBinding extends ViewDataBinding {

    @NonNull
    public final AiChatHeaderBinding actionPanel;

    @NonNull
    public final View cardLayout;

    @NonNull
    public final AvatarCardBinding content;

    @NonNull
    public final TicketFlightInfoBinding flightCard;

    @NonNull
    public final AiChatHeaderBinding footer;

    @NonNull
    public final TextView footnote;

    @NonNull
    public final AvatarCardBinding header;

    @NonNull
    public final View headerView;

    @NonNull
    public final View layoutCard;

    @NonNull
    public final AvatarCardBinding messagePanel;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final AiChatHeaderBinding statusLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TicketTrainInfoBinding ticket;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceLabel;

    protected FlightTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AiChatHeaderBinding actionPanel
            , View cardLayout
            , AvatarCardBinding content
            , TicketFlightInfoBinding flightCard
            , AiChatHeaderBinding footer
            , TextView footnote
            , AvatarCardBinding header
            , View headerView
            , View layoutCard
            , AvatarCardBinding messagePanel
            , TextView noteText
            , TextView priceText
            , AiChatHeaderBinding statusLayout
            , TextView statusText
            , TicketTrainInfoBinding ticket
            , TextView tvPrice
            , TextView tvPriceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionPanel = actionPanel;
        this.cardLayout = cardLayout;
        this.content = content;
        this.flightCard = flightCard;
        this.footer = footer;
        this.footnote = footnote;
        this.header = header;
        this.headerView = headerView;
        this.layoutCard = layoutCard;
        this.messagePanel = messagePanel;
        this.noteText = noteText;
        this.priceText = priceText;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
        this.ticket = ticket;
        this.tvPrice = tvPrice;
        this.tvPriceLabel = tvPriceLabel;
    }
}
