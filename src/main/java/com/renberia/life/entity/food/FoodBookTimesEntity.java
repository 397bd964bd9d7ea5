package com.renberia.life.entity.food;

import java.io.Serializable;
import java.util.List;

/**
 * 某天可订时间（date 为秒）。
 */
public class FoodBookTimesEntity implements Serializable {

    public static class BookableTimesBean implements Serializable {

        private long time;
        private int status;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    private long date;
    private List<BookableTimesBean> bookableTimes;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public List<BookableTimesBean> getBookableTimes() {
        return bookableTimes;
    }

    public void setBookableTimes(List<BookableTimesBean> bookableTimes) {
        this.bookableTimes = bookableTimes;
    }
}
