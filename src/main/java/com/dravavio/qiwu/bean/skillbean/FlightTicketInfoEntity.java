package com.dravavio.qiwu.bean.skillbean;

import com.renberia.life.entity.FlightTicketEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 机票语义信息
 */
public class FlightTicketInfoEntity implements Serializable {
    private Boolean return_trip;
    private String stage;
    private List<FlightTicketEntity> flightTickets;

    public Boolean getReturn_trip() {
        return return_trip;
    }

    public void setReturn_trip(Boolean return_trip) {
        this.return_trip = return_trip;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public List<FlightTicketEntity> getFlightTickets() {
        return flightTickets;
    }

    public void setFlightTickets(List<FlightTicketEntity> flightTickets) {
        this.flightTickets = flightTickets;
    }
}
