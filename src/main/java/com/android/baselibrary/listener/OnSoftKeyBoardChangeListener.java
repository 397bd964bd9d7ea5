/*
 * Callback given an int height when the soft keyboard is shown and when it is hidden.
 */
package com.android.baselibrary.listener;

public interface OnSoftKeyBoardChangeListener {
    void keyBoardShow(int height);
    void keyBoardHide(int height);
}
