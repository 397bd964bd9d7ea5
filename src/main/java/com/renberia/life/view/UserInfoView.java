/*
 * Screen contract that receives a user entity to display.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.UserEntity;

public interface UserInfoView extends IBaseView {
    void showUserInfoData(UserEntity userEntity);

}
