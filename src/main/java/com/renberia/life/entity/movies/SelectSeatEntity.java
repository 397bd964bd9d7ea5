/*
 * Describes one chosen seat as five string fields (aid, row, col, no and price) with plain getters
 * and setters; it is Serializable so SeatInfoEntity's autoSelected list can be serialized with it.
 */
package com.renberia.life.entity.movies;

import java.io.Serializable;

public class SelectSeatEntity implements Serializable{

    private String aid;
    /**
     * 列
     */
    private String col;
    /**
     * 编号
     */
    private String no;
    /**
     * 票价
     */
    private String price;
    /**
     * 行
     */
    private String row;

    public String getAid() {
        return aid;
    }

    public String getCol() {
        return col;
    }

    public String getNo() {
        return no;
    }

    /**
     * A string here, so totals over several seats need parsing first.
     */
    public String getPrice() {
        return price;
    }

    public String getRow() {
        return row;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setCol(String col) {
        this.col = col;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRow(String row) {
        this.row = row;
    }
}
