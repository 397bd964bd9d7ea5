/*
 * Fixed integer ids for four binding variable names, numbered 0 to 3.
 */
package com.android.baselibrary;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
