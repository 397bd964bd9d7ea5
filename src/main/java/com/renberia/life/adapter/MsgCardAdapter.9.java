package com.renberia.life.adapter;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.renberia.life.binding.CardListBinding;
import com.renberia.life.binding.CardRecyclerBinding2;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.HotelItem;
import com.renberia.life.binding.ImageBinding;
import com.renberia.life.binding.ItemAlarmClockBinding;
import com.renberia.life.binding.ItemAlarmClockListBinding;
import com.renberia.life.binding.ItemChipFormationBinding;
import com.renberia.life.binding.ItemCinemaPlanListBinding;
import com.renberia.life.binding.ItemConstellationBinding;
import com.renberia.life.binding.ItemConstellationFortuneBinding;
import com.renberia.life.binding.ItemConstellationPairBinding;
import com.renberia.life.binding.ItemDeliveryBinding;
import com.renberia.life.binding.ItemFoodBookBinding;
import com.renberia.life.binding.ItemFoodBookSeatBinding;
import com.renberia.life.binding.ItemGameRecommendBinding;
import com.renberia.life.binding.ItemGuideTextLeftBinding;
import com.renberia.life.binding.ItemLoversDiscBinding;
import com.renberia.life.binding.ItemMatterClockBinding;
import com.renberia.life.binding.ItemMatterClockListBinding;
import com.renberia.life.binding.ItemMovieBinding;
import com.renberia.life.binding.ItemNewsBinding;
import com.renberia.life.binding.ItemOutsideOrderBinding;
import com.renberia.life.binding.ItemSceneryBinding;
import com.renberia.life.binding.ItemSplitListBinding;
import com.renberia.life.binding.ItemSubstituteDrivingBinding;
import com.renberia.life.binding.ItemTelephoneChargeBinding;
import com.renberia.life.binding.ItemTextGuideBinding;
import com.renberia.life.binding.ItemTextLeftBinding;
import com.renberia.life.binding.ItemTextRightBinding;
import com.renberia.life.binding.ItemWeatherBinding;
import com.renberia.life.binding.MapDirectionItem;
import com.renberia.life.binding.MusicBinding;
import com.renberia.life.binding.RecyclerCardBinding;
import com.renberia.life.binding.TaxiCardBinding;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.ui.adapter.star.ConstellationFortunePresenter;
import com.renberia.life.adapter.star.ConstellationPairPresenter;
import com.renberia.life.ui.adapter.star.LoversDiscPresenter;
import com.renberia.life.ui.adapter.star.NewsPresenter;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import java.util.HashMap;
import java.util.Map;

/**
 * Chat list adapter that binds each MsgEntity to the item layout picked by its type. It forwards
 * host lifecycle calls to the presenters held in holderCache and eMap.
 */
@Deprecated
public class MsgCardAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView, FlightChoiceView, ProgressView {
    private View itemView;
    /**
     * The view that currently carries the top margin; null until position 0 has been bound.
     */
    View firstItemView;
    /**
     * Presenters held here receive onPause, onStop, onSaveState and onDestroy from the methods
     * below.
     */
    private Map<String, RoutePlanner> holderCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> eMap = new HashMap<>();

