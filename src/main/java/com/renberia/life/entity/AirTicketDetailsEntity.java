/*
 * Holds a list of flight search results, the index of the chosen one, and trip metadata, and turns
 * the chosen ticket into HTTP booking parameters. getRequestV2 builds camelCase keys from the
 * ticket's first-leg list values. getRequestNewV2 copies channel-specific keys from the ticket's
 * own params JSON. Both builders take the outbound ticket at payloadList[selectPosition] and, for
 * a round trip, the selected ticket of a second AirTicketDetailsEntity passed as backEntity. Any
 * exception during building makes either method return null.
 */
package com.renberia.life.entity;

import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.util.DateTimeUtil;

import java.io.Serializable;
import java.util.ArrayList;

import lib.json.JsonBuilder;

public class AirTicketDetailsEntity implements Serializable {
    private static final long serialVersionUID = 1565881167779810201L;
    private String stage;
    private boolean return_trip;
    private ArrayList<FlightTicketEntity> payloadList;
    /**
     * Starts at 0, so the first ticket is used unless a caller sets another index. No bounds check
     * is made here, and an out-of-range index surfaces as a null result from the request builders.
     */
    private int selectPosition = 0;

    private String _ID;
    private String voice_words;
    private String relevanceId;
    private String mid;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public String getVoice_words() {
        return voice_words;
    }

    public void setVoice_words(String voice_words) {
        this.voice_words = voice_words;
    }

    public String get_ID() {
        return _ID;
    }

