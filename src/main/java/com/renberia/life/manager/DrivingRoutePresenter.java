/*
 * Keeps the state of the current driving order in one shared instance and pushes updates to
 * registered DrivingCallback listeners. onOrderStateChanged stores the order and, depending on its
 * state code, starts a once-per-second counter, starts an asynchronous AMap drive route search, or
 * resets everything. Each tick sends the elapsed seconds to listeners, and route results are
 * delivered on the main thread. reset sends the current order before clearing the order, the
 * listeners and the counter. fetchOrderDetail loads the current order from the server for callers
 * to pass back in.
 */
package com.renberia.life.manager;

import android.content.Context;
import android.os.CountDownTimer;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.android.baselibrary.base.IBaseView;
import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.api.APICallback;
import com.google.gson.reflect.TypeToken;
import com.renberia.life.api2.DrivingRequest;
import com.renberia.life.audio.DrivingCallback;
import com.renberia.life.callback.BasePresenter;
import com.renberia.life.common.ProjectApplication;
import com.renberia.life.entity.PayloadEntity;
import com.renberia.life.entity.driving.DrivingOrderDetailEntity;
import com.renberia.life.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class DrivingRoutePresenter implements IBaseView {
	private static DrivingRoutePresenter instance;
	private DrivingOrderDetailEntity order;
	private CountDownTimer countDownTimer;
	/**
	 * Seconds counted since startTimer; reset sets it back to 0, so a restarted timer counts from
	 * 1 again.
	 */
	private int elapsedSeconds;
	/**
	 * Callbacks reached by the three notify methods; addListener skips duplicates and reset
	 * empties the list.
	 */
	private List<DrivingCallback> listeners = new ArrayList<>();

	/**
	 * Built once in getInstance; stays null if the privacy setup or the constructor throws.
	 */
	private RouteSearch routeSearch;

	public static synchronized DrivingRoutePresenter getInstance() {
		if (instance == null) {
			instance = new DrivingRoutePresenter();
			// The AMap privacy show and agree flags are set before RouteSearch is built;
			// routeSearchListener is already assigned because field initializers run during the
			// constructor.
			if (instance.routeSearch == null) {
				try {
					//隐私合规设置
					ServiceSettings.updatePrivacyShow(ProjectApplication.getInstance(),true,true);
					ServiceSettings.updatePrivacyAgree(ProjectApplication.getInstance(),true);
					instance.routeSearch = new RouteSearch(ProjectApplication.getInstance());
					instance.routeSearch.setRouteSearchListener(instance.routeSearchListener);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return instance;
	}

	/**
	 * Elapsed seconds are delivered to listeners through onErrorCode.
	 */
	private void notifyTick(int count) {
		for (DrivingCallback listener : listeners) {
			listener.onErrorCode(count);
		}
	}

	private void notifyRouteSearched(DriveRouteResult driveRouteResult) {
		for (DrivingCallback listener : listeners) {
			listener.onRouteResult(driveRouteResult);
		}
	}

	private void notifyOrderChanged(DrivingOrderDetailEntity order) {
		for (DrivingCallback listener : listeners) {
			listener.onOrderDetail(order);
		}
	}

	public void addListener(DrivingCallback listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void removeListener(DrivingCallback listener) {
		listeners.remove(listener);
	}

	public DrivingOrderDetailEntity getOrder() {
		return order;
	}

	public void onOrderStateChanged(DrivingOrderDetailEntity order) {
		// The order is stored before the switch, so a reset triggered here notifies listeners with
		// this new order, not the previous one.
		this.order = order;

		if (order != null) {
			// States 1 and 17 start the timer and a route search, 10, 15 and 18 start only the
			// timer, and every other state resets. startTimer does nothing while a timer runs, so
			// repeated calls keep one count.
			switch (order.getState()) {
				case 1:
				case 17:
					getInstance().startTimer();
					getInstance().calculateRoute();
					break;
				case 10:
				case 15:
				case 18:
					getInstance().startTimer();
					break;
				default:
					reset();
					break;
			}
		} else {
			reset();
		}
	}

	/**
	 * 计算路线
	 */
	public void calculateRoute() {
		// Requires order to be set; when it has no current location, no search is started.
		if (order.getCurrentLocation() != null) {
			LatLonPoint startPoint;
			LatLonPoint endPoint;
			// State 17 routes from the current position to the start location; every other state
			// routes to the end location.
			if (order.getState() != 17) {
				startPoint = new LatLonPoint(order.getCurrentLocation().getLat(),
					order.getCurrentLocation().getLng());
				endPoint = new LatLonPoint(order.getEndLocation().getLat(), order.getEndLocation().getLng());
			} else {
				startPoint = new LatLonPoint(order.getCurrentLocation().getLat(),
					order.getCurrentLocation().getLng());
				endPoint = new LatLonPoint(order.getStartLocation().getLat(), order.getStartLocation().getLng());
			}
			final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
			// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
			RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null,
				null, "");
			// The search runs asynchronously; its result arrives in
			// routeSearchListener.onDriveRouteSearched.
			routeSearch.calculateDriveRouteAsyn(query);
		}
	}

	private RouteSearch.OnRouteSearchListener routeSearchListener = new RouteSearch.OnRouteSearchListener() {
		@Override
		public void onDriveRouteSearched(final DriveRouteResult result, int i) {
			LogUtil.i("calculateDriveRouteAsyn "+i);
			// Only result code 1000 with a non-empty path list is forwarded; other results are
			// logged and dropped. Listeners are called on the main thread through DisplayUtils.
			if(i == 1000) {
				LogUtil.i("calculateDriveRouteAsyn 0 "+i);
				if (result != null && result.getPaths() != null) {
					LogUtil.i("calculateDriveRouteAsyn 1 "+i);
					if (result.getPaths().size() > 0) {
						LogUtil.i("calculateDriveRouteAsyn 2 "+i);
						DisplayUtils.runOnMainThread(new Runnable() {
							@Override
							public void run() {
								notifyRouteSearched(result);
							}
						});
					}
				}
			}
		}

		@Override
		public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

		}

		@Override
		public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

		}

		@Override
		public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

		}
	};

	public void fetchOrderDetail(final APICallback<DrivingOrderDetailEntity> callback) {
		new DrivingRequest().requestCurrentDriving(this, null, new BasePresenter<PayloadEntity>() {
			@Override
			public void onSuccess(PayloadEntity result, boolean isQueueMode) {
				LogUtil.i("DrivingOrderStateEntity " + GsonUtils.toJson(result));
				// When isSuccess is false the callback is not invoked. On success the payload is
				// decoded as a list, and only its first order is passed on, or null when the list
				// is empty.
				if (result.isSuccess()) {
					List<DrivingOrderDetailEntity> mDrivingOrderStateEntities =
						result.getDecodePayload(new TypeToken<List<DrivingOrderDetailEntity>>() {
						}.getType());
					LogUtil.i("DrivingOrderStateEntity " + GsonUtils.toJson(mDrivingOrderStateEntities));
					if(mDrivingOrderStateEntities == null || mDrivingOrderStateEntities.isEmpty()) {
						callback.onSucceed(null);
					} else {
						callback.onSucceed(mDrivingOrderStateEntities.get(0));
					}
				}

			}
		});
	}

	public void reset() {
		// All steps run only when a timer exists, so reset does nothing if no timer was started.
		// Listeners get the current order once more before it is cleared, and then every listener
		// is removed, so each must register again.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;

			notifyOrderChanged(order);
			order = null;

			listeners.clear();

			elapsedSeconds = 0;
		}
	}

	public void startTimer() {
		if (countDownTimer != null) {
			return;
		}
		// A duration of 1,000,000,000 ms, about 11.6 days, with 1000 ms ticks makes this an
		// open-ended seconds counter; onFinish does nothing.
		countDownTimer = new CountDownTimer(1000000000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				elapsedSeconds ++;
				notifyTick(elapsedSeconds);
			}

			@Override
			public void onFinish() {

			}
		};
		countDownTimer.start();
	}

	@Override
	public Context getContext() {
		// Returns the context from Global; requestCurrentDriving receives this object as its view.
		return Global.getContext();
	}
}
