package com.renberia.life.presenter;

import com.google.gson.reflect.TypeToken;
import com.renberia.life.entity.FlightTicketEntity;

import java.util.List;

/**
 * Subclass that carries List<FlightTicketEntity> so Gson can build typed ticket lists.
 */
final class AirTicketListToken extends TypeToken<List<FlightTicketEntity>> {
    final ResponseCallback responseCallback;
    AirTicketListToken(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }
}
