/*
 * Reads the playback position and registers a song listener.
 */
package com.zaltatro.opensdk.api;

import com.zaltatro.opensdk.callback.SongListener;

public interface PositionApi {
	long getPosition();

	void setPositionCallback(SongListener listener);
}
