/*
 * Pairs a TaxiAddress with a free-form type string; both are null until set, and neither setter
 * checks its argument.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * @ Description：选择的地址
 */
public class UserAddressEntity extends PayloadEntity implements Serializable {
	private String type;
	private TaxiAddress address;

	public TaxiAddress getAddress() {
		return address;
	}

	public String getType() {
		return type;
	}

	public void setAddress(TaxiAddress address) {
		this.address = address;
	}

	public void setType(String type) {
		this.type = type;
	}
}
