package com.renberia.life.adapter;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.renberia.life.binding.AlarmClockItem;
import com.renberia.life.binding.ActivityCommentBinding;
import com.renberia.life.binding.AiChatBaseBinding;
import com.renberia.life.binding.AiChatFullBindingBase;
import com.renberia.life.binding.CardListBinding;
import com.renberia.life.binding.CardRecyclerBinding2;
import com.renberia.life.binding.ChatFrameBindingBase;
import com.renberia.life.binding.ChipFormationItem;
import com.renberia.life.binding.CinemaPlanListItem;
import com.renberia.life.binding.ConstellationFortuneItem;
import com.renberia.life.binding.ConstellationItem;
import com.renberia.life.binding.CardPairBinding;
import com.renberia.life.binding.DeliveryItem;
import com.renberia.life.binding.FlightItemBinding;
import com.renberia.life.binding.FlightTicketItemBinding;
import com.renberia.life.binding.HotelItem;
import com.renberia.life.binding.ItemCardListBinding;
import com.renberia.life.binding.ItemSplitListBinding;
import com.renberia.life.binding.LinearListBinding;
import com.renberia.life.binding.MapDirectionItem;
import com.renberia.life.binding.MatterClockItem;
import com.renberia.life.binding.MovieItem;
import com.renberia.life.binding.MusicBinding;
import com.renberia.life.binding.PriceStatusBinding;
import com.renberia.life.binding.RadioCardBinding;
import com.renberia.life.binding.RecyclerCardAltBinding;
import com.renberia.life.binding.RecyclerCardBinding;
import com.renberia.life.binding.RecyclerPagerBinding;
import com.renberia.life.binding.ScrollCardBinding;
import com.renberia.life.binding.SearchBinding;
import com.renberia.life.binding.TaxiCardBinding;
import com.renberia.life.binding.TextAppCompatBinding;
import com.renberia.life.binding.ThreePanelBinding;
import com.renberia.life.binding.ToolbarWrapperBinding;
import com.renberia.life.binding.CardRefreshRecyclerBinding;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.component.BaseRecyclerAdapter;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.manager.RoutePlanner;
import com.renberia.life.manager.TaxiMapPresenter;
import com.renberia.life.adapter.star.ChatNewsController;
import com.renberia.life.adapter.star.ConstellationFortuneManager;
import com.renberia.life.adapter.star.ConstellationPairPresenter;
import com.renberia.life.adapter.star.ConstellationPairSimplePresenter;
import com.renberia.life.view.FlightChoiceView;
import com.renberia.life.view.MessageView;
import com.renberia.life.view.ProgressView;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Adapter for the chat list. Each row's binding class is picked by the item's type, and the same
 * type drives the casts in bindData. It also forwards pause, resume, save-state and destroy to the
 * route planners and taxi map presenters held in its two maps.
 */