    public void set_ID(String _ID) {
        this._ID = _ID;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public ArrayList<FlightTicketEntity> getPayloadList() {
        return payloadList;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list are
     * visible through this entity.
     */
    public AirTicketDetailsEntity(ArrayList<FlightTicketEntity> payloadList) {
        this.payloadList = payloadList;
    }

    public void setPayloadList(ArrayList<FlightTicketEntity> payloadList) {
        this.payloadList = payloadList;
    }

    public boolean isReturn_trip() {
        return return_trip;
    }

    public String getStage() {
        return stage;
    }

    public void setReturn_trip(boolean return_trip) {
        this.return_trip = return_trip;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public AirTicketDetailsEntity() {

    }

    /**
     * Passing null for backEntity builds a one-way request. Any failure returns null instead of
     * throwing, including a null or short payloadList, an empty per-leg list, or a time that
     * cannot be converted, so callers must null-check the result.
     */
    public JsonHttpParams getRequestV2(AirTicketDetailsEntity backEntity) {
        JsonHttpParams params = null;
        try {
            // Serves only as an intermediate: the values are staged here and then read back into
            // params.
            BookingFlightTicketEntity.RequestBeanV2 bookingTicket = new BookingFlightTicketEntity.RequestBeanV2();
            // Only index 0 of each per-leg list is read from this ticket, so only the first leg's
            // departure, codes, number and cabin reach the request.
            FlightTicketEntity goEntity = payloadList.get(selectPosition);
            //去程航班
            bookingTicket.setDepartureAt(DateTimeUtil.formatMillis(CommentMethod.getTimestamp(goEntity.getDeparture_time().get(0)), "yyyy-MM-dd"));
            // The arrival code is taken from the same first leg as the departure code.
            bookingTicket.setDepartureCode(goEntity.getDeparture_city_code().get(0));
            bookingTicket.setArriveCode(goEntity.getArrival_city_code().get(0));
            bookingTicket.setDepartureNo(goEntity.getNumber().get(0));
            bookingTicket.setDepartureCabin(goEntity.getCabin().get(0));
            //是否带有回程
            if (null != backEntity) {
                // Category "2" marks a round trip; the return cabin, number and date come from the
                // back entity's own selected ticket and first leg.
                bookingTicket.setCategory("2");
                bookingTicket.setReturnCabin(backEntity.getPayloadList().get(backEntity.getSelectPosition()).getCabin().get(0));
                bookingTicket.setReturnNo(backEntity.getPayloadList().get(backEntity.getSelectPosition()).getNumber().get(0));
                // Formatted to "yyyy-MM-dd" in the same way as the outbound date, so the time of
                // day is dropped.
                bookingTicket.setReturnAt(DateTimeUtil.formatMillis(CommentMethod.getTimestamp(backEntity.getPayloadList().get(backEntity.getSelectPosition()).getDeparture_time().get(0)), "yyyy-MM-dd"));
            } else {
                // Category "1" is used when there is no return leg.
                bookingTicket.setCategory("1");
            }

            // Created only after every value has been read, so a failure part-way leaves no
            // partial params to return.
            params = new JsonHttpParams();
            params.putString("departureCode", bookingTicket.getDepartureCode());
            params.putString("arriveCode", bookingTicket.getArriveCode());
            params.putString("departureAt", bookingTicket.getDepartureAt());
            params.putString("departureNo", bookingTicket.getDepartureNo());
            params.putString("departureCabin", bookingTicket.getDepartureCabin());
            params.putString("category", bookingTicket.getCategory());
            // The three return keys are added only for a round trip; a one-way request has six
            // keys.
            if (null != backEntity) {
                params.putString("returnAt", bookingTicket.getReturnAt());
                params.putString("returnNo", bookingTicket.getReturnNo());
                params.putString("returnCabin", bookingTicket.getReturnCabin());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Resetting to null here guarantees a null result even if params had already been
            // created when the exception occurred.
            params = null;
        }

        return params;
    }

    /**
     * Copies fields straight from each ticket's params JSON instead of reformatting them. The
     * outbound channel alone decides the key set, and the return ticket's params are read with the
     * same channel's key names.
     */
    public JsonHttpParams getRequestNewV2(AirTicketDetailsEntity backEntity) {
        JsonHttpParams params = null;
        try {
            // Both entities are serialized to the log before any lookup, so an input that fails
            // later is still recorded.
            LogUtil.i(GsonUtils.toJson(this));
            LogUtil.i(GsonUtils.toJson(backEntity));
            FlightTicketEntity goEntity = payloadList.get(selectPosition);
            // Uses the back entity's own selectPosition, which is independent of this entity's
            // index.
            FlightTicketEntity back = backEntity != null ? backEntity.getPayloadList().get(backEntity.getSelectPosition()) : null;
            JsonBuilder backBuilder = back != null ? new JsonBuilder(back.getParams()) : null;
            JsonBuilder goBuilder = new JsonBuilder(goEntity.getParams());
            params = new JsonHttpParams();
            // A switch on a String throws NullPointerException when the channel is missing; the
            // catch below turns that into a null result.
            switch (goBuilder.getString("channel")) {
                // Example: a one-way QUNAR ticket produces 7 keys, and adding a return ticket
                // brings this to 11.
                case "QUNAR":
                    params.putString("channel", goBuilder.getString("channel"));
                    params.putString("departure_dpt", goBuilder.getString("departure_dpt"));
                    params.putString("departure_arr", goBuilder.getString("departure_arr"));
                    params.putString("departure_date", goBuilder.getString("departure_date"));
                    params.putString("departure_flightNum", goBuilder.getString("departure_flightNum"));
                    params.putString("departure_cabin", goBuilder.getString("departure_cabin"));
                    params.putString("departure_price", goBuilder.getString("departure_price"));
                    // The return values are read from the back ticket's params, which must
                    // therefore hold return_* keys.
                    if (backBuilder != null) {
                        params.putString("return_date", backBuilder.getString("return_date"));
                        params.putString("return_flightNum", backBuilder.getString("return_flightNum"));
                        params.putString("return_cabin", backBuilder.getString("return_cabin"));
                        params.putString("return_price", backBuilder.getString("return_price"));
                    }
                    break;
                // Example: a one-way ticket produces 8 keys including category "1"; a round trip
                // produces 12, with category put again as "2".
                case "QIYEGUANJIA":
                    params.putString("channel", goBuilder.getString("channel"));
                    params.putString("departure_code", goBuilder.getString("departure_code"));
                    params.putString("arrive_code", goBuilder.getString("arrive_code"));
                    params.putString("departure_at", goBuilder.getString("departure_at"));
                    params.putString("departure_no", goBuilder.getString("departure_no"));
                    params.putString("departure_cabin", goBuilder.getString("departure_cabin"));
                    params.putString("departure_price", goBuilder.getString("departure_price"));
                    params.putString("category", "1");
                    if (backBuilder != null) {
                        // Put after the earlier "1", under the same key.
                        params.putString("category", "2");
                        params.putString("return_at", backBuilder.getString("return_at"));
                        params.putString("return_no", backBuilder.getString("return_no"));
                        params.putString("return_cabin", backBuilder.getString("return_cabin"));
                        params.putString("return_price", backBuilder.getString("return_price"));
                    }
                    break;
                // An unrecognised channel skips both branches, and the method returns an empty
                // params object rather than null.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            params = null;
        }

        return params;
    }
}
