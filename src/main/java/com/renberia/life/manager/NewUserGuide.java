/*
 * Runs a new-user onboarding flow of reward dialogs and full-screen masks with a cut-out hole, and
 * records how far the user has got as an integer "TaskStage" in SPUtils. fetchGiftBeanNumber
 * stores the sign-up reward that showGiftPopup later displays (stage 1). Masks then follow in
 * order: showTaskTipHole (2), showTaskEntryTip (3), showTaskCenterHole (4) and showNewbieTaskHole
 * (5). The steps are linked by EventBus events, a TaskCenterActivity launch and one direct call.
 * showTaskRewardDialog and showTaskProgressDialog show task results and call updateGiftProgress,
 * which saves the next-stage values. The wake-up engine is paused and resumed, and the User and
 * NewbieGuideManager new-user flags are cleared when the guide ends.
 */
package com.renberia.life.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.baselibrary.R;
import com.android.baselibrary.entity.EventBusEntity;
import com.android.baselibrary.ui.dialog.PopDialog;
import com.android.baselibrary.utils.AESUtil;
import com.android.baselibrary.utils.SPUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.binding.GiftDialogBinding;
import com.renberia.life.binding.HoleContentBindingBase;
import com.renberia.life.binding.HoleTextBinding;
import com.renberia.life.binding.ProgressBinding;
import com.renberia.life.binding.TaskRewardDialogBinding;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.callback.HttpRequestBuilder;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.common.UrlConst;
import com.renberia.life.common.User;
import com.renberia.life.entity.TaskCheck2Entity;
import com.renberia.life.entity.TaskCheckEntity;
import com.renberia.life.entity.TaskEntity;
import com.renberia.life.entity.TaskListenEntity;
import com.renberia.life.entity.TaskSourceEntity;
import com.renberia.life.guide.NewbieGuideManager;
import com.renberia.life.presenter.TaskPresenter;
import com.renberia.life.service.AIChatService;
import com.renberia.life.ui.activity.personage.TaskCenterActivity;
import com.renberia.life.ui.view.holeview.HoleLayout;
import com.renberia.life.util.DisplayUtils;
import com.renberia.life.view.TaskView;

import android.databinding.DataBindingUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Holds no per-call state of its own: progress lives in SPUtils keys and in User, so any instance
 * reads the same stage.
 */
public class NewUserGuide {

	private static NewUserGuide instance;

	/**
	 * Creates the instance lazily on the first call and returns that same object afterwards.
	 */
	public static NewUserGuide getInstance() {
		if (instance == null) {
			instance = new NewUserGuide();
		}
		return instance;
	}