public class ChatMessageAdapter extends BaseRecyclerAdapter<MsgEntity, ViewDataBinding> implements MessageView,
        FlightChoiceView, ProgressView {

    /**
     * The row view that last got the extra top margin for position 0. It is kept so the margin can
     * be cleared when that view is recycled for another position.
     */
    View cardView;
    private View headerView;
    /**
     * Route planners and taxi map presenters, keyed by string, that receive the lifecycle calls
     * below. Entries whose callback throws are dropped from their map.
     */
    private Map<String, RoutePlanner> entityCache = new HashMap<>();
    private Map<String, TaxiMapPresenter> cityViews = new HashMap<>();

    /**
     * Binds one message row. Any exception, including a ClassCastException when a binding does not
     * match the item type, is only printed, so that row stays partly bound.
     */
    @Override
    public void bindData(ViewDataBinding binding, MsgEntity item, int position) {
        try {
            // Views are recycled, so the view that last held position 0 is reset to zero margins
            // first. Without this, a reused view would keep the 20dp gap in the middle of the
            // list.
            if (cardView != null) {
                ((RecyclerView.LayoutParams) cardView.getLayoutParams()).setMargins(0, 0, 0, 0);
                cardView.requestLayout();
            }
            // Only the first row gets a 20dp top margin, and cardView now points at it for the
            // next reset.
            if (position == 0) {
                cardView = binding.getRoot();
                ((RecyclerView.LayoutParams) binding.getRoot().getLayoutParams()).setMargins(0, DisplayUtils.dpToPx(20.0), 0, 0);
                cardView.requestLayout();
            }
            // Each case casts the binding to the class its view type inflates. Changing a type's
            // binding here and not where the layout is chosen sends every such row into the catch
            // below.
            switch (item.getType()) {
                case TEXT_LEFT:
                    bindNpcText((PriceStatusBinding) binding, item, position);
                    break;
                case TEXT_RIGHT:
                    bindPlainText((TextAppCompatBinding) binding, item, position);
                    break;
                case GUIDE_TEXT_LEFT:
                    bindPlainMessage((ToolbarWrapperBinding) binding, item, position);
                    break;
                case MAP_POI:
                    bindPoiCard((ItemSplitListBinding) binding, item, position);
                    break;
                case MAP_DIRECTION:
                    bindRouteCard((MapDirectionItem) binding, item, position);
                    break;
                // Navigation messages reuse the left text bubble binding and binder.
                case MAP_NAVIGATION:
                    bindNpcText((PriceStatusBinding) binding, item, position);
                    break;
                case WEATHER:
                    bindWeatherCard((RecyclerPagerBinding) binding, item, position);
                    break;
                case TICKET_FLIGHT:
                    bindFlightMessage((FlightTicketItemBinding) binding, item, position);
                    break;
                // Train tickets share the flight ticket binding class but use their own binder.
                case TICKET_TRAIN:
                    bindTrainCard((FlightTicketItemBinding) binding, item, position);
                    break;
                case HOTEL:
                    bindHotelMessage((HotelItem) binding, item, position);
                    break;
                case TAXI:
                    bindTaxiCard((TaxiCardBinding) binding, item, position);
                    break;
                case MUSIC:
                    bindMusic((MusicBinding) binding, item, position);
                    break;
                case TEXT_GUIDE:
                    bindTipMessage((ActivityCommentBinding) binding, item, position);
                    break;
                case IMAGE_GUIDE:
                    bindSkillList((LinearListBinding) binding, item, position);
                    break;
                case OUTSIDE_ORDER:
                    bindFlightOrders((FlightItemBinding) binding, item, position);
                    break;
                case CALL_PHONE:
                    bindContactsCard((CardListBinding) binding, item, position);
                    break;
                case TELEPHONE_CHARGE:
                    bindPhoneCharge((SearchBinding) binding, item, position, -1);
                    break;
                case TELEPHONE_CHARGE_PHONE:
                    bindContacts((CardListBinding) binding, item, position);
                    break;
                case DELIVERY:
                    bindDelivery((DeliveryItem) binding, item, position);
                    break;
                // The constellation and news cases bind inline in the same order. The message view
                // is prepared, then the card body is bound, then the avatar, attitude footer and
                // time label, and the message text is set last.
                case CONSTELLATION_FORTUNE:
                    ConstellationFortuneItem item1 = (ConstellationFortuneItem) binding;
                    prepareTextView(item1.messageHeader.messageView);
                    ConstellationFortuneManager.getInstance().bindView(item1, item);
                    setDefaultBackground(item1.messageHeader.avatarView);
                    bindAttitude(item, item1.messageFooter.attitudeView, position);
                    bindTimeLabel(item1.messageHeader.timeView, item);
                    item1.messageHeader.messageView.setText(item.getMsg());
                    break;
                case CONSTELLATION_PAIR:
                    AiChatBaseBinding item2 = (AiChatBaseBinding) binding;
                    prepareTextView(item2.messageHeader.messageView);
                    ConstellationPairSimplePresenter.getInstance().bindView(item2, item);
                    setDefaultBackground(item2.messageHeader.avatarView);
                    bindAttitude(item, item2.messageFooter.attitudeView, position);
                    bindTimeLabel(item2.messageHeader.timeView, item);
                    item2.messageHeader.messageView.setText(item.getMsg());
                    break;
                case CONSTELLATION_LOVERS_DISC:
                    CardPairBinding itemPair = (CardPairBinding) binding;
                    prepareTextView(itemPair.messageHeader.messageView);
                    ConstellationPairPresenter.getInstance().bindView(itemPair, item);
                    setDefaultBackground(itemPair.messageHeader.avatarView);
                    bindAttitude(item, itemPair.messageFooter.attitudeView, position);
                    bindTimeLabel(itemPair.messageHeader.timeView, item);
                    itemPair.messageHeader.messageView.setText(item.getMsg());
                    break;
                case CONSTELLATION:
                    bindHoroscope((ConstellationItem) binding, item, position);
                    break;
                case MOVIE:
                    bindMovieList((MovieItem) binding, item, position);
                    break;
                case CINEMA_SHOW_NO_MOVIE:
                    bindCinemaCard((CardRecyclerBinding2) binding, item, position);
                    break;
                case CHIP_FORMATION_SHOW:
                    bindMovieMessage((ChipFormationItem) binding, item, position);
                    break;
                case CINEMA_PLAN_LIST:
                    bindMovie((CinemaPlanListItem) binding, item, position);
                    break;
                case NEWS:
                    // Unlike the constellation cases, the news list is bound after the header text
                    // is set.
                    CardRefreshRecyclerBinding newsCard = (CardRefreshRecyclerBinding) binding;
                    prepareTextView(newsCard.messageHeader.messageView);
                    setDefaultBackground(newsCard.messageHeader.avatarView);
                    bindAttitude(item, newsCard.messageFooter.attitudeView, position);
                    bindTimeLabel(newsCard.messageHeader.timeView, item);
                    newsCard.messageHeader.messageView.setText(item.getMsg());
                    ChatNewsController.getInstance().bindNewsList(newsCard, item);
                    break;
                case ALARM_CLOCK:
                    bindAlarmCard((AlarmClockItem) binding, item, position);
                    break;
                case ALARM_CLOCK_LIST:
                    bindAlarmListCard((ItemCardListBinding) binding, item, position);
                    break;
                case MATTER_CLOCK:
                    bindClockCard((MatterClockItem) binding, item, position);
                    break;
                case MATTER_CLOCK_LIST:
                    bindClockMessage((RecyclerCardAltBinding) binding, item, position);
                    break;
                //显示推荐游戏
                case GAME_RECOMMEND:
                    bindMessage((ScrollCardBinding) binding, item, position);
                    break;
                //显示精选游戏
                case GAME_COLLECTION:
                    bindRecommend((RecyclerCardBinding) binding, item, position);
                    break;
                case FOOD_BOOK:
                    bindFoodMessage((ThreePanelBinding) binding, item, position);
                    break;
                case FOOD_BOOK_SEAT:
                    bindTextMessage((RadioCardBinding) binding, item, position);
                    break;
                case SCENERY:
                    bindSceneryMessage((ChatFrameBindingBase) binding, item, position);
                    break;
                case SUBSTITUTE_DRIVING:
                    bindEstimationMessage((AiChatFullBindingBase) binding, item, position);
                    break;
            }
        } catch (Exception e) {
            // Errors are logged only, so one bad item never stops the list from rendering.
            e.printStackTrace();
        }

    }

    @Override
    public void showMessageDetail(MsgEntity item, boolean isOwn) {

    }

    /**
     * Planners are destroyed before presenters. Afterwards cityViews is null, so pause, resume and
     * saveState must not be called again, because they would throw a NullPointerException on it.
     * entityCache keeps its entries.
     */
    public void destroy() {
        Iterator<Map.Entry<String, RoutePlanner>> plannerIterator = entityCache.entrySet().iterator();
        while (plannerIterator.hasNext()) {
            RoutePlanner entity = plannerIterator.next().getValue();
            try {
                entity.onDestroy();
            } catch (Exception e) {
                // Removing through the iterator avoids a ConcurrentModificationException, and the
                // failed planner is skipped by later lifecycle calls.
                plannerIterator.remove();
                e.printStackTrace();
            }
        }
        Iterator<Map.Entry<String, TaxiMapPresenter>> presenterIterator = cityViews.entrySet().iterator();
        while (presenterIterator.hasNext()) {
            TaxiMapPresenter item = presenterIterator.next().getValue();
            try {
                item.onDestroyView();
            } catch (Exception e) {
                presenterIterator.remove();
                e.printStackTrace();
            }
        }
        // Failed presenters were already removed. The rest are dropped here whether or not they
        // destroyed cleanly.
        cityViews.clear();
        cityViews = null;
    }

    /**
     * Same pattern as destroy: a planner or presenter whose pause throws is removed and gets no
     * further callbacks.
     */
    public void pause() {
        Iterator<Map.Entry<String, RoutePlanner>> plannerIterator = entityCache.entrySet().iterator();
        while (plannerIterator.hasNext()) {
            RoutePlanner entity = plannerIterator.next().getValue();
            try {
                entity.onPause();
            } catch (Exception e) {
                plannerIterator.remove();
                e.printStackTrace();
            }
        }
        Iterator<Map.Entry<String, TaxiMapPresenter>> presenterIterator = cityViews.entrySet().iterator();
        while (presenterIterator.hasNext()) {
            TaxiMapPresenter item = presenterIterator.next().getValue();
            try {
                item.onPauseView();
            } catch (Exception e) {
                presenterIterator.remove();
                e.printStackTrace();
            }
        }
    }

    /**
     * A component removed during an earlier callback is not resumed. Only entries still in the
     * maps get onResume.
     */
    public void resume() {
        Iterator<Map.Entry<String, RoutePlanner>> plannerIterator = entityCache.entrySet().iterator();
        while (plannerIterator.hasNext()) {
            RoutePlanner entity = plannerIterator.next().getValue();
            try {
                entity.onResume();
            } catch (Exception e) {
                plannerIterator.remove();
                e.printStackTrace();
            }
        }
        Iterator<Map.Entry<String, TaxiMapPresenter>> presenterIterator = cityViews.entrySet().iterator();
        while (presenterIterator.hasNext()) {
            TaxiMapPresenter item = presenterIterator.next().getValue();
            try {
                item.onResumeView();
            } catch (Exception e) {
                presenterIterator.remove();
                e.printStackTrace();
            }
        }
    }

    /**
     * Every planner and presenter writes into the same Bundle, so their keys must not collide. One
     * that throws here is also removed from further lifecycle calls.
     */
    public void saveState(Bundle outState) {
        Iterator<Map.Entry<String, RoutePlanner>> plannerIterator = entityCache.entrySet().iterator();
        while (plannerIterator.hasNext()) {
            RoutePlanner entity = plannerIterator.next().getValue();
            try {
                entity.saveState(outState);
            } catch (Exception e) {
                plannerIterator.remove();
                e.printStackTrace();
            }
        }
        Iterator<Map.Entry<String, TaxiMapPresenter>> presenterIterator = cityViews.entrySet().iterator();
        while (presenterIterator.hasNext()) {
            TaxiMapPresenter item = presenterIterator.next().getValue();
            try {
                item.saveInstanceState(outState);
            } catch (Exception e) {
                presenterIterator.remove();
                e.printStackTrace();
            }
        }
    }

    /**
     * The view type is the item type's value, which is what bindData switches on.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            MsgEntity item = mData.get(position);
            int type = item.getType().value;
            return type;
        } catch (Exception e) {
            e.printStackTrace();
            // A missing index or a null type falls back to the right text bubble. bindData then
            // casts by the item's real type, so a bad item usually ends in the caught exception.
            return MsgEntity.ItemType.TEXT_RIGHT.value;
        }
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public boolean isAutoScroll() {
        return false;
    }

    @Override
    public void showFlightChoiceData(String msg) {

    }


}