    @Override
    public void onBindItem(ViewDataBinding binding, MsgEntity entity, int position) {
        // Every exception in binding, including a ClassCastException when a binding's layout does
        // not match its entity type, is printed and swallowed. The item is then left partly bound
        // rather than crashing the list.
        try {
            // only the first item gets a top margin; reset the previous first item
            View lastFirstView = firstItemView;
            if (lastFirstView != null) {
                ((RecyclerView.LayoutParams) lastFirstView.getLayoutParams()).setMargins(0, 0, 0, 0);
                firstItemView.requestLayout();
            }
            if (position == 0) {
                firstItemView = binding.getRoot();
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams())
                        .setMargins(0, DisplayUtils.dp2px(20.0), 0, 0);
                firstItemView.requestLayout();
            }
            // Each cast relies on getItemViewType having returned this same type, so that the
            // inflated layout matches. Several types share a layout: MAP_NAVIGATION uses the left
            // text item, TICKET_TRAIN the flight ticket item, and CALL_PHONE and
            // TELEPHONE_CHARGE_PHONE the card list item.
            switch (entity.getType()) {
                case TEXT_LEFT:
                    bindLeftText((ItemTextLeftBinding) binding, entity, position);
                    break;
                case TEXT_RIGHT:
                    bindRightText((ItemTextRightBinding) binding, entity, position);
                    break;
                case GUIDE_TEXT_LEFT:
                    bindGuideText((ItemGuideTextLeftBinding) binding, entity, position);
                    break;
                case MAP_POI:
                    bindSearchPoiMessage((ItemSplitListBinding) binding, entity, position);
                    break;
                case MAP_DIRECTION:
                    bindRouteMessage((MapDirectionItem) binding, entity, position);
                    break;
                case MAP_NAVIGATION:
                    bindLeftText((ItemTextLeftBinding) binding, entity, position);
                    break;
                case WEATHER:
                    bindWeather((ItemWeatherBinding) binding, entity, position);
                    break;
                case TICKET_FLIGHT:
                    bindFlightMsg((FlightTicketItemBinding) binding, entity, position);
                    break;
                case TICKET_TRAIN:
                    bindTrain((FlightTicketItemBinding) binding, entity, position);
                    break;
                case HOTEL:
                    bindHotelCard((HotelItem) binding, entity, position);
                    break;
                case TAXI:
                    bindTaxi((TaxiCardBinding) binding, entity, position);
                    break;
                case MUSIC:
                    bindMusicMsg((MusicBinding) binding, entity, position);
                    break;
                case TEXT_GUIDE:
                    bindTextGuide((ItemTextGuideBinding) binding, entity, position);
                    break;
                case IMAGE_GUIDE:
                    bindGuideImage((ImageBinding) binding, entity, position);
                    break;
                case OUTSIDE_ORDER:
                    bindOutsideOrder((ItemOutsideOrderBinding) binding, entity, position);
                    break;
                case CALL_PHONE:
                    bindContactCard((CardListBinding) binding, entity, position);
                    break;
                case TELEPHONE_CHARGE:
                    bindTelephoneCharge((ItemTelephoneChargeBinding) binding, entity, position, -1);
                    break;
                case TELEPHONE_CHARGE_PHONE:
                    bindChargePhone((CardListBinding) binding, entity, position);
                    break;
                case DELIVERY:
                    bindDelivery((ItemDeliveryBinding) binding, entity, position);
                    break;
                case CONSTELLATION_FORTUNE:
                    {
                        // The three constellation cards run the same steps in the same order: the
                        // presenter binds first, then avatar, status and time, and the message
                        // text is set last.
                        ItemConstellationFortuneBinding fortuneBinding = (ItemConstellationFortuneBinding) binding;
                        setupContentView(fortuneBinding.chatHead.contentView);
                        ConstellationFortunePresenter.getInstance().bind(fortuneBinding, entity);
                        setDefaultBackground(fortuneBinding.chatHead.avatar);
                        bindItemStatus(entity, fortuneBinding.msgStatus.contentView, position);
                        bindTimeLabel(fortuneBinding.chatHead.timeText, entity);
                        fortuneBinding.chatHead.contentView.setText(entity.getMsg());
                        break;
                    }
                case CONSTELLATION_PAIR:
                    {
                        ItemConstellationPairBinding pairBinding = (ItemConstellationPairBinding) binding;
                        setupContentView(pairBinding.chatHead.contentView);
                        ConstellationPairPresenter.getInstance().bind(pairBinding, entity);
                        setDefaultBackground(pairBinding.chatHead.avatar);
                        bindItemStatus(entity, pairBinding.msgStatus.contentView, position);
                        bindTimeLabel(pairBinding.chatHead.timeText, entity);
                        pairBinding.chatHead.contentView.setText(entity.getMsg());
                        break;
                    }
                case CONSTELLATION_LOVERS_DISC:
                    {
                        ItemLoversDiscBinding discBinding = (ItemLoversDiscBinding) binding;
                        setupContentView(discBinding.chatHead.contentView);
                        LoversDiscPresenter.getInstance().bind(discBinding, entity);
                        setDefaultBackground(discBinding.chatHead.avatar);
                        bindItemStatus(entity, discBinding.msgStatus.contentView, position);
                        bindTimeLabel(discBinding.chatHead.timeText, entity);
                        discBinding.chatHead.contentView.setText(entity.getMsg());
                        break;
                    }
                case CONSTELLATION:
                    bindConstellation((ItemConstellationBinding) binding, entity, position);
                    break;
                case MOVIE:
                    bindMovie((ItemMovieBinding) binding, entity, position);
                    break;
                case CINEMA_SHOW_NO_MOVIE:
                    bindCinemaMsg((CardRecyclerBinding2) binding, entity, position);
                    break;
                case CHIP_FORMATION_SHOW:
                    bindChipFormation((ItemChipFormationBinding) binding, entity, position);
                    break;
                case CINEMA_PLAN_LIST:
                    bindCinemaPlanList((ItemCinemaPlanListBinding) binding, entity, position);
                    break;
                case NEWS:
                    {
                        // Unlike the constellation cards, the shared chat head is filled first
                        // here and the presenter binds last.
                        ItemNewsBinding newsBinding = (ItemNewsBinding) binding;
                        setupContentView(newsBinding.chatHead.contentView);
                        setDefaultBackground(newsBinding.chatHead.avatar);
                        bindItemStatus(entity, newsBinding.msgStatus.contentView, position);
                        bindTimeLabel(newsBinding.chatHead.timeText, entity);
                        newsBinding.chatHead.contentView.setText(entity.getMsg());
                        NewsPresenter.getInstance().bind(newsBinding, entity);
                        break;
                    }
                case ALARM_CLOCK:
                    bindAlarmClock((ItemAlarmClockBinding) binding, entity, position);
                    break;
                case ALARM_CLOCK_LIST:
                    bindAlarmClockList((ItemAlarmClockListBinding) binding, entity, position);
                    break;
                case MATTER_CLOCK:
                    bindMatterClock((ItemMatterClockBinding) binding, entity, position);
                    break;
                case MATTER_CLOCK_LIST:
                    bindMatterClockList((ItemMatterClockListBinding) binding, entity, position);
                    break;
                case GAME_RECOMMEND:
                    bindGameRecommend((ItemGameRecommendBinding) binding, entity, position);
                    break;
                case GAME_COLLECTION:
                    bindCollectionMsg((RecyclerCardBinding) binding, entity, position);
                    break;
                case FOOD_BOOK:
                    bindFoodBook((ItemFoodBookBinding) binding, entity, position);
                    break;
                case FOOD_BOOK_SEAT:
                    bindFoodBookSeat((ItemFoodBookSeatBinding) binding, entity, position);
                    break;
                case SCENERY:
                    bindScenery((ItemSceneryBinding) binding, entity, position);
                    break;
                case SUBSTITUTE_DRIVING:
                    bindSubstituteDriving((ItemSubstituteDrivingBinding) binding, entity, position);
                    break;
                // A type with no case binds nothing, so the inflated view keeps whatever a
                // previous bind left in it.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        // A presenter whose callback throws is removed from its cache and the exception is
        // printed.
        for (Map.Entry<String, RoutePlanner> entry : holderCache.entrySet()) {
            RoutePlanner presenter = entry.getValue();
            try {
                presenter.onDestroy();
            } catch (Exception e) {
                holderCache.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, TaxiMapPresenter> entry : eMap.entrySet()) {
            TaxiMapPresenter presenter = entry.getValue();
            try {
                presenter.onDestroy();
            } catch (Exception e) {
                eMap.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        // From here eMap is null while holderCache keeps its entries. Nothing may be forwarded to
        // this adapter after onDestroy, because every lifecycle method reads eMap.
        eMap.clear();
        eMap = null;
    }

    /**
     * Route planners are paused before taxi presenters; a presenter that throws is removed from
     * its cache.
     */
    public void onPause() {
        for (Map.Entry<String, RoutePlanner> entry : holderCache.entrySet()) {
            RoutePlanner presenter = entry.getValue();
            try {
                presenter.onPause();
            } catch (Exception e) {
                holderCache.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, TaxiMapPresenter> entry : eMap.entrySet()) {
            TaxiMapPresenter presenter = entry.getValue();
            try {
                presenter.onPause();
            } catch (Exception e) {
                eMap.remove(entry.getKey());
                e.printStackTrace();
            }
        }

    }

    /**
     * Same order as onPause: route planners first, then taxi presenters.
     */
    public void onStop() {
        for (Map.Entry<String, RoutePlanner> entry : holderCache.entrySet()) {
            RoutePlanner presenter = entry.getValue();
            try {
                presenter.onStop();
            } catch (Exception e) {
                holderCache.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, TaxiMapPresenter> entry : eMap.entrySet()) {
            TaxiMapPresenter presenter = entry.getValue();
            try {
                presenter.onStop();
            } catch (Exception e) {
                eMap.remove(entry.getKey());
                e.printStackTrace();
            }
        }
    }

    /**
     * All presenters write into the same Bundle, so their saved keys must not collide.
     */
    public void onSaveState(Bundle outState) {
        for (Map.Entry<String, RoutePlanner> entry : holderCache.entrySet()) {
            RoutePlanner presenter = entry.getValue();
            try {
                presenter.onSaveInstanceState(outState);
            } catch (Exception e) {
                holderCache.remove(entry.getKey());
                e.printStackTrace();
            }
        }
        for (Map.Entry<String, TaxiMapPresenter> entry : eMap.entrySet()) {
            TaxiMapPresenter presenter = entry.getValue();
            try {
                presenter.onSaveInstanceState(outState);
            } catch (Exception e) {
                eMap.remove(entry.getKey());
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // The view type is the enum's value field; onBindItem casts bindings on the assumption
            // that the layout was inflated for this value.
            return mData.get(position).getType().value;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as an out-of-range position or a null entity or type, falls back
            // to the right-hand text layout.
            return MsgEntity.ItemType.TEXT_RIGHT.value;
        }
    }

    @Override
    public void showMessageDetail(MsgEntity entity, boolean flag) {
    }

    @Override
    public boolean isSwipeEnabled() {
        // Items in this list can always be swiped.
        return true;
    }

    @Override
    public boolean isEditable() {
        // Items are never editable.
        return false;
    }

    @Override
    public void showFlightChoiceData(String flightType) {
    }
}
