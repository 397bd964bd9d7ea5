/*
 * Subclasses must handle each raw-list page with its total page count; onSelect is optional and
 * does nothing unless overridden.
 */
package com.renberia.life.audio;

import java.util.List;

public abstract class ListPageCallback {
    public abstract void onPage(List data, int totalPage);

    public void onSelect(int position) {

    }
}
