/*
 * Screen contract for captcha steps: it receives the image captcha bitmap, a message token string
 * and the message-code result entity.
 */
package com.renberia.life.view;

import android.graphics.Bitmap;

import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.entity.BaseEntity;

public interface CaptchaView extends IBaseView {
    void showImageCaptchaData(Bitmap imageRes);
    void showMessageToken(String token);
    void showMessageCode(BaseEntity entity);

}
