/*
 * Records progress through a guide as a step number and three flags. The constructor sets all
 * four, and setters can change them later.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class PersonGuideEntity implements Serializable {

    private int     step;
    private boolean isFirst;
    private boolean isSecond;
    private boolean isThird;

    public int getStep() {
        return step;
    }

    /**
     * The only constructor needs all four values. Nothing checks that step agrees with the flags;
     * for example, step 1 with isThird true is stored as given.
     */
    public PersonGuideEntity(int step, boolean isFirst, boolean isSecond, boolean isThird) {
        this.step = step;
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        this.isThird = isThird;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isSecond() {
        return isSecond;
    }

    public boolean isThird() {
        return isThird;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setSecond(boolean second) {
        isSecond = second;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setThird(boolean third) {
        isThird = third;
    }
}
