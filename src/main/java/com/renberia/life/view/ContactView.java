package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;
import com.renberia.life.entity.ContactEntity;

import java.util.List;

/**
 * 联系人相关Api
 */

public interface ContactView extends IBaseView {
    //获取联系人列表
    void showListContact(List<ContactEntity> response);
    //保存修改联系人
    void showSaveModifyContact();

    //删除联系人
    void showDeleteContact();
}
