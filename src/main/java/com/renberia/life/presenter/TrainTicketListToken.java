package com.renberia.life.presenter;

import com.google.gson.reflect.TypeToken;
import com.renberia.life.entity.TrainTicketEntity;

import java.util.List;

/**
 * Subclass that carries List<TrainTicketEntity> so Gson can build typed train lists.
 */
final class TrainTicketListToken extends TypeToken<List<TrainTicketEntity>> {
    final ResponseCallback responseCallback;
    TrainTicketListToken(ResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }
}
