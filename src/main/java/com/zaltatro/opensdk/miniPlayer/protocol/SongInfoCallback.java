/*
 * Receives a song-info request's outcome, echoing the caller's tag with detail or error.
 */
package com.zaltatro.opensdk.miniPlayer.protocol;

import com.zaltatro.opensdk.miniPlayer.model.PlayResult;

public interface SongInfoCallback {
    public void onSuccess(int tag, PlayResult.PlayDetail playDetail);
    public void onError(int tag, int code, String message);
}
