/*
 * Pairs an int type code, with ONE and TWO as named codes, with an untyped Object payload that
 * readers must cast according to that code.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class RechargeEntity implements Serializable {

	public static final int ONE = 1001;
	public static final int TWO = 1002;

	public int type;
	public Object data;

	public RechargeEntity(int type, Object data) {
		super();
		this.type = type;
		this.data = data;
	}

}
