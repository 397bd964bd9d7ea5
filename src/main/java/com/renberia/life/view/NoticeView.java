/*
 * Screen contract that receives notice content as a plain string.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

public interface NoticeView extends IBaseView {
    void showNotice(String noticeEntity);

}
