package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * 火车票下单请求（NewTrain.booking 填写，ParamBuilders.trainOrderParams 转为参数）
 */
public class PlaceOrderTrainEntity implements Serializable {

    /**
     * 下单参数
     */
    public static class RequestBean implements Serializable {
        private String query_key;
        private String from_station;
        private String to_station;
        private String departure_city_name;
        private String arrival_city_name;
        private String train_no;
        private String seatClass;
        private String train_at;
        private String departure_at;
        private String arrival_at;
        private String run_time_span;
        private String memo;
        private ContactInfo contactInfo;
        private List<Passenger> passengers;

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

        public String getTrain_no() {
            return train_no;
        }

        public void setTrain_no(String train_no) {
            this.train_no = train_no;
        }

        public String getSeatClass() {
            return seatClass;
        }

        public void setSeatClass(String seatClass) {
            this.seatClass = seatClass;
        }

        public String getTrain_at() {
            return train_at;
        }

        public void setTrain_at(String train_at) {
            this.train_at = train_at;
        }

        public String getDeparture_at() {
            return departure_at;
        }

        public void setDeparture_at(String departure_at) {
            this.departure_at = departure_at;
        }

        public String getArrival_at() {
            return arrival_at;
        }

        public void setArrival_at(String arrival_at) {
            this.arrival_at = arrival_at;
        }

        public String getRun_time_span() {
            return run_time_span;
        }

        public void setRun_time_span(String run_time_span) {
            this.run_time_span = run_time_span;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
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
    }

    /**
     * 联系人
     */
    public static class ContactInfo implements Serializable {
        public ContactInfo() {
        }
        private String name;
        private String phone;

        public ContactInfo(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }
    }

    /**
     * 乘客
     */
    public static class Passenger implements Serializable {
        private String id;
        private String insure_id;
        private int sex;
        private String birthday;
        private String name;
        private String id_no;
        private String phoneNumber;
        private int passenger_type;
        private String id_type;
        private String seat_class;
        private String ticket_price;

        public void setId(String id) {
            this.id = id;
        }

        public void setInsure_id(String insure_id) {
            this.insure_id = insure_id;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPassenger_type(int passenger_type) {
            this.passenger_type = passenger_type;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public void setSeat_class(String seat_class) {
            this.seat_class = seat_class;
        }

        public void setTicket_price(String ticket_price) {
            this.ticket_price = ticket_price;
        }
    }
}
