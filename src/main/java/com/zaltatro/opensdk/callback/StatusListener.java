/*
 * Receives integer status codes, readiness, end and integer progress updates.
 */
package com.zaltatro.opensdk.callback;

public interface StatusListener {
	void onStatusChanged(int status);
	void onReady();
	void onEnd();
	void onProgress(int progress);
}
