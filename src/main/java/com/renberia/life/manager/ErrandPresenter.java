/*
 * Connects an errand screen to the errand refresh request. submitDelivery sends a DeliveryEntity
 * through ErrandRefreshPresenter with this object as its view. The resulting RefreshErrandEntity
 * arrives in showRefreshErrand, which hands it to the listener set by setRefreshListener. The
 * address and notice view callbacks it implements have empty bodies.
 */
package com.renberia.life.manager;

import android.content.Context;

import com.android.baselibrary.base.BaseFragment;
import com.renberia.life.entity.DeliveryEntity;
import com.renberia.life.entity.MsgEntity;
import com.renberia.life.entity.RefreshErrandEntity;
import com.renberia.life.entity.TaxiAddress;
import com.renberia.life.presenter.ErrandRefreshPresenter;
import com.renberia.life.view.DeliveryAddressView;
import com.renberia.life.view.ErrandRefreshView;
import com.renberia.life.view.NoticeView;

import java.util.List;

public class ErrandPresenter implements DeliveryAddressView, ErrandRefreshView, NoticeView {
	private Context context;
	private BaseFragment fragment;
	/**
	 * Optional; while it is unset, refresh results are dropped.
	 */
	private ErrandRefreshListener refreshListener;

	/**
	 * 初始化
	 */
	public ErrandPresenter(Context context, BaseFragment fragment, MsgEntity msgEntity) {
		this.context = context;
		this.fragment = fragment;
	}

	/**
	 * 显示通知消息
	 */
	@Override
	public void showNotice(String content) {

	}


	@Override
	public Context getContext() {
		return null;
	}


	/**
	 * 监听设置
	 * @param refreshListener
	 */
	public void setRefreshListener(ErrandRefreshListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	/**
	 * 提交跑腿信息
	 * @param errandEntity
	 */
	public void submitDelivery(DeliveryEntity errandEntity) {
		// A fresh presenter is made per submission; the request body is built by
		// RequestBodyFactory.buildDeliveryParams.
		ErrandRefreshPresenter errandRefreshPresenter = new ErrandRefreshPresenter(this);
		errandRefreshPresenter.load(RequestBodyFactory.buildDeliveryParams(errandEntity));
	}

	@Override
	public void showRefreshErrand(RefreshErrandEntity mRefreshErrandEntity) {
		// Forwards the result only when a listener has been set through setRefreshListener.
		if (null != refreshListener) {
			refreshListener.onErrandRefresh(mRefreshErrandEntity);
		}
	}

	/**
	 * Receives each refresh result that reaches showRefreshErrand.
	 */
	public interface ErrandRefreshListener {
		void onErrandRefresh(RefreshErrandEntity mRefreshErrandEntity);
	}

	/**
	 * 获取保存的地址
	 */
	@Override
	public void showDeliveryAddress(List<TaxiAddress> fliggyCommonPlaceEntities) {

	}

	/**
	 * 保存地址成功
	 */
	@Override
	public void saveDeliveryAddress() {

	}

	/**
	 * 修改地址成功
	 */
	@Override
	public void modifyDeliveryAddress() {

	}

	/**
	 * 删除地址成功
	 */
	@Override
	public void deleteDeliveryAddress() {

	}
}
