/*
 * Wraps a list of timetable rows, one DataBean each, under a single data field. The wrapper and
 * each row declare fixed serialization IDs, so the whole list can be passed through Java
 * serialization together.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class TrainTimeTableEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -6588881588220704374L;
    /**
     * Stays null until set; no empty list is created by default.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = -8514748755000501348L;

        private String arrivalTime;
        private String miles;
        private String station;
        private String departureTime;
        /**
         * serialNumber and valid are primitives, so rows built without them read as 0. No ordering
         * by serialNumber is applied here.
         */
        private int serialNumber;
        private int valid;
        private String stayTimeSpan;

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public String getMiles() {
            return miles;
        }

        public void setMiles(String miles) {
            this.miles = miles;
        }

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public String getDepartureTime() {
            return departureTime;
        }

        public void setDepartureTime(String departureTime) {
            this.departureTime = departureTime;
        }

        public int getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(int serialNumber) {
            this.serialNumber = serialNumber;
        }

        public int getValid() {
            return valid;
        }

        public void setValid(int valid) {
            this.valid = valid;
        }

        public String getStayTimeSpan() {
            return stayTimeSpan;
        }

        public void setStayTimeSpan(String stayTimeSpan) {
            this.stayTimeSpan = stayTimeSpan;
        }
    }
}
