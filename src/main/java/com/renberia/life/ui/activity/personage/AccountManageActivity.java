/*
 * Shows an account-management notice with the customer-service contact coloured blue; the screen
 * has no data or actions.
 */
package com.renberia.life.ui.activity.personage;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.android.baselibrary.base.NavigationActivity;
import com.renberia.life.R;
import com.renberia.life.binding.TitleTextBinding;

public class AccountManageActivity extends NavigationActivity<TitleTextBinding> {
    @Override
    public void init() {
        setTitle("账号管理");
    }

    @Override
    public void initView(TitleTextBinding bindView) {
        SpannableString spanString = new SpannableString("以下操作请联系在线客服（QQ：1234567890）处理，会在7-15个工作日内为您处理完毕。");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.BLUE);
        // Characters 12 to 24 turn blue, covering the QQ label, the colon and the ten digits, and
        // stopping before the closing full-width parenthesis at 25. Exclusive-inclusive means text
        // inserted right after the span would also turn blue.
        spanString.setSpan(span,12,25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        bindView.titleView.setText(spanString);
    }

    @Override
    public void initData() {

    }

    @Override
    public void displayView(TitleTextBinding bindView) {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_account_manage;
    }
}
