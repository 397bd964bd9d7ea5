// Stand-in for the Ximalaya open SDK (com.ximalaya.ting.android.opensdk.model.track.Track): an audio track.
package com.ximalaya.ting.android.opensdk.model.track;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public class Track extends PlayableModel {
}
