/*
 * Holds one passenger's identity, seat, ticket price and status flags for booking and refund
 * screens. Each accessor reads or overwrites a single field with no checks. Unset numbers read as
 * 0, flags as false and strings as null.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

public class PassengerEntity extends BaseEntity {
    private static final long serialVersionUID = -3179592910676868032L;

    /**
     * Primitive int defaulting to 0, so an unset type equals an explicit type 0.
     */
    private int type;

    private String birthday;
    private String id_no;
    private int id_type;
    private String id_type_name;
    private String insure_id;
    private String name;
    private String seat_class;
    private String sex;
    private String ticket_price;
    private String seat_no;

    /**
     * The three flags and state are independent fields. Setting refunding, for example, does not
     * change state, and state does not set disabled.
     */
    private boolean disabled;
    /**
     * The field is named isOpen while its accessors are isOpen and setOpen. Bean tools see a
     * property called open, but field-name mappers such as Gson use the key isOpen.
     */
    private boolean isOpen;
    private int state;
    /**
     * A long here, while the order's nested PassengersBean uses an int id, so ids above
     * Integer.MAX_VALUE cannot be copied there without loss.
     */
    private long id;
    private boolean refunding;

    public String getBirthday() {
        return birthday;
    }

    public long getId() {
        return id;
    }

    public String getId_no() {
        return id_no;
    }

    public int getId_type() {
        return id_type;
    }

    public String getId_type_name() {
        return id_type_name;
    }

    public String getInsure_id() {
        return insure_id;
    }

    public String getName() {
        return name;
    }

    public String getSeat_class() {
        return seat_class;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public String getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public String getTicket_price() {
        return ticket_price;
    }

    public int getType() {
        return type;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isRefunding() {
        return refunding;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setId_no(String id_no) {
        this.id_no = id_no;
    }

    public void setId_type(int id_type) {
        this.id_type = id_type;
    }

    public void setId_type_name(String id_type_name) {
        this.id_type_name = id_type_name;
    }

    public void setInsure_id(String insure_id) {
        this.insure_id = insure_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRefunding(boolean refunding) {
        this.refunding = refunding;
    }

    public void setSeat_class(String seat_class) {
        this.seat_class = seat_class;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTicket_price(String ticket_price) {
        this.ticket_price = ticket_price;
    }

    public void setType(int type) {
        this.type = type;
    }
}
