/*
 * Base bean extended by the entity classes here, adding a Verbal string, an int next and an isNull
 * flag on top of BaseEntity.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

public class InstructEntity extends BaseEntity {
    private static final long serialVersionUID = 3540979652009396558L;
    private String Verbal;
    private int next = 0;
    private boolean isNull;

    public int getNext() {
        return next;
    }

    public String getVerbal() {
        return Verbal;
    }

    public boolean isNull() {
        return isNull;
    }

    public void setNext(int next) {
        this.next = next;
    }

    /**
     * Pairs with isNull() as the bean property null; the parameter is aNull since null cannot be
     * used as a Java identifier.
     */
    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public void setVerbal(String verbal) {
        Verbal = verbal;
    }
}
