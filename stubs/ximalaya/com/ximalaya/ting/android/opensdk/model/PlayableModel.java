// Stand-in for the Ximalaya open SDK (com.ximalaya.ting.android.opensdk.model.PlayableModel): something the player can play.
package com.ximalaya.ting.android.opensdk.model;

public class PlayableModel {
}
