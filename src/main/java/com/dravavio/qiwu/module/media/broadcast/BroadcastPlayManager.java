/*
 * Shared entry point for broadcast playback that forwards each control call to a replaceable
 * delegate, which defaults to HsaeBroadcastPlayImpl. Swapping the delegate redirects every later
 * call.
 */
package com.dravavio.qiwu.module.media.broadcast;

import com.dravavio.qiwu.module.media.IBroadcastPlayManager;
import com.dravavio.qiwu.module.media.IMediaPlayManager;

public class BroadcastPlayManager implements IBroadcastPlayManager {
    private static class BroadcastManagerHolder {
        private static BroadcastPlayManager INSTANCE = new BroadcastPlayManager();
    }

    public static BroadcastPlayManager getInstance() {
        return BroadcastPlayManager.BroadcastManagerHolder.INSTANCE;
    }

    /**
     * Created with the manager, so calls work before any delegate is set.
     */
    private IBroadcastPlayImpl mBroadcastPlayImpl = new HsaeBroadcastPlayImpl();

    private BroadcastPlayManager() {
    }

    public void close() {
        this.mBroadcastPlayImpl.close();
    }

    public void next() {
        this.mBroadcastPlayImpl.next();
    }

    public void open() {
        this.mBroadcastPlayImpl.open();
    }

    public void pause() {
        this.mBroadcastPlayImpl.pause();
    }

    public void play() {
        this.mBroadcastPlayImpl.play();
    }

    @Override
    public void play(IMediaPlayManager.MediaData mediaData) {
        this.mBroadcastPlayImpl.play(mediaData);
    }

    public void previous() {
        this.mBroadcastPlayImpl.previous();
    }

    public void search() {
        this.mBroadcastPlayImpl.search();
    }

    /**
     * A null argument is ignored, which keeps the field non-null for every forwarding method.
     */
    public void setBroadcastPlayImpl(IBroadcastPlayImpl mBroadcastPlayImpl) {
        if (null != mBroadcastPlayImpl) {
            this.mBroadcastPlayImpl = mBroadcastPlayImpl;
        }
    }

    public void stop() {
        this.mBroadcastPlayImpl.stop();
    }
}
