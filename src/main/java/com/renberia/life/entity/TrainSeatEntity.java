/*
 * Pairs a seat number, a list position and a long timer value with the ImageView that shows its
 * selection, all set through one four-argument constructor.
 */
package com.renberia.life.entity;

import android.widget.ImageView;

import java.io.Serializable;

public class TrainSeatEntity implements Serializable {

	/**
	 * Marked transient because ImageView is not Serializable. The view is dropped on serialization
	 * and reads back as null, so callers need to reattach it.
	 */
	private transient ImageView checkBox;
	private int position;
	private String seatNo;
	private long timer;

	public TrainSeatEntity(ImageView checkBox, String seatNo, long timer,
			int position) {
		this.checkBox = checkBox;
		this.seatNo = seatNo;
		this.timer = timer;
		this.position = position;
	}

	public ImageView getCheckBox() {
		return checkBox;
	}

	public int getPosition() {
		return position;
	}

	public String getSeatNo() {
		return seatNo;
	}

	public long getTimer() {
		return timer;
	}

	public void setCheckBox(ImageView checkBox) {
		this.checkBox = checkBox;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setSeatNo(String seatNo) {
		this.seatNo = seatNo;
	}

	public void setTimer(long timer) {
		this.timer = timer;
	}

}
