/*
 * Holds three int counters, available, padding and processing, each read through a getter and set
 * through a setter. Each reads 0 until set, and the class is not Serializable.
 */
package com.renberia.life.entity;

/**
 * 订单数量提示
 */
public class OrderTipEntity {
	private int available;
	private int padding;
	private int processing;

	public int getAvailable() {
		return available;
	}

	public int getPadding() {
		return padding;
	}

	public int getProcessing() {
		return processing;
	}

	public void setAvailable(int available) {
		this.available = available;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	public void setProcessing(int processing) {
		this.processing = processing;
	}
}
