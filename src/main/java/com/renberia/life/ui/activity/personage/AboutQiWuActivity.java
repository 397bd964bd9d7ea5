/*
 * Builds the about screen, with entries that open protocol web pages, an update check and two
 * debug-only tools. Each web entry launches a web activity. Its url extra is UrlConst.protocol
 * plus a query built for one Const.Protocol value, and a title extra goes with it. displayView
 * fills in the captions, the version text and the new-version tag. initListener wires the item
 * rows through anonymous listeners and the other views through this class's onClick. The debug
 * tools replace the user id with a random UUID, and step the speech recognizer through a fixed
 * list of model ids, with languageIndex as the cursor kept between taps.
 */
package com.renberia.life.ui.activity.personage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.baselibrary.base.NavigationActivity;
import com.android.baselibrary.common.AppConfig;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.utils.AppUtils;
import com.android.baselibrary.utils.ToastUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.AboutQiWuBinding;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.Const;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.BaiduAsrRecognizer;
import com.renberia.life.ui.activity.WebActivity;
import com.wang.avi.R;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class AboutQiWuActivity extends NavigationActivity<AboutQiWuBinding> implements View.OnClickListener{
    @Override
    public void init() {
        // The title is the about string followed by the app name; the hello row caption and its
        // page title use the same text.
        setTitle(getString(R.string.about)+getString(R.string.app_name));
    }

    @Override
    public void initView(AboutQiWuBinding bindView) {
        cycleLanguage();
    }

    @Override
    public void initData() {

    }

    @Override
    public void displayView(AboutQiWuBinding bindView) {
        bindView.helloItem.titleText.setText(getString(R.string.about)+getString(R.string.app_name));
        bindView.aboutItem.titleText.setText(R.string.about_qiwu);
        bindView.versionItem.titleText.setText(R.string.version_info);
        // In non-debuggable builds the reset-uid and language labels in the navigation layout are
        // hidden, so these tools are visible only in debuggable builds.
        if (!AppConfig.isDebuggable()) {
            getNavigationViewBind().resetUidText.setVisibility(View.GONE);
            getNavigationViewBind().languageText.setVisibility(View.GONE);

        }
        // The app name, a space, "V", then the version name from AppUtils.
        bindView.versionText.setText(getString(R.string.app_name)+(" V"+ AppUtils.getVerName()));
        // With no user id, the label keeps the text it has in the layout.
        if (!TextUtils.isEmpty(User.getId())) {
            getNavigationViewBind().resetUidText.setText("重置Uid:"+User.getId());
        }
        // Both branches set the visibility, so the tag follows the current flag each time
        // displayView runs.
        if (DataStore.isHaveNewVersion()){
            bindView.newVersionTag.setVisibility(View.VISIBLE);
        }else {
            bindView.newVersionTag.setVisibility(View.GONE);
        }

    }

    @Override
    public int initLayout() {
        return R.layout.activity_about_qiwu;
    }

    @Override
    public void initListener(AboutQiWuBinding bindView) {
        super.initListener(bindView);
        bindView.aboutItem.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutQiWuActivity.this.launchActivity(WebActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        // Each row builds its url the same way, from the protocol base plus a
                        // query for one protocol constant, so only the constant and the title
                        // differ between rows.
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.ABOUT_QIWU));
                        intent.putExtra("title", getString(R.string.about_qiwu));
                    }
                });
            }
        });
        bindView.versionItem.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutQiWuActivity.this.launchActivity(WebActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.VERSION_INTRODUCE));
                        intent.putExtra("title", getString(R.string.version_info));
                    }
                });

            }
        });

        bindView.helloItem.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutQiWuActivity.this.launchActivity(WebActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.HELLO_QIWU));
                        intent.putExtra("title", getString(R.string.about)+getString(R.string.app_name));
                    }
                });
            }
        });
        // These four views and the navigation bar's two links all route to onClick below, which
        // switches on the view id.
        bindView.userAgreementText.setOnClickListener(this);
        bindView.updateLayout.setOnClickListener(this);
        bindView.resetUidText.setOnClickListener(this);
        bindView.languageText.setOnClickListener(this);
        getNavigationViewBind().userAgreementText.setOnClickListener(this);
        getNavigationViewBind().privacyProtocolText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.update_layout:
                // The whole update check is delegated to CommentMethod, with this activity passed
                // as context.
                CommentMethod.checkUpdate(this);

                break;
            case R.id.user_agreement_text:
                // The user agreement opens DefaultWebViewActivity, while the privacy link and the
                // item rows open WebActivity; all of them pass the same url and title extras.
                launchActivity(DefaultWebViewActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.USER_AGREEMENT));
                        intent.putExtra("title", getString(R.string.user_agreement));
                    }
                });
                break;
            case R.id.privacy_protocol_text:
                launchActivity(WebActivity.class, new IntentExpand() {
                    @Override
                    public void extraValue(Intent intent) {
                        intent.putExtra("url", UrlConst.protocol + ApiRequestBuilder.buildProtocolQuery(Const.Protocol.PRIVATE_PROTOCOL));
                        intent.putExtra("title", getString(R.string.privacy_agreement));
                    }
                });
                break;

            case R.id.reset_uid_text:
                // Logs out without the flag set, then stores a fresh random UUID as the info id
                // before anything reads the id again.
                User.logout(false);
                User.get().setInfoId(UUID.randomUUID().toString());
                // An event with this fixed text goes out on the default EventBus right after the
                // id changes.
                EventBus.getDefault().post(new EventBusEntity("发送GPS"));
                // User.getId() is read after the new id is set, so the label and the toast show
                // whichever id is now current.
                getNavigationViewBind().resetUidText.setText("重置Uid:"+User.getId());
                ToastUtils.show("重置成功:"+User.getId());
                break;
            case R.id.language_text:
                cycleLanguage();
                break;
            default:
                break;
        }
    }

    // speech recognition model ids, one per language option
    int [] languageIds = {1536, 15362, 15372, 1737, 1637, 1837};
    /**
     * Counts calls to cycleLanguage. initView makes the first call, so the screen opens on the
     * first model and the first tap moves to the second.
     */
    int languageIndex = 0;
    private void cycleLanguage(){
        // Index modulo 6 wraps around the six ids; the seventh call (index 6) returns to the first
        // id. Each id pairs with the label in the case of the same number below.
        BaiduAsrRecognizer.getInstance().setPid(languageIds[languageIndex%6]);
        // Logs the pid read back from the recognizer, confirming which value it now holds.
        LogUtil.i(""+BaiduAsrRecognizer.getInstance().getPid());
       int temp = languageIndex%6;
       switch (temp){
        case 0:
            getNavigationViewBind().languageText.setText("普通话 - 无标点");
            break;
        case 1:
            getNavigationViewBind().languageText.setText("普通话 - 加强标点");
            break;
        case 2:
            getNavigationViewBind().languageText.setText("普通话 输入法模型 - 加强标点");
            break;
        case 3:
            getNavigationViewBind().languageText.setText("英语");
            break;
        case 4:
            getNavigationViewBind().languageText.setText("粤语");
            break;
        case 5:
            getNavigationViewBind().languageText.setText("四川话");
            break;

       }
       // The increment comes after use, so the next call picks the next id and label.
       languageIndex++;
    }
}
