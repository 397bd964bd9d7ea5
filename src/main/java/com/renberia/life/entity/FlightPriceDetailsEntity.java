/*
 * Holds one price line as plain fields: an int type and count, and Strings for price, text and
 * trip type, with only getters and setters.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class FlightPriceDetailsEntity implements Serializable {

	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable after compatible edits.
	 * Changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6511591821842749262L;

	private int type;
	private String price;
	private String text;
	private int count;
	private String tripType;

	public int getCount() {
		return count;
	}

	public String getPrice() {
		return price;
	}

	public String getText() {
		return text;
	}

	public String getTripType() {
		return tripType;
	}

	public int getType() {
		return type;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTripType(String tripType) {
		this.tripType = tripType;
	}

	public void setType(int type) {
		this.type = type;
	}
}
