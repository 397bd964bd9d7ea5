package com.dravavio.qiwu.module.media;

/**
 * 收音机控制
 */
public interface IBroadcastPlayManager extends IMediaPlayManager {

    void open();

    void close();

    /**
     * 搜台
     */
    void search();
}
