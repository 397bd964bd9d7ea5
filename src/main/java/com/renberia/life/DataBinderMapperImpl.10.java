package com.renberia.life;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.renberia.life.binding.LayoutPersonageItemBindingImpl;
import com.renberia.life.binding.LayoutPersonageTabBindingImpl;
import com.renberia.life.binding.LayoutProgressBindingImpl;
import com.renberia.life.binding.LayoutRadioItemBindingImpl;
import com.renberia.life.binding.LayoutRuleAirBindingImpl;
import com.renberia.life.binding.LayoutRuleTrainBindingImpl;
import com.renberia.life.binding.LayoutSelectedFirstSeatBindingImpl;
import com.renberia.life.binding.LayoutSelectedPhoneBindingImpl;
import com.renberia.life.binding.LayoutSelectedQuestionTypeBindingImpl;
import com.renberia.life.binding.LayoutSelectedSecondSeatBindingImpl;
import com.renberia.life.binding.LayoutSelectedSuperSeatBindingImpl;
import com.renberia.life.binding.LayoutSeletedWorksPopupBindingImpl;
import com.renberia.life.binding.LayoutShareBindingImpl;
import com.renberia.life.binding.LayoutShowMoviesDialogBindingImpl;
import com.renberia.life.binding.LayoutSupplierCodeBindingImpl;
import com.renberia.life.binding.LayoutTabArrowBindingImpl;
import com.renberia.life.binding.LayoutTabCheckboxBindingImpl;
import com.renberia.life.binding.LayoutTabEdit2BindingImpl;
import com.renberia.life.binding.LayoutTabEditBindingImpl;
import com.renberia.life.binding.LayoutTabEditNewBindingImpl;
import com.renberia.life.binding.LayoutTabNoArrowBindingImpl;
import com.renberia.life.binding.LayoutTabNoPaddingBindingImpl;
import com.renberia.life.binding.LayoutTabRadioBindingImpl;
import com.renberia.life.binding.LayoutTabSwitchBindingImpl;
import com.renberia.life.binding.LayoutTabTextBindingImpl;
import com.renberia.life.binding.LayoutTaskListItemShadeBindingImpl;
import com.renberia.life.binding.LayoutTaskListShadeBindingImpl;
import com.renberia.life.binding.LayoutTaskRewardsDialogBindingImpl;
import com.renberia.life.binding.LayoutTaskRewardsFullDialogBindingImpl;
import com.renberia.life.binding.LayoutTastFinishBindingImpl;
import com.renberia.life.binding.LayoutTastJumpBindingImpl;
import com.renberia.life.binding.LayoutTaxiDriverReceiptBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateAcceptanceBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateCancelBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateCompleteBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateEvaluateBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateHasDriverCancelBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateOngoingOrderBindingImpl;
import com.renberia.life.binding.LayoutTaxiStatePayBindingImpl;
import com.renberia.life.binding.LayoutTaxiStateWaitBindingImpl;
import com.renberia.life.binding.LayoutTicketInfoBindingImpl;
import com.renberia.life.binding.LayoutTicketInfoSuperpositionBindingImpl;
import com.renberia.life.binding.LayoutToastCollectionBindingImpl;
import com.renberia.life.binding.LayoutTrainTicketInfo2BindingImpl;
import com.renberia.life.binding.LayoutTrainTicketInfoBindingImpl;
import com.renberia.life.binding.LayoutTrainTicketInfoNewBindingImpl;
import com.renberia.life.binding.LayoutTravelerOperateBindingImpl;
import com.renberia.life.binding.LayoutUpdateLuggageBindingImpl;
import com.renberia.life.binding.LayoutUploadHeaderImageBindingImpl;

