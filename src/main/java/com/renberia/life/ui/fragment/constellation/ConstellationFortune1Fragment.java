/*
 * Fortune page of type 1, otherwise identical to the base page.
 */
package com.renberia.life.ui.fragment.constellation;

public class ConstellationFortune1Fragment extends ConstellationFortuneFragment {


    @Override
    public int getType() {
        return 1;
    }
}
