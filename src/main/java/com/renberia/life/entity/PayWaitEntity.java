/*
 * Pairs an int mark, defaulting to 0, with a price kept as text; both are plain fields behind
 * accessors.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

public class PayWaitEntity extends BaseEntity {
    private static final long serialVersionUID = -1175933105264693756L;
    private int mark;
    private String price;
    
    public int getMark() {
        return mark;
    }
    
    public String getPrice() {
        return price;
    }
    
    public void setMark(int mark) {
        this.mark = mark;
    }
    
    public void setPrice(String price) {
        this.price = price;
    }
}
