/*
 * Carries a list of TravelerEntity.DataBean beans in payload, the same bean type TravelerEntity
 * wraps one at a time; payload stays null until set.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.util.List;

public class TravelerListEntity extends BaseEntity {
	private static final long serialVersionUID = -3284612491785651449L;
	private List<TravelerEntity.DataBean> payload;

	public List<TravelerEntity.DataBean> getPayload() {
		return payload;
	}

	public void setPayload(List<TravelerEntity.DataBean> payload) {
		this.payload = payload;
	}
}
