/*
 * Screen contract for hotels: one callback takes the full list, the other takes a page of results
 * with a loadmore flag.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.HotelListEntity;

import java.util.List;

public interface HotelListView extends IBaseView {
    void showHotelAll(List<HotelListEntity>  hotelList);
    void showHotelList(List<HotelListEntity> hotelList,boolean loadmore);

}
