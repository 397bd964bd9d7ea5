/*
 * Screen contract that takes auto data as a string, both initially and after a change.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface AutoDataView extends IBaseView {
    void showAutoData(String autoDataEntity );
    void showChangeAutoData(String autoDataEntity);
}
