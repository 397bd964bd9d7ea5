/*
 * Drives the personal-centre screen: taps on rows and icons go through login checks and open
 * activities, and the fragment is the view callback for presenters that fill in labels, badges and
 * icons. Each presenter is created fresh per request with `this` and reports back through the
 * interface methods below, which write straight into the view binding. Event-bus messages, matched
 * by exact string, re-read the User store, reload the wallet, show guide overlays or start
 * sharing. Fields keep the last tips, order count, banner and share state for later taps;
 * sharedActive picks which share request is sent, and shareRequestCount discards stale share
 * replies.
 */
package com.renberia.life.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.amap.api.navi.R;
import com.android.baselibrary.base.BaseFragment;
import com.android.baselibrary.base.BaseTools;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.listener.DownloadImageListener;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.ToastUtils;
import com.android.baselibrary.utils.ViewUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.ProfileDetailBinding;
import com.renberia.life.bluetooth2.BluetoothManager;
import com.renberia.life.callback.JsonHttpParams;
import com.renberia.life.common.CommentMethod;
import com.renberia.life.common.DataStore;
import com.renberia.life.common.StatisticsRecord;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.AmountEntity;
import com.renberia.life.entity.BannerEntity;
import com.renberia.life.entity.OrderEntity;
import com.renberia.life.entity.ShareContentEntity;
import com.renberia.life.entity.TipsEntity;
import com.renberia.life.entity.UserEntity;
import com.renberia.life.entity.WalletEntity;
import com.renberia.life.manager.ApiRequestBuilder;
import com.renberia.life.manager.NewUserGuide;
import com.renberia.life.manager.ShareDialogManager;
import com.renberia.life.presenter.BannerPresenter2;
import com.renberia.life.presenter.MessageCenterPresenter;
import com.renberia.life.presenter.SharePresenter;
import com.renberia.life.presenter.ShareLinkPresenter;
import com.renberia.life.presenter.UserInfoPresenter;
import com.renberia.life.presenter.WalletPresenter;
import com.renberia.life.view.IBannerView;
import com.renberia.life.view.IMessageCenterView;
import com.renberia.life.view.IOrderListView;
import com.renberia.life.view.IShareLinkView;
import com.renberia.life.view.IShareView;
import com.renberia.life.view.IUserInfoView;
import com.renberia.life.view.IWalletView;
import com.renberia.life.ui.activity.CollectActivity;
import com.renberia.life.ui.activity.FrequentInfoActivity;
import com.renberia.life.ui.activity.LoginActivity;
import com.renberia.life.ui.activity.WebNotitleActivity;
import com.renberia.life.ui.activity.matter.UserAlarmActivity;
import com.renberia.life.ui.activity.matter.UserMatterActivity;
import com.renberia.life.ui.activity.novels.InteractiveNovelsActivity;
import com.renberia.life.ui.activity.order.OrderActivity;
import com.renberia.life.ui.activity.personage.HelpActivity;
import com.renberia.life.ui.activity.personage.MessageCenterActivity;
import com.renberia.life.ui.activity.personage.OpinionFeedbackActivity;
import com.renberia.life.ui.activity.personage.SetupActivity;
import com.renberia.life.ui.activity.personage.TaskCenterActivity;
import com.renberia.life.ui.activity.personage.UserInfoActivity;
import com.renberia.life.ui.activity.wallet.RechargeActivity;
import com.renberia.life.ui.activity.wallet.WalletActivity;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.util.FormatUtils;
import com.renberia.life.util.TextHelper;

import java.util.List;

import lib.json.JsonBuilder;
import lib.json.JsonException;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements every presenter view interface itself, so each presenter built here with `this` calls
 * back into methods of this class.
 */
