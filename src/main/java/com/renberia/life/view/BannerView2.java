/*
 * Screen contract that receives a list of banner entities to display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.BannerEntity;

import java.util.List;

public interface BannerView2 extends IBaseView {
    void showBanner(List<BannerEntity> msg);
}
