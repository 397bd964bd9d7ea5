/*
 * Sends a chat-style ticket search through ChatRequest, whose callback delivers an already parsed
 * MsgEntity. When the entity reports success and carries tickets, the generic tickets field is
 * re-typed by a Gson round trip according to search_result_type. Type 2 fills the air tickets with
 * FlightTicketEntity, type 3 fills the trains with TrainTicketEntity, and other types leave both
 * untouched. The entity then goes to showMessageDetail with isLoadMore; unsuccessful entities
 * never reach the view.
 */
package com.renberia.life.presenter;

import com.android.baselibrary.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.ChatRequest;
import com.renberia.life.base.BasePresenter;
import com.renberia.life.callback.HttpCallback;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.entity.FlightTicketEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.TrainTicketEntity;
import com.renberia.life.view.MessageView;

import java.util.ArrayList;
import java.util.List;

public class TicketSearchPresenter extends BasePresenter<MessageView> {

    public TicketSearchPresenter(MessageView view) {
        super(view);
    }

    @Override
    public void load(JsonHttpParams params) {
        new ChatRequest().loadData(getView(), params, new HttpCallback<MsgEntity>() {
            @Override
            public void onSuccess(MsgEntity entity, boolean isLoadMore) {
                // Unsuccessful entities are dropped here, so the view gets no call for them.
                if (entity.isSuccess()) {
                    if (entity.getData() != null && entity.getData().getTickets() != null) {
                        int searchResultType = entity.getData().getSearch_result_type();
                        switch (searchResultType) {
                            case 2:
                                // Serializing the tickets back to JSON and parsing with a
                                // TypeToken turns the untyped field into FlightTicketEntity
                                // objects; assigning to ArrayList relies on Gson building an
                                // ArrayList for a List type.
                                ArrayList<FlightTicketEntity> planeTickets = GsonUtils.fromJson(GsonUtils.toJson(entity.getData().getTickets()), new TypeToken<List<FlightTicketEntity>>() {}.getType());
                                entity.getData().setAirTickets(planeTickets);
                                break;
                            case 3:
                                // Type 3 uses the same round trip to produce TrainTicketEntity
                                // objects for setTrains.
                                ArrayList<TrainTicketEntity> trainEntitieEntities = GsonUtils.fromJson(GsonUtils.toJson(entity.getData().getTickets()), new TypeToken<List<TrainTicketEntity>>() {}.getType());
                                entity.getData().setTrains(trainEntitieEntities);
                                break;
                            // Other result types keep only the raw tickets field.
                            default:
                                break;
                        }
                    }

                    // The view check comes after the conversion, so the entity is re-typed even if
                    // no view is attached.
                    if (getView() != null) {
                        getView().showMessageDetail(entity, isLoadMore);
                    }
                }

            }
        });
    }
}
