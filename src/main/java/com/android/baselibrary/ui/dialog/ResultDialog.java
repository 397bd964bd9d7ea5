/*
 * Shows a centered, non-titled dialog that reports a top-up result as a spinner, a success icon or
 * a failure icon, with back, set-password and contact-support buttons. The themed constructor
 * inflates the layout once and caches its views. setState, setPaswordState and setTaxiState then
 * only switch visibility and text on those cached views. Clicks on the three buttons are forwarded
 * to an optional OnViewClickListener. show sizes the window before it appears.
 */
package com.android.baselibrary.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.baselibrary.R;
import com.android.baselibrary.base.BaseActivity;
import com.android.baselibrary.listener.OnDestroyListener;
import com.android.baselibrary.utils.LibUIUtils;

import org.quanqi.circularprogress.CircularProgressView;

/**
 * 充值状态提示dialog
 */

public class ResultDialog extends Dialog implements View.OnClickListener,OnDestroyListener{
    //充值结果,正在获取
    public static final int PAY_WAIT = 1;
    //充值结果,成功
    public static final int PAY_SUCCESS = 2;
    //充值结果,失败
    public static final int PAY_FALIURE = 3;

    private TextView tvTitle,tvContent;
    private ImageView ivSuccess,ivFailure;
    private CircularProgressView ivWait;
    private TextView mSettingPassword;
    private TextView tvContact;
    private TextView mBackView;
    private TextView mTextView;
    /**
     * Set only by the one-argument constructor; onCreate uses it to register this dialog for the
     * activity's destroy callbacks.
     */
    private BaseActivity mActivity;

    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException. The views are
     * inflated by the delegated themed constructor before the cast runs.
     */
    public ResultDialog(@NonNull Context context) {
        this(context, R.style.Hint_Dialog);
        mActivity = (BaseActivity) context;
    }

    /**
     * Inflates nothing, so every view field stays null. Here only setContent, setTitle and
     * setTextPass, which check for null, leave the views untouched.
     */
    protected ResultDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ResultDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        View content = getLayoutInflater().inflate(R.layout.dialog_result, null);
        tvTitle = (TextView) content.findViewById(R.id.tvTitle);
        tvContent = (TextView) content.findViewById(R.id.tvContent);
        ivSuccess = (ImageView) content.findViewById(R.id.resultSuccess);
        ivFailure = (ImageView) content.findViewById(R.id.resultFailure);
        ivWait = (CircularProgressView) content.findViewById(R.id.resultWait);
        mSettingPassword = (TextView) content.findViewById(R.id.tvSettingPass);
        tvContact = (TextView) content.findViewById(R.id.tvContact);
        mBackView = (TextView) content.findViewById(R.id.tvBack);
        mTextView = (TextView) content.findViewById(R.id.tvResult);
        // Back, contact and set-password share one handler that tells them apart by view id.
        mBackView.setOnClickListener(this);
        tvContact.setOnClickListener(this);
        mSettingPassword.setOnClickListener(this);

        // The title feature must be requested before content is set, because Android rejects
        // feature requests after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        super.setContentView(content);
    }

    @Override
    public void onClick(View view) {
        // An id that matches none of the three buttons, or a null listener, makes the click do
        // nothing.
        int i = view.getId();
        if (i == R.id.tvBack) {//返回
            if (mOnViewClickListener != null) {
                mOnViewClickListener.onBackClick();
            }

        } else if (i == R.id.tvSettingPass) {//设置密码
            if (mOnViewClickListener != null) {
                mOnViewClickListener.onSettingPasswordClick();
            }

        } else if (i == R.id.tvContact) {//有疑问联系客服
            if (mOnViewClickListener != null) {
                mOnViewClickListener.onContactServiceClick();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        // A transparent window background means only the inflated layout's own background shows
        // around the centered content.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setAttributes(attributes);
        // mActivity is only set by the single-argument constructor
        if (mActivity != null) {
            mActivity.addDestroyListener(this);
        }
    }

    public void setContent(String content){
        if(tvContent!=null)
            tvContent.setText(content);
    }

    public void setPaswordState() {
        ivSuccess.setVisibility(View.VISIBLE);
        ivFailure.setVisibility(View.GONE);
        ivWait.setVisibility(View.GONE);
        tvContact.setVisibility(View.GONE);
        mSettingPassword.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvContent.setVisibility(View.GONE);
        mTextView.setVisibility(View.VISIBLE);
        mTextView.setText("密码设置成功");
    }

    /**
     * The taxi flag only matters for PAY_SUCCESS, where true hides the set-password button. A
     * state outside 1 to 3 changes nothing. This method never changes the visibility of the title,
     * content or result text, so after setTaxiState the result text stays hidden.
     */
    public void setState(int state,boolean taxi){
        switch (state){
            case PAY_WAIT://正在获取充值结果
                ivSuccess.setVisibility(View.GONE);
                ivFailure.setVisibility(View.GONE);
                ivWait.setVisibility(View.VISIBLE);
                tvContact.setVisibility(View.GONE);
                mSettingPassword.setVisibility(View.GONE);
                mTextView.setText("正在获取充值结果...");
                break;
            case PAY_SUCCESS://充值成功
                if(taxi){
                    mSettingPassword.setVisibility(View.GONE);
                }else {
                    mSettingPassword.setVisibility(View.VISIBLE);
                }
                tvContact.setVisibility(View.GONE);
                mTextView.setText("充值成功");
                ivSuccess.setVisibility(View.VISIBLE);
                ivFailure.setVisibility(View.GONE);
                ivWait.setVisibility(View.GONE);
                break;
            case PAY_FALIURE://充值失败
                mTextView.setText("充值失败");
                mSettingPassword.setVisibility(View.GONE);
                tvContact.setVisibility(View.VISIBLE);
                ivSuccess.setVisibility(View.GONE);
                ivFailure.setVisibility(View.VISIBLE);
                ivWait.setVisibility(View.GONE);
                break;
        }
    }

    public void setTitle(String title){
        if(tvTitle!=null)
            tvTitle.setText(title);
    }

    public void setmOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }



    public interface OnViewClickListener{
        //设置密码
        void onSettingPasswordClick();

        //有疑问联系客服
        void onContactServiceClick();

        //返回
        void onBackClick();
    }

    /**
     * Null until setmOnViewClickListener is called. onClick checks for null, so clicks before then
     * are ignored.
     */
    private OnViewClickListener mOnViewClickListener;

    @Override
    public void show() {
        // The width is the screen width minus 53dp on each side. For example, on a 1080px-wide
        // screen where 53dp converts to 106px, the width is 1080 - 212 = 868px. It is recomputed
        // on every show call.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = LibUIUtils.getScreensWidth() - LibUIUtils.dip2Px(53.0) * 2;
        getWindow().setAttributes(attributes);
        super.show();
    }


    @Override
    public void onDestroy() {

    }


    /**
     * Switches to a title, content and set-password layout with no icons and no result text.
     * setTextPass and setContent can then fill in the button and body text.
     */
    public void setTaxiState() {
        ivSuccess.setVisibility(View.GONE);
        ivFailure.setVisibility(View.GONE);
        ivWait.setVisibility(View.GONE);
        tvContact.setVisibility(View.GONE);
        mSettingPassword.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        tvContent.setVisibility(View.VISIBLE);
        mTextView.setVisibility(View.GONE);
    }

    /**
     * Unlike setState, this only replaces the button's label and leaves its visibility alone.
     */
    public void setTextPass(String text) {
        if(mSettingPassword!=null){
            mSettingPassword.setText(text);
        }
    }
}
