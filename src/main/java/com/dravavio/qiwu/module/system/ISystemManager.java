/*
 * Declares the system-control contract that implementations such as HsaeSystemControlImpl fulfil.
 * It covers volume and mute, luminance, audio focus with and without delay, opening and closing
 * apps by package name, returning home, and screen, Wi-Fi, Bluetooth and GPS switches. Listener
 * registration uses OnSystemControllerListener, which is a binder Stub.
 */
package com.dravavio.qiwu.module.system;

public abstract interface ISystemManager
{
  public abstract void addSystemControllerListener(OnSystemControllerListener listener);

  public abstract void removeSystemControllerListener(OnSystemControllerListener listener);

  public abstract void volume(int volume);

  public abstract boolean mute();

  public abstract boolean cancelMute();

  public abstract void volumeDecrease();

  public abstract void volumeIncrease();

  public abstract void luminance(int luminance);

  public abstract void luminanceIncrease();

  public abstract void luminanceDecrease();

  public abstract int requestAudioFocus();

  public abstract void delayedAbandonAllAudioFocus();

  public abstract void abandonAudioFocus(long delay);

  public abstract void abandonAudioFocus();

  public abstract void abandonAllAudioFocus(long delay);

  public abstract void abandonAllAudioFocus();

  public abstract int getSettingVolumeType();

  public abstract boolean openApp(String packageName);

  public abstract boolean closeApp(String packageName);

  public abstract void backToHomepage();

  public abstract boolean closeScreen();

  public abstract boolean openScreen();

  public abstract boolean openWifi();

  public abstract boolean closeWifi();

  public abstract boolean openBluetooth();

  public abstract boolean closeBluetooth();

  public abstract boolean openGPS();

  public abstract boolean closeGPS();

  /**
   * Extending the binder Stub makes every listener a Binder, so it can be passed across processes
   * and receive the six volume and luminance callbacks through onTransact.
   */
  public static abstract class OnSystemControllerListener extends IOnSystemControllerListener.Stub
  {
  }
}
