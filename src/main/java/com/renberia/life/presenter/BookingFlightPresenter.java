/*
 * Fetches flight booking data for a BookingFlightView through AirTicketBookingApi and turns the
 * reply into a BookingFlightTicketEntity. Both request methods give the API an anonymous callback
 * whose onSuccess reads the JSON envelope's retcode. On 0 it decrypts the payload string with
 * AESUtil, deserializes it with Gson into a list of lists of PayloadBean, wraps that in a new
 * entity and passes it to showBookingFlightData. Any other retcode builds a PopDialog with the
 * server message, and clicking it closes the hosting activity. The two methods differ only in the
 * API call they make and in the second one returning false from isShowToast.
 */
package com.renberia.life.presenter;

import android.view.View;

import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.AirTicketBookingApi;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.BookingFlightTicketEntity;
import com.renberia.life.view.BookingFlightView;

import java.util.List;

import lib.json.JsonBuilder;

/**
 * BookingFlightPresenter
 */

public class BookingFlightPresenter extends BasePresenter<BookingFlightView> {
    public BookingFlightPresenter(BookingFlightView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new AirTicketBookingApi().loadData(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            @Override
            public void onSuccess(String response, boolean isCache) {
                try {
                    JsonBuilder jsonBuilder = new JsonBuilder(response);
                    int code = jsonBuilder.optInt("retcode");
                    if (code == 0) {
                        String payload = jsonBuilder.optString("payload");
                        // The payload is an encrypted string, not nested JSON, so it is decrypted
                        // before Gson sees it. For example, a decrypted [[{…},{…}],[{…}]] yields
                        // an outer list of two groups holding two and one PayloadBean. The
                        // anonymous TypeToken subclass keeps the generic element types that a
                        // plain Class argument would lose.
                        List<List<BookingFlightTicketEntity.PayloadBean>> recordsBeanList = GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<List<BookingFlightTicketEntity.PayloadBean>>>() {
                        }.getType());
                        BookingFlightTicketEntity bookingFlightTicketEntity = new BookingFlightTicketEntity();
                        bookingFlightTicketEntity.setPayload(recordsBeanList);
                        // If the view has been detached by the time the reply arrives, the parsed
                        // entity is simply dropped.
                        if (getView() != null) {
                                getView().showBookingFlightData(bookingFlightTicketEntity);
                        }
                    } else {
                        // Only one button is left. The listener ignores the confirm flag and
                        // finishes the activity either way, which needs the view's context to be a
                        // BaseActivity.
                        PopDialog.create(getView().getContext())
                                .setContent(jsonBuilder.optString("message"))
                                .setHideRightButton()
                                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                    @Override
                                    public void onClick(View v, boolean confirm) {
                                        ((BaseActivity) getView().getContext()).finish();
                                    }
                                });
                    }
                } catch (Exception e) {
                    // The catch takes every Exception, so a failure in parsing, decryption, Gson
                    // or dialog building is only printed, and the view gets no callback.
                    e.printStackTrace();
                }


            }
        });

    }

    /**
     * Same parsing and error handling as load, but sent through createFlightBooking, with
     * isShowToast returning false where load keeps the callback's default.
     */
    public void loadBookingFlightSilently(JsonHttpParams params) {
        new AirTicketBookingApi().createFlightBooking(getView(), params, new com.renberia.life.callback.BasePresenter<String>() {
            @Override
            public boolean isShowToast() {
                return false;
            }

            @Override
            public void onSuccess(String response, boolean isCache) {
                try {
                    JsonBuilder jsonBuilder = new JsonBuilder(response);
                    int code = jsonBuilder.optInt("retcode");
                    if (code == 0) {
                        String payload = jsonBuilder.optString("payload");
                        List<List<BookingFlightTicketEntity.PayloadBean>> recordsBeanList = GsonUtils.fromJson(AESUtil.decrypt(payload), new TypeToken<List<List<BookingFlightTicketEntity.PayloadBean>>>() {
                        }.getType());
                        BookingFlightTicketEntity bookingFlightTicketEntity = new BookingFlightTicketEntity();
                        bookingFlightTicketEntity.setPayload(recordsBeanList);
                        if (getView() != null) {
                            getView().showBookingFlightData(bookingFlightTicketEntity);
                        }
                    } else {
                        PopDialog.create(getView().getContext())
                                .setContent(jsonBuilder.optString("message"))
                                .setHideRightButton()
                                .setOnViewClickListener(new PopDialog.OnViewClickListener() {
                                    @Override
                                    public void onClick(View v, boolean confirm) {
                                        ((BaseActivity) getView().getContext()).finish();
                                    }
                                });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

    }
}
