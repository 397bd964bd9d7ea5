/*
 * Holds the ticket price, refund fee and charge fee of a train refund as strings. No arithmetic
 * relates them here, and the class does not check that they add up.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class TrainRefundDetailEntity implements Serializable {

	private static final long serialVersionUID = -940995569500595135L;

	private String chargeFee;
	private String refundFee;
	private String ticketPrice;

	public String getChargeFee() {
		return chargeFee;
	}

	public String getRefundFee() {
		return refundFee;
	}

	public String getTicketPrice() {
		return ticketPrice;
	}

	public void setChargeFee(String chargeFee) {
		this.chargeFee = chargeFee;
	}

	public void setRefundFee(String refundFee) {
		this.refundFee = refundFee;
	}

	public void setTicketPrice(String ticketPrice) {
		this.ticketPrice = ticketPrice;
	}
}
