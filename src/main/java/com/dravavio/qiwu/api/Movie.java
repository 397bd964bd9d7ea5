/*
 * Wraps the movie-ticket service calls: listing movies, screenings for a movie on a date, seat
 * info for a session, booking seats, and fetching, cancelling or deleting an order. Each method
 * builds its request parameters, calls the service API from the ApiFactory singleton and enqueues
 * the call asynchronously. On success, most methods parse the data string with Gson into the type
 * their callback expects. Only onNext is overridden, so every other outcome is left to
 * SkillResponseBeanCallBack, which is given the same callback. The class holds no state, and
 * booking takes the seat-info object that getSeats produces.
 */
package com.dravavio.qiwu.api;

import android.support.annotation.NonNull;

import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.request.ParamBuilders;
import com.dravavio.qiwu.bean.ResponseBean;
import com.renberia.life.entity.movies.MovieEntity;
import com.dravavio.qiwu.bean.skillbean.MovieSeatInfoEntity;
import com.dravavio.qiwu.bean.skillbean.MovieTimeTableEntity;
import com.dravavio.qiwu.bean.skillbean.OrderMovieEntity;
import com.dravavio.qiwu.http.ApiFactory;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Movie {
    /**
     * Sends the token through ParamBuilders.queryTokenParams and returns the full movie list; the
     * call is asynchronous, so the method returns before any callback runs.
     */
    public void getAllMovie(String token, APICallback<ArrayList<MovieEntity>> apiCallback) {
        ApiFactory.getInstance().getServiceApi().getAllMovies(ParamBuilders.queryTokenParams(token))
                .enqueue(new SkillResponseBeanCallBack(apiCallback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        // The anonymous TypeToken subclass keeps the generic element type at
                        // runtime, so Gson builds MovieEntity objects instead of the untyped maps
                        // that erasure alone would give.
                        ArrayList<MovieEntity> list = GsonUtil.fromJson(dataStr, new TypeToken<ArrayList<MovieEntity>>() {
                        }.getType());
                        // The callback is optional: when it is null the request is still made and
                        // the parsed result is dropped.
                        if (apiCallback != null) {
                            apiCallback.onSucceed(list);
                        }
                    }
                });
    }

    /**
     * Screenings are requested for one movie on one date; the date string is passed unchanged to
     * ParamBuilders.queryDateParams, so its format is whatever that builder and the service
     * accept.
     */
    public void getScreening(String movieId, String date, APICallback<ArrayList<MovieTimeTableEntity>> callback) {
        ApiFactory.getInstance().getServiceApi().getMovieScreening(ParamBuilders.queryDateParams(movieId, date))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        ArrayList<MovieTimeTableEntity> list = GsonUtil.fromJson(dataStr, new TypeToken<ArrayList<MovieTimeTableEntity>>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(list);
                        }
                    }
                });
    }

    /**
     * num is a string sent with the session id through ParamBuilders.selectNumParams; the
     * resulting MovieSeatInfoEntity is the object booking expects as its first argument.
     */
    public void getSeats(String sessionId, String num, APICallback<MovieSeatInfoEntity> callback) {
        ApiFactory.getInstance().getServiceApi().getMovieSeats(ParamBuilders.selectNumParams(sessionId, num))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        // For a non-generic type this TypeToken gives the same result as passing
                        // MovieSeatInfoEntity.class.
                        MovieSeatInfoEntity data = GsonUtil.fromJson(dataStr, new TypeToken<MovieSeatInfoEntity>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(data);
                        }
                    }
                });
    }

    /**
     * Sends the seat info together with the chosen seats and passes the raw data string back
     * without parsing it.
     */
    public void booking(MovieSeatInfoEntity movieSeatInfoEntity, List<MovieSeatInfoEntity.SeatEntity> seatEntityList, APICallback<String> callback) {
        ApiFactory.getInstance().getServiceApi().bookMovie(ParamBuilders.movieOrderParams(movieSeatInfoEntity, seatEntityList))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        if (callback != null) {
                            callback.onSucceed(dataStr);
                        }
                    }
                });
    }

    public void getOrder(String orderId, APICallback<OrderMovieEntity> callback) {
        ApiFactory.getInstance().getServiceApi().getMovieOrder(ParamBuilders.orderIdParams(orderId))
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        OrderMovieEntity movieEntity = GsonUtil.fromJson(dataStr, new TypeToken<OrderMovieEntity>() {
                        }.getType());
                        if (callback != null) {
                            callback.onSucceed(movieEntity);
                        }
                    }
                });
    }

    /**
     * Unlike the other calls, the order id goes straight to the service method rather than through
     * ParamBuilders.
     */
    public void cancel(String orderId, APICallback<String> callback) {
        ApiFactory.getInstance().getServiceApi().cancelMovieOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        if (callback != null) {
                            callback.onSucceed(dataStr);
                        }
                    }
                });
    }

    public void delete(String orderId, APICallback<String> callback) {
        ApiFactory.getInstance().getServiceApi().deleteMovieOrder(orderId)
                .enqueue(new SkillResponseBeanCallBack(callback) {
                    @Override
                    public void onNext(@NonNull ResponseBean responseBean, String dataStr) {
                        if (callback != null) {
                            // Delete reports the response's message field, whereas cancel hands
                            // back the data string.
                            callback.onSucceed(responseBean.getMessage());
                        }
                    }
                });
    }
}
