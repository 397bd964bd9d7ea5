/*
 * Extends IBaseView with one callback that delivers a plain list of strings.
 */
package com.renberia.life.view;

import com.android.baselibrary.base.IBaseView;

import java.util.List;

/**
 * 通用字符串列表Api
 */

public interface StringListView extends IBaseView {
    void showStringList(List<String> response);
}
