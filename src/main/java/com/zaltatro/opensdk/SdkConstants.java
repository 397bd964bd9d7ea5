/*
 * Shared boxed constants: true and false values, a retry count of 5, and three default flags that
 * all resolve to true.
 */
package com.zaltatro.opensdk;

public final class SdkConstants {

	//布尔值
	public final static Boolean TRUE_VALUE = true;
	public final static Boolean FALSE_VALUE = false;
	
	public static final Integer RETRY_COUNT = 5;

	public static final Boolean DEFAULT_ENABLED = TRUE_VALUE;
	public static final Boolean DEFAULT_SWITCH = DEFAULT_ENABLED;
	public static final Boolean DEFAULT_FLAG = DEFAULT_SWITCH;
}