public class UserCentreFragment extends BaseFragment<ProfileDetailBinding>
    implements View.OnClickListener, IUserInfoView, IOrderListView, IShareView, IMessageCenterView, IBannerView,
    IWalletView, IBaseView,
    IShareLinkView {

  /**
   * Last counts from the message-centre presenter or the feedback-close event; sent to the
   * feedback screen when set, otherwise that launch carries no data extra.
   */
  private TipsEntity tips;
  /**
   * Size of the last order list; drives the itemRow6 badge both when orders arrive and when
   * initView rebuilds the rows.
   */
  private int orderCount;
  /**
   * First entry of the last non-empty banner list; handleBannerClick does nothing while it is
   * null.
   */
  private BannerEntity banner;

  /**
   * Kept so the home-return event can dismiss it; it holds the most recently created dialog, even
   * after that dialog has closed.
   */
  private PopDialog nicknameDialog;

  /**
   * 是否有分享活动
   */
  private boolean sharedActive;
  /**
   * Incremented on each share() call; each share-content request carries the value current at that
   * moment, and showShareContent ignores replies whose id is no longer the latest. Volatile makes
   * the latest count visible to the synchronized callback.
   */
  private volatile int shareRequestCount;

  @Override
  public int initLayout() {
    return R.layout.fragment_user_centre;
  }

  @Override
  public void init() {

  }

  @Override
  public void showOrderEntities(List<OrderEntity> data, boolean isLastData, String date) {
    // Cached so initView can restore the badge if the view is rebuilt after this callback; the
    // binding check skips the update while no view exists.
    orderCount = data.size();
    if (getViewBinding() != null) {
      getViewBinding().itemRow6.badge.setVisibility(orderCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }
  }

  @Override
  public void initListener(ProfileDetailBinding viewBinding) {
    // The plain listeners below all route to this fragment's onClick, which dispatches by view id;
    // rows with their own inline listeners are handled where they are set.
    super.initListener(viewBinding);

    viewBinding.sectionFrame5.setOnClickListener(this);
    viewBinding.infoRow2.setOnClickListener(this);
    viewBinding.sectionFrame14.setOnClickListener(this);
    viewBinding.sectionFrame10.setOnClickListener(this);
    viewBinding.sectionFrame8.setOnClickListener(this);
    viewBinding.sectionFrame13.setOnClickListener(this);
    viewBinding.sectionFrame2.setOnClickListener(this);
    viewBinding.icon3.setOnClickListener(this);
    viewBinding.icon5.setOnClickListener(this);
    viewBinding.avatarImage.setOnClickListener(this);
    viewBinding.icon4.setOnClickListener(this);
    viewBinding.sectionFrame12.setOnClickListener(this);
    viewBinding.sectionFrame4.setOnClickListener(this);
    viewBinding.icon1.setOnClickListener(this);

    // Inline handlers first re-sync the logged-in or logged-out header, then launch only when
    // checkLogin returns true.
    viewBinding.itemRow3.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        refreshLoginView();

        if (CommentMethod.checkLogin(mActivity)) {
          launchActivity(FrequentInfoActivity.class);
        }
      }
    });

    viewBinding.footerRow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {//钱包
        refreshLoginView();

        if (CommentMethod.checkLogin(mActivity)) {
          launchActivity(WalletActivity.class);
        }
      }
    });
    viewBinding.itemRow4.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {//消息

        refreshLoginView();

        if (CommentMethod.checkLogin(mActivity)) {//有登录才能查看
          // The message-centre screen receives a URL built from the base address plus the channel
          // and token query, and a title string.
          launchActivity(MessageCenterActivity.class, new IntentExpand() {
            @Override
            public void extraValue(Intent intent) {

              intent.putExtra("url", UrlConst.Message_Center + ApiRequestBuilder.buildChannelTokenQuery());
              intent.putExtra("title", DisplayUtils.getString2(R.string.message_center));

            }
          });
        }
      }
    });

    viewBinding.itemRow5.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {//收藏

        refreshLoginView();

        // Unlike the neighbouring rows, the collection screen opens without a login check.
        launchActivity(CollectActivity.class);
      }
    });

    viewBinding.itemRow7.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        refreshLoginView();

        //意见反馈
        launchActivity(OpinionFeedbackActivity.class, new BaseFragment.IntentExpand() {
          @Override
          public void extraValue(Intent intent) {

            // tips is filled by showMessageNumber; before the first reply the feedback screen
            // opens without the data extra.
            if (tips != null) {
              intent.putExtra("data", tips);
            }
          }
        });
      }
    });
    viewBinding.itemRow9.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //我的事项
        launchActivity(UserMatterActivity.class);
      }
    });
    viewBinding.itemRow1.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {//跳转到我的闹钟
        launchActivity(UserAlarmActivity.class);
      }
    });

    viewBinding.actionLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        launchActivity(UserInfoActivity.class);
      }
    });


    // share() performs its own login check, so this row needs none.
    viewBinding.itemRow10.container.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        share();
      }
    });

    // Hands icon2 to the Bluetooth manager singleton, which drives that view from here on.
    BluetoothManager.getInstance().setupBluetooth(viewBinding.icon2);
  }

  @Override
  public void initView(final ProfileDetailBinding viewBinding) {
    // Each reusable row layout gets its icon and title here; itemRow6's badge starts visible and
    // is corrected from orderCount just below.
    viewBinding.itemRow3.icon.setImageResource(R.mipmap.tool_icon_information);
    viewBinding.itemRow3.title.setText(R.string.frequent_info);

    viewBinding.itemRow13.icon.setImageResource(R.mipmap.tool_icon_wallet);
    viewBinding.itemRow13.title.setText(R.string.my_wallet);

    viewBinding.itemRow4.icon.setImageResource(R.mipmap.tool_icon_messagecenter);
    viewBinding.itemRow4.title.setText(R.string.message_center);

    viewBinding.itemRow5.icon.setImageResource(R.mipmap.tool_icon_collect);
    viewBinding.itemRow5.title.setText(R.string.my_collection);

    viewBinding.itemRow7.icon.setImageResource(R.mipmap.tool_icon_feedback);
    viewBinding.itemRow7.title.setText(R.string.contact_us);

    viewBinding.itemRow12.icon.setImageResource(R.mipmap.order_icon_unpaid);
    viewBinding.itemRow12.title.setText(R.string.unpaid);

    viewBinding.itemRow8.icon.setImageResource(R.mipmap.order_icon_processing);
    viewBinding.itemRow8.title.setText(R.string.processing);

    viewBinding.itemRow6.icon.setImageResource(R.mipmap.order_icon_unused);
    viewBinding.itemRow6.title.setText(R.string.no_use);
    viewBinding.itemRow6.badge.setVisibility(View.VISIBLE);

    viewBinding.itemRow11.icon.setImageResource(R.mipmap.order_icon_used);
    viewBinding.itemRow11.title.setText(R.string.is_use);

    viewBinding.itemRow2.icon.setImageResource(R.mipmap.order_icon_cancel);
    viewBinding.itemRow2.title.setText(R.string.cancel_refund);

    viewBinding.itemRow1.icon.setImageResource(R.mipmap.tool_icon_clock);
    viewBinding.itemRow1.title.setText(R.string.mine_alarm);

    viewBinding.itemRow9.icon.setImageResource(R.mipmap.tool_icon_remind);
    viewBinding.itemRow9.title.setText(R.string.reminders);

    viewBinding.itemRow10.icon.setImageResource(R.mipmap.tool_icon_share);
    viewBinding.itemRow10.title.setText(R.string.share);

    // Restores the order badge from the cached count; INVISIBLE keeps the badge's space, unlike
    // the GONE used by showMessageNumber.
    if (getViewBinding() != null) {
      getViewBinding().itemRow6.badge.setVisibility(orderCount > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    // Header state and user details come from the User store, so the view is filled before any
    // presenter replies.
    refreshLoginView();
    refreshUserInfo();
  }

  @Override
  public void initData() {

    if (getArguments() != null) {
      // A true boolean under the "mode" key posts the guide event on the bus; onEvent handles that
      // string by scrolling and showing the overlay.
      boolean showGuide = getArguments().getBoolean("mode", false);
      if (showGuide) {
        EventBus.getDefault().post(new EventBusEntity("显示晓悟豆遮罩"));//显示晓悟豆
      }
    }

  }

  @Override
  public void showBanner(List<BannerEntity> data) {
    // A null or empty list hides avatarImage and leaves any previously stored banner in place.
    if (data == null || data.isEmpty()) {
      getViewBinding().avatarImage.setVisibility(View.GONE);
      return;
    }
    // Only the first banner is kept and shown; the stored field is what a later banner tap reads.
    banner = data.get(0);
    ViewUtils.loadImage2(getViewBinding().avatarImage, banner.getImage());
  }

  @Override
  public void onClick(View v) {
    // Ids are matched against layout resources; a view whose id is not listed falls to default and
    // nothing happens.
    switch (v.getId()) {
      case R.id.orderEntry5:
        // The number passed is the order tab position; the all-orders entry uses 0.
        openOrderPage(5);
        break;
      case R.id.helpLayout:
        launchActivity(HelpActivity.class);
        break;
      case R.id.loginLayout://登录
        launchActivity(LoginActivity.class);
        // Replaces the default transition with a fade; it follows the launch so that it applies to
        // it.
        mActivity.overridePendingTransition(android.R.anim.fade_in,
            android.R.anim.fade_out);
        break;
      case R.id.orderEntry3:
        openOrderPage(3);
        break;
      case R.id.orderEntry2:
        openOrderPage(2);
        break;
      case R.id.taskCenterLayout://任务中心
        if (!CommentMethod.checkLogin(mActivity)) {
          return;
        }
        launchActivity(TaskCenterActivity.class);
        break;
      case R.id.orderEntry4:
        openOrderPage(4);
        break;
      case R.id.orderEntry1:
        openOrderPage(1);
        break;
      case R.id.backImage:
        // Finishes the host activity, not only this fragment.
        getActivity().finish();
        break;
      case R.id.editNicknameButton://修改昵称
        showNicknameDialog();
        break;
      case R.id.settingButton://设置
        refreshLoginView();
        launchActivity(SetupActivity.class);
        break;
      case R.id.lay_link://分享
        // The share tap runs a login check, then a 500 ms double-tap guard, then one request
        // chosen by sharedActive; this path uses SharePresenter.load and does not touch
        // shareRequestCount.
        if (!CommentMethod.checkLogin(mActivity)) {

          return;
        }

        // Returns true for a second tap within 500 ms, so a burst of taps sends one request.
        if (BaseTools.isFastDoubleClick(500, "")) {
          return;
        }
        StatisticsRecord.share(1);
        showLoadingDialog();
        // With no active campaign the plain share content is requested; otherwise the link
        // endpoint is queried with type "APP" and its reply arrives in showActiveShare.
        if (!sharedActive) {
          new SharePresenter(this).load(null);
        } else {
          JsonHttpParams params = ApiRequestBuilder.buildShareTypeParams("APP");
          new ShareLinkPresenter(this).load(params);
        }

        break;
      case R.id.allOrderLayout://全部订单
        openOrderPage(0);
        break;
      case R.id.bannerImage://广告
        handleBannerClick();
        break;
      default:
        break;
    }
  }

  /**
   * 更新用户昵称
   *
   * @param nickname 新昵称
   */
  private void updateNickname(String nickname) {
    JsonBuilder params = new JsonBuilder();
    try {
      params.put("nickName", nickname);
      showLoadingDialog();
      // The request body comes from buildNickNameParams; the reply lands in showUserInfoData,
      // which closes the loading dialog and stores the returned user.
      new UserInfoPresenter(this).refreshUserInfo(ApiRequestBuilder.buildNickNameParams(nickname));
    } catch (JsonException e) {
      // put runs before the dialog and the request, so if it throws nothing is sent and no loading
      // dialog is left open.
      e.printStackTrace();
    }
  }

  @Override
  public void onEvent(EventBusEntity entity) {
    // Base handling runs first; empty messages stop here, and other strings are matched exactly,
    // with unmatched ones ignored.
    super.onEvent(entity);

    if (TextUtils.isEmpty(entity.getMessage())) {
      return;
    }

    switch (entity.getMessage()) {
      case "显示任务遮罩"://任务中心
        // Posting defers the measurement until after layout, so the location and size read are
        // laid-out values.
        getViewBinding().sectionFrame12.post(new Runnable() {
          @Override
          public void run() {
            int[] screenLocation = new int[2];
            // Only the vertical screen offset, index 1, goes to the guide together with the view's
            // width and height, so the overlay lines up with the task entry.
            getViewBinding().sectionFrame12.getLocationOnScreen(screenLocation);// 获取在当前屏幕内的绝对坐标

            LogUtil.i("screenLocation " + screenLocation[0] + " " + screenLocation[1]);

            NewUserGuide.getInstance().showTaskEntryTip(getViewBinding().sectionFrame12.getWidth(),
                getViewBinding().sectionFrame12.getHeight(), screenLocation[1]);
          }
        });
        break;
      case "显示晓悟豆遮罩":
        getViewBinding().infoRow1.post(new Runnable() {
          @Override
          public void run() {
            // Scrolls down 100 dp first, so the location measured next reflects the scrolled
            // position of the row.
            getViewBinding().scrollContainer.scrollTo(0, DisplayUtils.dpToPx(100.0));
            int[] screenLocation = new int[2];
            getViewBinding().infoRow1.getLocationOnScreen(screenLocation);// 获取在当前屏幕内的绝对坐标

            LogUtil.i("screenLocation " + screenLocation[0] + " " + screenLocation[1]);

            NewUserGuide.getInstance().showTaskTipHole(screenLocation[1], getViewBinding().infoRow1.getWidth());
          }
        });
        break;
      case "修改用户信息2":
        refreshUserInfo();
        break;
      case "登录状态改变":
        refreshLoginView();//刷新登录状态
        refreshUserInfo();
        // After a login change the header and profile are re-read from the User store and the
        // wallet is reloaded for the new state.
        new WalletPresenter(this).load(null);
        break;
      case "修改用户信息":
        refreshUserInfo();
        break;
      case "刷新钱包":
        new WalletPresenter(this).load(null);
        break;
      case "返回主页":
        // Closes the nickname dialog if one was ever created; handleBannerClick posts this same
        // event for site 9.
        if (nicknameDialog != null) {
          nicknameDialog.dismiss();
        }
        break;

      case "关闭反馈页面":
        // The event data is cast to TipsEntity and the badges are redrawn from it, as if the
        // message presenter had replied.
        showMessageNumber((TipsEntity) entity.getData());
        break;
      case "分享":
        share();
        break;
    }
  }

  @Override
  public void onResume() {
    // Each resume re-requests messages, banner and wallet; cached wallet amounts from DataStore
    // are shown first so the labels are not blank while the reload runs.
    super.onResume();

    new MessageCenterPresenter(this).load(null);

    WalletEntity amountData = DataStore.getAmountData();

    if (amountData != null) {
      getViewBinding().label3.setText(amountData.getAggregateAmount());
      // The bean total goes through stripZeros, while the amount string is shown as given.
      getViewBinding().label2.setText(FormatUtils.stripZeros(amountData.getAggregateBeans()));
    } else {
      new WalletPresenter(this).load(null);
    }
    // A pending new version shows a fixed "1" on label5; otherwise label5 is removed from layout.
    if (DataStore.isHaveNewVersion()) {
      getViewBinding().label5.setText("1");
      getViewBinding().label5.setVisibility(View.VISIBLE);
    } else {
      getViewBinding().label5.setVisibility(View.GONE);
    }

    new MessageCenterPresenter(this).load(null);

    new BannerPresenter2(this).load(null);
    new WalletPresenter(this).load(null);
  }

  private void refreshLoginView() {

    // sectionFrame5 and actionLayout are alternatives: exactly one is visible, chosen by the login
    // flag in the User store.
    if (User.isLogin()) {

      getViewBinding().sectionFrame5.setVisibility(View.GONE);
      getViewBinding().actionLayout.setVisibility(View.VISIBLE);
    } else {
      getViewBinding().sectionFrame5.setVisibility(View.VISIBLE);
      getViewBinding().actionLayout.setVisibility(View.GONE);
    }
  }

  private void refreshUserInfo() {
    // Fills avatar, nickname and masked phone number from the User store.
    ViewUtils.loadImage(getViewBinding().avatarImage2, User.getPhotoName());
    getViewBinding().label4.setText(User.getNickname());
    String mobilePhone = "";

    // A non-empty prefix without "+86" uses the nine-digit rule, keeping digit 0 and digits 5 to
    // 8: 912345678 becomes 9****5678; any other length leaves the label empty.
    if (!TextUtils.isEmpty(User.getPhonePrefix()) && !User.getPhonePrefix().contains("+86")) {
      if (!TextUtils.isEmpty(User.getMobilePhone()) && User.getMobilePhone().length() == 9) {
        mobilePhone =
            User.getMobilePhone().substring(0, 1) + "****" + User.getMobilePhone().substring(5, 9);
      }
    } else {
      // With an empty prefix or one containing "+86", the regex masks the middle four digits of an
      // eleven-digit run: 13812345678 becomes 138****5678; text without such a run is shown
      // unchanged.
      mobilePhone = User.getMobilePhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    getViewBinding().label1.setText(mobilePhone);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public boolean displayView() {
    return true;
  }

  @Override
  public void displayView(ProfileDetailBinding viewBinding) {

  }

  public void share() {
    if (!CommentMethod.checkLogin(mActivity)) {

      return;
    }
    // Each call bumps the counter; unlike the tap path there is no double-tap guard, so staleness
    // is handled by request id instead.
    shareRequestCount++;

    StatisticsRecord.share(1);
    showLoadingDialog();
    // Captured after the bump: two quick calls send ids 1 and 2, and a late reply for 1 is
    // compared with 2 and dropped.
    final int requestId = shareRequestCount;
    if (!sharedActive) {
      new SharePresenter(this).loadShareContent(null, requestId);
    } else {
      JsonHttpParams params = ApiRequestBuilder.buildShareTypeParams("APP");
      // The link path carries no request id, so its replies are never filtered; showActiveShare
      // handles them.
      new ShareLinkPresenter(this).load(params);
    }
  }

  @Override
  public synchronized void showShareContent(final ShareContentEntity data, int requestId) {
    // The loading dialog is hidden before the staleness check, so a dropped reply still closes it.
    hideLoadingDialog();
    //防止点击两次按钮，先后很短的时间间隔内，第二次点到第一次
    if (requestId != shareRequestCount) {
      return;
    }
    // A null payload shows a retry toast instead of a dialog.
    if (data == null) {
      ToastUtils.show("获取数据失败，请重新分享");
      return;
    }
    // The dialog opens only from the download callback, after the share image has been fetched and
    // attached to the content.
    ViewUtils.download(mActivity, UrlConst.Wx_Share_Image, new DownloadImageListener<Bitmap>() {
      @Override
      public void onResult(Bitmap result) {
        data.setBitmap(result);
        ShareDialogManager.getInstance().showShareDialog(mActivity, data);
      }
    });
  }

  /**
   * 显示修改昵称Dialog
   */
  private void showNicknameDialog() {
    refreshLoginView();

    // A fresh dialog view is inflated on each call; the input gets a limit of 16 through
    // setNicknameLimit and is prefilled with the current nickname.
    View view = View.inflate(getContext(), R.layout.layout_modification_nickname, null);

    final EditText nicknameInput = view.findViewById(R.id.nicknameInput);
    CommentMethod.setNicknameLimit(nicknameInput, 16);

    ViewUtils.setText(nicknameInput, User.getNickname());

    nicknameDialog = PopDialog.create(mActivity);
    // The dialog's own buttons are hidden and its listener is empty; confirmation is handled by
    // the button inside the inflated view.
    nicknameDialog.setContent(view)
        .setHideAllButton()
        .setBackgroundTransparency()
        .setOnViewClickListener(new PopDialog.OnViewClickListener() {
          @Override
          public void onClick(View view, boolean isConfirm) {

          }
        });

    nicknameDialog.show();

    // Posted so the keyboard toggle runs after the dialog is shown and the input is attached.
    nicknameInput.post(new Runnable() {
      @Override
      public void run() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 2);
      }
    });

    view.findViewById(R.id.nicknameConfirmButton).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The trimmed text must be non-empty; the trimmed value is sent and the dialog closes at
        // once, without waiting for the reply.
        if (!TextUtils.isEmpty(nicknameInput.getText().toString().trim())) {
          updateNickname(nicknameInput.getText().toString().trim());
          nicknameDialog.dismiss();
        } else {
          ToastUtils.showWarn(R.string.please_input_nickname);
        }
      }
    });
  }

  /**
   * 处理广告位点击
   */
  private void handleBannerClick() {
    // Nothing happens until showBanner has stored a banner.
    if (banner == null) {
      return;
    }
    // HTML banners open the message-centre web screen with the banner URL, but only after login;
    // APP banners map site codes 2 to 10 to screens, and unlisted codes or other jump values do
    // nothing.
    if ("HTML".equals(banner.getJump())) {
      if (CommentMethod.checkLogin(mActivity)) {
        launchActivity(MessageCenterActivity.class, new IntentExpand() {
          @Override
          public void extraValue(Intent intent) {

            intent.putExtra("url", banner.getUrl());
          }
        });
      }

    } else if ("APP".equals(banner.getJump())) {
      switch (banner.getSite()) {
        case 2://设置
          launchActivity(SetupActivity.class);
          break;
        case 3://订单
          launchActivity(OrderActivity.class);
          break;
        case 4://常用信息
          launchActivity(FrequentInfoActivity.class);
          break;
        case 5://充值
          launchActivity(RechargeActivity.class);
          break;
        case 6://钱包
          launchActivity(WalletActivity.class);
          break;
        case 7://意见反馈
          launchActivity(OpinionFeedbackActivity.class);
          break;
        case 8://帮助
          launchActivity(HelpActivity.class);
          break;

        case 9://首页
          // Site 9 posts the home event instead of opening a screen; this fragment's own handler
          // closes the nickname dialog on it.
          EventBus.getDefault().post(new EventBusEntity("返回主页"));
          break;

        case 10://互动小说

          launchActivity(InteractiveNovelsActivity.class);

          break;
      }
    }
  }

  /**
   * 打开订单页
   *
   * @param position 订单Tab的位置
   */
  private void openOrderPage(final int position) {
    // Login-gated; the tab index travels in the "position" extra.
    if (CommentMethod.checkLogin(mActivity)) {
      launchActivity(OrderActivity.class, new IntentExpand() {
        @Override
        public void extraValue(Intent intent) {
          intent.putExtra("position", position);
        }
      });
    }
  }

  @Override
  public void showUserInfoData(UserEntity data) {
    hideLoadingDialog();

    // Only a successful reply is written into the User store and the nickname label; the loading
    // dialog is closed either way.
    if (data.isSuccess()) {
      User.set(data.getData());
      getViewBinding().label4.setText(data.getData().getNickName());
    }
  }

  @Override
  public void showWalletData(WalletEntity data) {
    // A null reply is ignored, keeping the previous labels and cache.
    if (data == null) {
      return;
    }
    LogUtil.i("showWalletData    刷新个人钱包");
    // Cached in DataStore so the next onResume can show amounts before reloading.
    DataStore.setAmountData(data);
    getViewBinding().label3.setText(data.getAggregateAmount());
    getViewBinding().label2.setText(FormatUtils.stripZeros(data.getAggregateBeans()));
  }

  @Override
  public void showMessageNumber(TipsEntity data) {
    // Stored for the feedback row; each badge is GONE for counts of zero or less, notice and
    // feedback counts go through badgeText, and order counts show as plain numbers.
    tips = data;

    getViewBinding().itemRow4.badge.setVisibility(data.getNoticesCount() > 0 ? View.VISIBLE : View.GONE);
    getViewBinding().itemRow4.badge.setText(TextHelper.badgeText(String.valueOf(data.getNoticesCount())));

    getViewBinding().itemRow7.badge.setVisibility(data.getFeedbackCount() > 0 ? View.VISIBLE : View.GONE);
    getViewBinding().itemRow7.badge.setText(TextHelper.badgeText(String.valueOf(data.getFeedbackCount())));

    getViewBinding().itemRow12.badge.setVisibility(data.getPaddingCount() > 0 ? View.VISIBLE : View.GONE);
    getViewBinding().itemRow12.badge.setText(data.getPaddingCount() + "");

    getViewBinding().itemRow8.badge.setVisibility(data.getProcessingCount() > 0 ? View.VISIBLE : View.GONE);
    getViewBinding().itemRow8.badge.setText(data.getProcessingCount() + "");

    getViewBinding().itemRow6.badge.setVisibility(data.getAvailableCount() > 0 ? View.VISIBLE : View.GONE);
    getViewBinding().itemRow6.badge.setText(data.getAvailableCount() + "");

    // The card shows when either the novice count or the activity count is above zero.
    getViewBinding().cardRoot.setVisibility((data.getNoviceBadge() > 0 || data.getActivityBadge() > 0) ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showWalletAmounts(AmountEntity data) {
  }

  @Override
  public void showActiveShare(final String url) {
    // An empty URL clears sharedActive and restores the plain share icons and title; a non-empty
    // one opens the untitled web screen with the access token appended as a query.
    hideLoadingDialog();
    if (TextUtils.isEmpty(url)) {
      sharedActive = false;
      getViewBinding().icon5.setImageResource(R.mipmap.toolbar_icon_shareit);
      getViewBinding().itemRow10.icon.setImageResource(R.mipmap.tool_icon_share);
      getViewBinding().itemRow10.title.setText(DisplayUtils.getString2(R.string.share));
    } else {
      launchActivity(WebNotitleActivity.class, new IntentExpand() {
        @Override
        public void extraValue(Intent intent) {
          intent.putExtra("url", url + "?" + "token=" + User.getAccessToken());
        }
      });
    }
  }

  @Override
  public void showIsShare(int result) {

    // A result of 0 switches the entry to the campaign look and sets sharedActive, so later share
    // taps query the link endpoint; any other value restores the plain share look.
    if (result != 0) {
      sharedActive = false;
      getViewBinding().icon5.setImageResource(R.mipmap.toolbar_icon_shareit);
      getViewBinding().itemRow10.icon.setImageResource(R.mipmap.tool_icon_share);
      getViewBinding().itemRow10.title.setText(DisplayUtils.getString2(R.string.share));
    } else {
      sharedActive = true;
      getViewBinding().icon5.setImageResource(R.mipmap.icon_envelope);
      getViewBinding().itemRow10.icon.setImageResource(R.mipmap.fiction_icon_envelope);
      getViewBinding().itemRow10.title.setText("分享送豆");

    }
  }

  @Override
  public boolean autoLoadData() {
    return true;
  }

  @Override
  public boolean useEventBus() {
    return true;
  }
}
