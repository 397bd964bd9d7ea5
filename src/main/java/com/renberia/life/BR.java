package com.renberia.life;

/**
 * Binding variable ids of the app module. They must match the keys in
 * DataBinderMapperImpl.BrNameHolder; 0 is _all.
 */
public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
