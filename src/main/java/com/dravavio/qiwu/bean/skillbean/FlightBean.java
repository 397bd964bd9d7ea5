package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 机票语义结果
 */
public class FlightBean implements Serializable {
    private List<TicketsBean> tickets;

    public List<TicketsBean> getTickets() {
        return tickets;
    }

    /**
     * 航班（各字段为多段航程的列表）
     */
    public static class TicketsBean implements Serializable {
        private List<String> number;
        private List<String> cabin;
        private List<String> departure_time;
        private List<String> departure_city_code;
        private List<String> arrival_city_code;
        private String price;
        private String params;

        public List<String> getNumber() {
            return number;
        }

        public List<String> getCabin() {
            return cabin;
        }

        public List<String> getDeparture_time() {
            return departure_time;
        }

        public List<String> getDeparture_city_code() {
            return departure_city_code;
        }

        public List<String> getArrival_city_code() {
            return arrival_city_code;
        }

        public String getPrice() {
            return price;
        }

        public String getParams() {
            return params;
        }
    }
}
