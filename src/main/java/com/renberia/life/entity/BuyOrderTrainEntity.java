package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票下单：请求体与返回的订单号。
 */
public class BuyOrderTrainEntity implements Serializable {

    public static class RequestBean implements Serializable {

        public static class ContactInfo implements Serializable {

            private String name;
            private String mobile;

            public String getName() {
                return name;
            }

            public ContactInfo setName(String name) {
                this.name = name;
                return this;
            }

            public String getMobile() {
                return mobile;
            }

            public ContactInfo setMobile(String mobile) {
                this.mobile = mobile;
                return this;
            }
        }

        public static class Passenger implements Serializable {

            private String id;
            private String passengerId;
            private String passenger_type;
            private String birthday;
            private String seat_class;
            private String ticket_price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPassengerId() {
                return passengerId;
            }

            public void setPassengerId(String passengerId) {
                this.passengerId = passengerId;
            }

            public String getPassenger_type() {
                return passenger_type;
            }

            public void setPassenger_type(String passenger_type) {
                this.passenger_type = passenger_type;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public String getSeat_class() {
                return seat_class;
            }

            public void setSeat_class(String seat_class) {
                this.seat_class = seat_class;
            }

            public String getTicket_price() {
                return ticket_price;
            }

            public void setTicket_price(String ticket_price) {
                this.ticket_price = ticket_price;
            }
        }

        private int ticketType;
        private int supplyType;
        private String query_key;
        private String from_station;
        private String to_station;
        private String train_no;
        private String train_at;
        private String memo;
        private String departure_at;
        private String departure_city_name;
        private String arrival_city_name;
        private String arrival_at;
        private String seatClass;
        private int run_time_span;
        private ContactInfo contactInfo;
        private List<Passenger> passengers;
        private String chooseSeats;

        public int getTicketType() {
            return ticketType;
        }

        public void setTicketType(int ticketType) {
            this.ticketType = ticketType;
        }

        public int getSupplyType() {
            return supplyType;
        }

        public void setSupplyType(int supplyType) {
            this.supplyType = supplyType;
        }

        public String getQuery_key() {
            return query_key;
        }

        public void setQuery_key(String query_key) {
            this.query_key = query_key;
        }

        public String getFrom_station() {
            return from_station;
        }

        public void setFrom_station(String from_station) {
            this.from_station = from_station;
        }

        public String getTo_station() {
            return to_station;
        }

        public void setTo_station(String to_station) {
            this.to_station = to_station;
        }

        public String getTrain_no() {
            return train_no;
        }

        public void setTrain_no(String train_no) {
            this.train_no = train_no;
        }

        public String getTrain_at() {
            return train_at;
        }

        public void setTrain_at(String train_at) {
            this.train_at = train_at;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getDeparture_at() {
            return departure_at;
        }

        public void setDeparture_at(String departure_at) {
            this.departure_at = departure_at;
        }

        public String getDeparture_city_name() {
            return departure_city_name;
        }

        public void setDeparture_city_name(String departure_city_name) {
            this.departure_city_name = departure_city_name;
        }

        public String getArrival_city_name() {
            return arrival_city_name;
        }

        public void setArrival_city_name(String arrival_city_name) {
            this.arrival_city_name = arrival_city_name;
        }

        public String getArrival_at() {
            return arrival_at;
        }

        public void setArrival_at(String arrival_at) {
            this.arrival_at = arrival_at;
        }

        public String getSeatClass() {
            return seatClass;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public int getRun_time_span() {
            return run_time_span;
        }

        public void setRun_time_span(int run_time_span) {
            this.run_time_span = run_time_span;
        }

        public ContactInfo getContactInfo() {
            return contactInfo;
        }

        public void setContactInfo(ContactInfo contactInfo) {
            this.contactInfo = contactInfo;
        }

        public List<Passenger> getPassengers() {
            return passengers;
        }

        public void setPassengers(List<Passenger> passengers) {
            this.passengers = passengers;
        }

        public String getChooseSeats() {
            return chooseSeats;
        }

        public void setChooseSeats(String chooseSeats) {
            this.chooseSeats = chooseSeats;
        }
    }

    private List<String> orderIds;

    public List<String> getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(List<String> orderIds) {
        this.orderIds = orderIds;
    }
}