	// 查询赠送的晓悟豆
	public void fetchGiftBeanNumber() {
		// Sends a GET to the register-reward endpoint with encrypted params, a JSON content type,
		// the current access token as a header and no parameters.
		HttpRequestBuilder.newRequest()
				.get2(UrlConst.API.register_reward)
				.setEncryptParams(true)
				.setContentType("application/json")
				.addTokenHeader(User.getAccessToken())
				.params2(null)
				.start(new BasePresenter<String>() {
					@Override
					public void onSuccess(String data, boolean fromCache) {
						// A thrown org.json.JSONException is printed and swallowed, leaving any earlier stored
						// value unchanged.
						try {
							org.json.JSONObject jsonBuilder = new org.json.JSONObject(data);
							// Only retcode 0 is handled. Any other code, or a parse failure,
							// leaves "GiftBeanNumber" as it was, so showGiftPopup falls back to
							// its default.
							if (jsonBuilder.optInt("retcode") == 0) {
								// The payload is AES-decrypted into a JSON string, and its
								// "reward" field is stored as text, for example "100".
								String decrypt = AESUtil.decrypt(jsonBuilder.optString("payload"));
								LogUtil.i("getGiftBeanNumber " + decrypt);
								org.json.JSONObject payloadJson = new org.json.JSONObject(decrypt);
								SPUtils.put("GiftBeanNumber", payloadJson.optString("reward"));
							}
						} catch (org.json.JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public boolean isShowToast() {
						return false;
					}
				});
	}

	/**
	 * Returns 0 until a guide step writes a stage. showGiftPopup writes 1, showTaskTipHole 2,
	 * showTaskEntryTip 3 and showTaskCenterHole 4. Both showNewbieTaskHole and closing the gift
	 * popup write 5.
	 */
	public int getTaskStage() {
		return SPUtils.getInt("TaskStage", 0);
	}

	/**
	 * 加载任务进度并更新礼包进度
	 */
	public void updateGiftProgress() {
		// Only showTaskProgress does any work in this view; the other callbacks are empty and
		// getContext returns null. Results therefore reach the app only through SPUtils and the
		// event posted below.
		new TaskPresenter(new TaskView() {
			@Override
			public void showTaskProgress(TaskCheck2Entity.TasksProgressDTOBean bean) {
				// 保存下一阶段所需晓悟豆及提示文案，并通知显示礼包图标
				SPUtils.put("GiftProgressNextStageValue", bean.getBeanNumForNextStage());
				// Both values are written before the event is posted, so a subscriber that reads
				// them when the event arrives sees the new values.
				SPUtils.put("GiftProgressNextStageValueText", bean.getInfo());
				EventBus.getDefault().post(new EventBusEntity("显示礼包图标"));
			}

			@Override
			public void showTaskListen(TaskListenEntity taskListenEntity) {

			}

			@Override
			public void showTaskList(List<TaskEntity> taskEntities, TaskManager.TaskSourceType taskSourceType) {

			}

			@Override
			public void showTaskCheck2(TaskCheck2Entity taskCheck2Entity) {

			}

			@Override
			public void showTaskSource(TaskSourceEntity taskSourceEntity, TaskManager.TaskSourceType taskSourceType) {

			}

			@Override
			public void showTaskCheck(TaskCheckEntity checkEntity) {

			}

			@Override
			public Context getContext() {
				return null;
			}
		}).loadTaskProgressDetail(null);
	}


	/**
	 * 赠送晓悟豆提示弹窗
	 */
	public void showGiftPopup() {
		// Runs in this order: disable wake-up, set stage 1, refresh the wallet, cancel any
		// recording, then resume wake-up. All of this happens before the dialog appears.
		VoiceWakeupManager.getInstance().setEnabled(false);
		SPUtils.put("TaskStage", 1);
		EventBus.getDefault().post(new EventBusEntity("刷新钱包"));
		VoiceWakeupManager.getInstance().cancelRecording();
		VoiceWakeupManager.getInstance().resumeWakeup();
		View view = View.inflate(ProjectApplication.getInstance().getTopActivity(), R.layout.layout_novice_gift_dialog, null);
		GiftDialogBinding dialogBinding = DataBindingUtil.bind(view);

		PopDialog dialog = PopDialog.create(ProjectApplication.getInstance().getTopActivity());
		// Shows "666" when fetchGiftBeanNumber has not yet stored a reward.
		String bean = SPUtils.getString("GiftBeanNumber", "666");
		dialogBinding.tvBeanNumber.setText(bean);
		// The dialog has no buttons of its own and cannot be cancelled by an outside tap, so only
		// tvOk or ivClose can dismiss it.
		dialog.setContent(view).setHideAllButton().setBackgroundTransparency().setMargin(0).setCanceledTouchOutside(false).show();
		view.findViewById(R.id.tvOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Continues the guide: the stage stays 1 and the "显示晓悟豆遮罩" event lets a subscriber
				// start the next mask.
				dialog.dismiss();
				EventBus.getDefault().post(new EventBusEntity("显示晓悟豆遮罩"));
			}
		});
		view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Skips the rest of the guide. This reaches the same end state as
				// showNewbieTaskHole: both new-user flags false, User persisted, stage 5,
				// "GiftEnd" true and wake-up restarted.
				dialog.dismiss();
				User.get().setNewUser(false);
				NewbieGuideManager.Companion.getInstance().setNewUser(false);
				SPUtils.put("TaskStage", 5);
				User.save();
				SPUtils.put("GiftEnd", true);
				VoiceWakeupManager.getInstance().setEnabled(true);
				VoiceWakeupManager.getInstance().startWakeupEngine();
				EventBus.getDefault().post(new EventBusEntity("显示礼包图标"));
			}
		});
	}

	/**
	 * 显示下一个任务
	 */
	public void showTaskRewardDialog(TaskCheck2Entity entity) {
		// The gift-icon and wallet events are posted before the dialog is built, so listeners
		// update even if the dialog is closed at once.
		EventBus.getDefault().post(new EventBusEntity("显示礼包图标"));
		EventBus.getDefault().post(new EventBusEntity("刷新钱包"));

		View view = View.inflate(ProjectApplication.getInstance().getTopActivity(), R.layout.layout_task_rewards_full_dialog, null);
		TaskRewardDialogBinding dialogBinding = DataBindingUtil.bind(view);
		// The entity must carry a non-null TaskCheckRespDTO and TasksProgressDTO, because both are
		// dereferenced here. For example, a beanAward of 10 is shown as "+10".
		dialogBinding.tvBeanAward.setText("+" + entity.getTaskCheckRespDTO().getBeanAward());
		dialogBinding.tvTaskName.setText(entity.getTaskCheckRespDTO().getTaskName());
		dialogBinding.tvProgressInfo.setText(entity.getTasksProgressDTO().getInfo());
		dialogBinding.tvAdviceQuery.setText(entity.getTasksProgressDTO().getAdviceQuery());

		// 更新礼包进度
		updateGiftProgress();

		PopDialog dialog = PopDialog.create(ProjectApplication.getInstance().getTopActivity());
		dialog.setContent(view).setHideAllButton().setBackgroundTransparency()
				.setMargin(0).setCanceledTouchOutside(false).show();
		// Dismisses the dialog, posts a type-20 event, then hands the suggested query text to
		// AIChatService with the flag true.
		dialogBinding.btnTryQuery.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				EventBus.getDefault().post(new EventBusEntity().setType(20));
				AIChatService.getInstance().
						showVoiceData(entity.getTasksProgressDTO().getAdviceQuery(), true);
			}
		});
		dialogBinding.btnTaskCenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				// Starts TaskCenterActivity only when it is not already the top activity, so no
				// second copy is stacked.
				if (!(ProjectApplication.getInstance().getTopActivity() instanceof TaskCenterActivity)) {
					Intent intent = new Intent(ProjectApplication.getInstance().getTopActivity(), TaskCenterActivity.class);
					ProjectApplication.getInstance().getTopActivity().startActivity(intent);
				}
			}
		});
		// Closing posts the gift-icon event again, after the dialog is gone.
		view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				EventBus.getDefault().post(new EventBusEntity("显示礼包图标"));
			}
		});
	}

	/**
	 * 展示新人任务引导弹窗
	 */
	public void showNewbieTaskHole(Activity activity, int topMargin) {
		// The finished state is written when the mask is shown, not when it is tapped. Leaving
		// without tapping still counts the guide as done, except that wake-up is not re-enabled.
		SPUtils.put("TaskStage", 5);
		User.get().setNewUser(false);
		NewbieGuideManager.Companion.getInstance().setNewUser(false);
		User.save();
		SPUtils.put("GiftEnd", true);
		VoiceWakeupManager.getInstance().resumeWakeup();
		View view = View.inflate(ProjectApplication.getInstance().getTopActivity(), R.layout.layout_task_list_item_shade, null);
		// Consumes every tap on the mask itself, so only the views that have their own listeners
		// react.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 遮罩穿透处理
			}
		});
		// 设置任务引导弹窗距离镂空的距离
		ConstraintLayout.LayoutParams layoutParamsTip = (ConstraintLayout.LayoutParams) view.findViewById(R.id.tvTip).getLayoutParams();
		// The tip sits 45dp and the hand 42dp below the caller's offset. For example, a topMargin
		// of 100px at 3x density gives 135 + 100 = 235px for the tip.
		layoutParamsTip.topMargin = DisplayUtils.dpToPx(45.0) + topMargin;
		ConstraintLayout.LayoutParams layoutParamsTIvClickHand = (ConstraintLayout.LayoutParams) view.findViewById(R.id.ivClickHand).getLayoutParams();
		layoutParamsTIvClickHand.topMargin = topMargin + DisplayUtils.dpToPx(42.0);

		HoleLayout holeView = view.findViewById(R.id.holeView);
		holeView.setShape(2);
		holeView.setRadius(17);
		// Removing the mask from its parent comes first; the follow-up action is left to
		// subscribers of "去完成新手任务", and wake-up is re-enabled last.
		view.findViewById(R.id.tvTip).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ViewGroup) view.getParent()).removeView(view);
				EventBus.getDefault().post(new EventBusEntity("去完成新手任务"));
				VoiceWakeupManager.getInstance().setEnabled(true);
				VoiceWakeupManager.getInstance().startWakeupEngine();
			}
		});
		// Adding with MATCH_PARENT for both sizes makes the mask cover the whole decor view.
		Window window = ProjectApplication.getInstance().getTopActivity().getWindow();
		((ViewGroup) window.getDecorView()).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * 显示任务中心露头页
	 */
	public void showTaskCenterHole(Activity activity, int marginTop) {
		// Unlike the other masks, this one is inflated from and attached to the passed activity,
		// not the app's top activity.
		SPUtils.put("TaskStage", 4);
		VoiceWakeupManager.getInstance().resumeWakeup();

		View view = View.inflate(activity, R.layout.layout_task_list_shade, null);

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 遮罩穿透处理
			}
		});
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.findViewById(R.id.tvTip).getLayoutParams();
		// Uses the caller's marginTop unchanged. showNewbieTaskHole later adds its 45dp and 42dp
		// offsets to the same value.
		layoutParams.topMargin = marginTop;
		HoleLayout holeView = view.findViewById(R.id.holeView);
		holeView.setShape(2);

		// Chains directly into the final mask with the same activity and margin, moving the stage
		// from 4 to 5.
		view.findViewById(R.id.tvTipNext).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ViewGroup) view.getParent()).removeView(view);
				showNewbieTaskHole(activity, marginTop);
			}
		});
		Window window = activity.getWindow();
		((ViewGroup) window.getDecorView()).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}


	/**
	 * 展示晓悟豆积攒多了，可以去做任务领晓悟豆
	 */
	public void showTaskProgressDialog(TaskCheck2Entity entity) {
		EventBus.getDefault().post(new EventBusEntity("显示礼包图标"));
		EventBus.getDefault().post(new EventBusEntity("刷新钱包"));
		View view = View.inflate(ProjectApplication.getInstance().getTopActivity(), R.layout.layout_task_rewards_dialog, null);
		ProgressBinding dialogBinding = DataBindingUtil.bind(view);
		dialogBinding.tvBeanAward.setText("+" + entity.getTaskCheckRespDTO().getBeanAward());
		dialogBinding.tvTaskName.setText(entity.getTaskCheckRespDTO().getTaskName());
		dialogBinding.tvProgressInfo.setText(entity.getTasksProgressDTO().getInfo());
		dialogBinding.progressBar.setProgress(entity.getTasksProgressDTO().getBeanRate());
		// 更新礼包进度
		updateGiftProgress();
		PopDialog dialog = PopDialog.create(ProjectApplication.getInstance().getTopActivity());
		dialog.setContent(view).setHideAllButton().setBackgroundTransparency()
				.setMargin(0).setCanceledTouchOutside(false).show();
		dialogBinding.btnTaskCenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				if (!(ProjectApplication.getInstance().getTopActivity() instanceof TaskCenterActivity)) {
					Intent intent = new Intent(ProjectApplication.getInstance().getTopActivity(), TaskCenterActivity.class);
					ProjectApplication.getInstance().getTopActivity().startActivity(intent);
				}
			}
		});
		view.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * 点击气泡，弹出第二个操作引导组件
	 */
	public void showTaskTipHole(int y, int width) {
		// Marks stage 2 as soon as the mask is shown.
		SPUtils.put("TaskStage", 2);

		VoiceWakeupManager.getInstance().resumeWakeup();
		View view = View.inflate(ProjectApplication.getInstance().getTopActivity(), R.layout.layout_xiao_wu_bean_shade, null);
		HoleTextBinding holeTextBinding = DataBindingUtil.bind(view);
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 遮罩穿透处理
			}
		});

		// The inline image is resolved by the ImageGetter below, which loads the img src as a
		// drawable.
		holeTextBinding.tvContent.setText(Html.fromHtml("您已经有66个晓悟豆了，集齐<br>1000个晓悟豆可以抵扣10元话费！<br>快去做任务收集晓悟豆吧！<img width='16px' src='2131558989'> ", new Html.ImageGetter() {
			@RequiresApi(api = 21)
			@Override
			public Drawable getDrawable(String s) {
				// The src text is parsed as an int resource id, so a non-numeric src would throw
				// NumberFormatException. The two-argument getDrawable requires API 21, hence the
				// annotation.
				int drawableId = Integer.parseInt(s);
				Drawable drawable = DisplayUtils.getResources2().getDrawable(drawableId, null);
				// 这里是mipmap图片，本来大小就合适，实际可以根据自己的屏幕进行对drawable的大小缩放
				drawable.setBounds(0, DisplayUtils.dpToPx(-2.0), drawable.getIntrinsicWidth() + DisplayUtils.dpToPx(2.0), drawable.getIntrinsicHeight());
				return drawable;
			}
		}, null));
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.findViewById(R.id.tvTip).getLayoutParams();
		// Places the tip 18dp below the caller's y, for example y = 300px at 3x density gives
		// 354px. The width comes straight from the caller.
		layoutParams.topMargin = y + DisplayUtils.dpToPx(18.0);
		layoutParams.rightMargin = DisplayUtils.dpToPx(15.0);
		layoutParams.width = width;

		// Removes the mask and only posts "显示任务遮罩"; the next step depends on a subscriber to that
		// event.
		view.findViewById(R.id.tvTipNext).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ViewGroup) view.getParent()).removeView(view);
				EventBus.getDefault().post(new EventBusEntity("显示任务遮罩"));
			}
		});
		Window window = ProjectApplication.getInstance().getTopActivity().getWindow();
		((ViewGroup) window.getDecorView()).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	/**
	 * 引导去做第一个任务
	 */
	public void showTaskEntryTip(int width, int height, int topMargin) {
		// Marks stage 3 as soon as the mask is shown.
		SPUtils.put("TaskStage", 3);

		VoiceWakeupManager.getInstance().resumeWakeup();
		View view = View.inflate(ProjectApplication.getInstance().getTopActivity(), R.layout.layout_xiao_wu_task_shade, null);
		HoleContentBindingBase holeContentBindingBase = DataBindingUtil.bind(view);
		holeContentBindingBase.tvContent.setText(Html.fromHtml("点击进入任务中心，<br>丰厚的任务奖励在等着你哦~ <img width='16px' src='2131559033'>",
				new Html.ImageGetter() {
					@RequiresApi(api = 21)
					@Override
					public Drawable getDrawable(String s) {
						int drawableId = Integer.parseInt(s);
						Drawable drawable = DisplayUtils.getResources2().getDrawable(drawableId, null);
						// 这里是mipmap图片，本来大小就合适，实际可以根据自己的屏幕进行对drawable的大小缩放
						drawable.setBounds(0, DisplayUtils.dpToPx(-2.0), drawable.getIntrinsicWidth() + DisplayUtils.dpToPx(2.0), drawable.getIntrinsicHeight());
						return drawable;
					}
				}, null));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 遮罩穿透处理
			}
		});
		// The tip takes the caller's exact width, height and top margin, so it can be laid over
		// the target the caller measured.
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.findViewById(R.id.tvTip).getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = height;
		layoutParams.topMargin = topMargin;
		HoleLayout holeView = view.findViewById(R.id.holeView);
		holeView.setShape(2);
		// Always starts TaskCenterActivity, with "showShade" set to true, with no top-activity
		// check, unlike the task-center buttons in the dialogs.
		view.findViewById(R.id.tvTip).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((ViewGroup) view.getParent()).removeView(view);
				Intent intent = new Intent(ProjectApplication.getInstance().getTopActivity(), TaskCenterActivity.class);
				intent.putExtra("showShade", true);
				ProjectApplication.getInstance().getTopActivity().startActivity(intent);
			}
		});
		// Full-size in both directions, so the mask covers the whole decor view of the current top
		// activity.
		Window window = ProjectApplication.getInstance().getTopActivity().getWindow();
		((ViewGroup) window.getDecorView()).addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}


}
