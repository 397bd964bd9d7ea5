/*
 * Screen contract that receives an uploaded header as a string and uploaded images as a string
 * list.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

import java.util.List;

public interface UploadView extends IBaseView  {
    void showUploadHeader(String msg);
    void showUploadImage(List<String> msg);
}
