/*
 * Entry point for account, position and playback sub-APIs, the auth callback, logging and
 * settings.
 */
package com.zaltatro.opensdk.api;

public interface PlayerApi {

	AccountApi getAccountApi();

	PositionApi getPositionApi();

	PlaybackControl getPlaybackControl();

	RequestCallback getAuthCallback();

	void setLogEnabled(boolean enabled);

	ApiService getSettings();
}
