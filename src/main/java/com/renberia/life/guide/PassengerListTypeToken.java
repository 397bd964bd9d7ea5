package com.renberia.life.guide;

import com.google.gson.reflect.TypeToken;
import com.renberia.life.bean.Passenger12306Bean;

import java.util.List;

/**
 * {@literal com.google.gson.reflect.TypeToken<java.util.List<com.renberia.life.bean.Passenger12306Bean>>}
 */
@SuppressWarnings("serial")
class PassengerListTypeToken extends TypeToken<List<Passenger12306Bean>> {

    private final PassengerQueryCallback callback;

    PassengerListTypeToken(PassengerQueryCallback callback) {
        this.callback = callback;
    }
}