/**
 * Turns a localized layout id and the root view's tag into the matching binding class. Two checks
 * must agree: the id picks the case, and the tag must equal the one string that case accepts.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

    // Creates the binding for layout ids 451 to 500 after checking the view's tag.
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag){
        // No case has a break, but none needs one: every case either returns a binding or throws,
        // so control never falls into the next case. Ids outside 451 to 500 match no case and
        // reach the final return.
        switch(localizedLayoutId) {
            case  451: {
                // The literal is the receiver of equals, so a null tag just compares false and
                // ends in the IllegalArgumentException below, not a NullPointerException. The
                // match is exact and case-sensitive. Only the "_0" form of the tag is accepted, so
                // the same layout name with any other suffix also throws.
                if ("layout/layout_personage_item_0".equals(tag)) {
                    return new LayoutPersonageItemBindingImpl(bindingComponent, view);
                }
                // The received tag is concatenated into the message, so a null tag prints as
                // "null". A wrong tag is always an exception here, never a null return. That keeps
                // "wrong tag for a known id" apart from "id not handled here".
                throw new IllegalArgumentException("The tag for layout_personage_item is invalid. Received: " + tag);
            }
            case  452: {
                if ("layout/layout_personage_tab_0".equals(tag)) {
                    return new LayoutPersonageTabBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_personage_tab is invalid. Received: " + tag);
            }
            case  453: {
                if ("layout/layout_progress_0".equals(tag)) {
                    return new LayoutProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_progress is invalid. Received: " + tag);
            }
            case  454: {
                if ("layout/layout_radio_item_0".equals(tag)) {
                    return new LayoutRadioItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_radio_item is invalid. Received: " + tag);
            }
            case  455: {
                if ("layout/layout_rule_air_0".equals(tag)) {
                    return new LayoutRuleAirBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_rule_air is invalid. Received: " + tag);
            }
            case  456: {
                if ("layout/layout_rule_train_0".equals(tag)) {
                    return new LayoutRuleTrainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_rule_train is invalid. Received: " + tag);
            }
            case  457: {
                if ("layout/layout_selected_first_seat_0".equals(tag)) {
                    return new LayoutSelectedFirstSeatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_first_seat is invalid. Received: " + tag);
            }
            case  458: {
                if ("layout/layout_selected_phone_0".equals(tag)) {
                    return new LayoutSelectedPhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_phone is invalid. Received: " + tag);
            }
            case  459: {
                if ("layout/layout_selected_question_type_0".equals(tag)) {
                    return new LayoutSelectedQuestionTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_question_type is invalid. Received: " + tag);
            }
            case  460: {
                if ("layout/layout_selected_second_seat_0".equals(tag)) {
                    return new LayoutSelectedSecondSeatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_second_seat is invalid. Received: " + tag);
            }
            case  461: {
                if ("layout/layout_selected_super_seat_0".equals(tag)) {
                    return new LayoutSelectedSuperSeatBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_selected_super_seat is invalid. Received: " + tag);
            }
            case  462: {
                if ("layout/layout_seleted_works_popup_0".equals(tag)) {
                    return new LayoutSeletedWorksPopupBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_seleted_works_popup is invalid. Received: " + tag);
            }
            case  463: {
                if ("layout/layout_share_0".equals(tag)) {
                    return new LayoutShareBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_share is invalid. Received: " + tag);
            }
            case  464: {
                if ("layout/layout_show_movies_dialog_0".equals(tag)) {
                    return new LayoutShowMoviesDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_show_movies_dialog is invalid. Received: " + tag);
            }
            case  465: {
                if ("layout/layout_supplier_code_0".equals(tag)) {
                    return new LayoutSupplierCodeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_supplier_code is invalid. Received: " + tag);
            }
            case  466: {
                if ("layout/layout_tab_arrow_0".equals(tag)) {
                    return new LayoutTabArrowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_arrow is invalid. Received: " + tag);
            }
            case  467: {
                if ("layout/layout_tab_checkbox_0".equals(tag)) {
                    return new LayoutTabCheckboxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_checkbox is invalid. Received: " + tag);
            }
            case  468: {
                // Three neighbouring layouts share the "layout_tab_edit" stem. Because tags are
                // compared whole, "layout/layout_tab_edit_0" never matches the edit2 or edit_new
                // tags. Keep each literal paired with its own case when editing.
                if ("layout/layout_tab_edit_0".equals(tag)) {
                    return new LayoutTabEditBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_edit is invalid. Received: " + tag);
            }
            case  469: {
                if ("layout/layout_tab_edit2_0".equals(tag)) {
                    return new LayoutTabEdit2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_edit2 is invalid. Received: " + tag);
            }
            case  470: {
                if ("layout/layout_tab_edit_new_0".equals(tag)) {
                    return new LayoutTabEditNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_edit_new is invalid. Received: " + tag);
            }
            case  471: {
                if ("layout/layout_tab_no_arrow_0".equals(tag)) {
                    return new LayoutTabNoArrowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_no_arrow is invalid. Received: " + tag);
            }
            case  472: {
                if ("layout/layout_tab_no_padding_0".equals(tag)) {
                    return new LayoutTabNoPaddingBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_no_padding is invalid. Received: " + tag);
            }
            case  473: {
                if ("layout/layout_tab_radio_0".equals(tag)) {
                    return new LayoutTabRadioBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_radio is invalid. Received: " + tag);
            }
            case  474: {
                if ("layout/layout_tab_switch_0".equals(tag)) {
                    return new LayoutTabSwitchBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_switch is invalid. Received: " + tag);
            }
            case  475: {
                if ("layout/layout_tab_text_0".equals(tag)) {
                    return new LayoutTabTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tab_text is invalid. Received: " + tag);
            }
            case  476: {
                // The item-shade and list-shade layouts differ only in the middle word. Each tag
                // maps to exactly one binding class, so swapping the two literals would build the
                // wrong binding with no error.
                if ("layout/layout_task_list_item_shade_0".equals(tag)) {
                    return new LayoutTaskListItemShadeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_list_item_shade is invalid. Received: " + tag);
            }
            case  477: {
                if ("layout/layout_task_list_shade_0".equals(tag)) {
                    return new LayoutTaskListShadeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_list_shade is invalid. Received: " + tag);
            }
            case  478: {
                if ("layout/layout_task_rewards_dialog_0".equals(tag)) {
                    return new LayoutTaskRewardsDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_rewards_dialog is invalid. Received: " + tag);
            }
            case  479: {
                // The full dialog and the plain rewards dialog tags differ only by "full_". A view
                // inflated from one layout cannot be bound with the other's class; the tag check
                // throws instead.
                if ("layout/layout_task_rewards_full_dialog_0".equals(tag)) {
                    return new LayoutTaskRewardsFullDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_task_rewards_full_dialog is invalid. Received: " + tag);
            }
            case  480: {
                if ("layout/layout_tast_finish_0".equals(tag)) {
                    return new LayoutTastFinishBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tast_finish is invalid. Received: " + tag);
            }
            case  481: {
                if ("layout/layout_tast_jump_0".equals(tag)) {
                    return new LayoutTastJumpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_tast_jump is invalid. Received: " + tag);
            }
            case  482: {
                if ("layout/layout_taxi_driver_receipt_0".equals(tag)) {
                    return new LayoutTaxiDriverReceiptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_driver_receipt is invalid. Received: " + tag);
            }
            case  483: {
                // This tag is a prefix of every other taxi state tag in cases 484 to 491. Exact
                // equality means a view tagged with any of those longer names still throws here
                // and does not bind as the plain state layout.
                if ("layout/layout_taxi_state_0".equals(tag)) {
                    return new LayoutTaxiStateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state is invalid. Received: " + tag);
            }
            case  484: {
                if ("layout/layout_taxi_state_acceptance_0".equals(tag)) {
                    return new LayoutTaxiStateAcceptanceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_acceptance is invalid. Received: " + tag);
            }
            case  485: {
                if ("layout/layout_taxi_state_cancel_0".equals(tag)) {
                    return new LayoutTaxiStateCancelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_cancel is invalid. Received: " + tag);
            }
            case  486: {
                if ("layout/layout_taxi_state_complete_0".equals(tag)) {
                    return new LayoutTaxiStateCompleteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_complete is invalid. Received: " + tag);
            }
            case  487: {
                if ("layout/layout_taxi_state_evaluate_0".equals(tag)) {
                    return new LayoutTaxiStateEvaluateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_evaluate is invalid. Received: " + tag);
            }
            case  488: {
                if ("layout/layout_taxi_state_has_driver_cancel_0".equals(tag)) {
                    return new LayoutTaxiStateHasDriverCancelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_has_driver_cancel is invalid. Received: " + tag);
            }
            case  489: {
                if ("layout/layout_taxi_state_ongoing_order_0".equals(tag)) {
                    return new LayoutTaxiStateOngoingOrderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_ongoing_order is invalid. Received: " + tag);
            }
            case  490: {
                if ("layout/layout_taxi_state_pay_0".equals(tag)) {
                    return new LayoutTaxiStatePayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_pay is invalid. Received: " + tag);
            }
            case  491: {
                if ("layout/layout_taxi_state_wait_0".equals(tag)) {
                    return new LayoutTaxiStateWaitBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_taxi_state_wait is invalid. Received: " + tag);
            }
            case  492: {
                // The superposition tag in case 493 starts with this one. As with the taxi states,
                // only the exact string is accepted.
                if ("layout/layout_ticket_info_0".equals(tag)) {
                    return new LayoutTicketInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ticket_info is invalid. Received: " + tag);
            }
            case  493: {
                if ("layout/layout_ticket_info_superposition_0".equals(tag)) {
                    return new LayoutTicketInfoSuperpositionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_ticket_info_superposition is invalid. Received: " + tag);
            }
            case  494: {
                if ("layout/layout_toast_collection_0".equals(tag)) {
                    return new LayoutToastCollectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_toast_collection is invalid. Received: " + tag);
            }
            case  495: {
                // The plain, "2" and "_new" train ticket info layouts each have their own id and
                // class. A tag from one of them under another's id throws rather than falling back
                // to a sibling.
                if ("layout/layout_train_ticket_info_0".equals(tag)) {
                    return new LayoutTrainTicketInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_ticket_info is invalid. Received: " + tag);
            }
            case  496: {
                if ("layout/layout_train_ticket_info2_0".equals(tag)) {
                    return new LayoutTrainTicketInfo2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_ticket_info2 is invalid. Received: " + tag);
            }
            case  497: {
                if ("layout/layout_train_ticket_info_new_0".equals(tag)) {
                    return new LayoutTrainTicketInfoNewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_train_ticket_info_new is invalid. Received: " + tag);
            }
            case  498: {
                if ("layout/layout_traveler_operate_0".equals(tag)) {
                    return new LayoutTravelerOperateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_traveler_operate is invalid. Received: " + tag);
            }
            case  499: {
                if ("layout/layout_update_luggage_0".equals(tag)) {
                    return new LayoutUpdateLuggageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_update_luggage is invalid. Received: " + tag);
            }
            case  500: {
                if ("layout/layout_upload_header_image_0".equals(tag)) {
                    return new LayoutUploadHeaderImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_upload_header_image is invalid. Received: " + tag);
            }
        }
        // This is reached only for ids outside 451 to 500. Returning null instead of throwing
        // leaves an unhandled id distinguishable from a handled id with a bad tag, which always
        // throws above. A caller that passes an in-range id never sees null from this method.
        return null;
    }

}
