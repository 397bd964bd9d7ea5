/*
 * Turns playback controls into radio control requests sent to other apps as a system broadcast.
 * Each request names the radio control service and one operation with radio focus, and gets a
 * request code. It is then serialised with GsonUtil into the intent's value extra. Nothing is
 * awaited, so delivery is not visible here.
 */
package com.dravavio.qiwu.module.media.broadcast;

import android.content.Intent;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.GsonUtil;
import com.dravavio.qiwu.module.media.IMediaPlayManager;
import com.dravavio.qiwu.thirdsystem.hase.HaseParam;
import com.dravavio.qiwu.thirdsystem.hase.HsaeMessage;
import com.dravavio.qiwu.thirdsystem.hase.Semantic;

public class HsaeBroadcastPlayImpl implements IBroadcastPlayImpl, HaseParam {


    /**
     * Null or empty counts as absent, so the field is left out of the semantic.
     */
    private boolean checkStringValid (String s) {


        return s != null && !s.isEmpty();
    }

    /**
     * Builds the parts every request shares; play(MediaData) adds fields afterwards.
     */
    private HsaeMessage crateMessage (String operationType) {

        HsaeMessage hsaeMessage = HsaeMessage.obtain();
        Semantic semantic = new Semantic();

        semantic.setService("RADIO_CONTROL")
                .setOperation(operationType);
        hsaeMessage.setSemantic(semantic);

        hsaeMessage.setFocus("radio");

        return hsaeMessage;
    }


    /**
     * sendBroadcast returns at once and reports nothing about receivers.
     */
    private void sendBroadcast (HsaeMessage message) {
        message.setRequestCode(10001);
        Intent i = new Intent();
        i.setAction("com.iflytek.autofly.handMessage");
        i.putExtra("SOURCE_APP", "你好小航");
        i.putExtra("value", GsonUtil.toJson(message));
        Global.getContext().sendBroadcast(i);
    }



    @Override
    public void close() {
        sendBroadcast(crateMessage("CLOSE"));
    }

    @Override
    public void next() {
        sendBroadcast(crateMessage("NEXT"));
    }

    @Override
    public void open() {
        sendBroadcast(crateMessage("OPEN"));

    }

    @Override
    public void pause() {
        sendBroadcast(crateMessage("PAUSE"));

    }

    @Override
    public void play() {

        sendBroadcast(crateMessage("PLAY"));
    }

    @Override
    public void previous() {

        // The previous-station operation is named PAST.
        sendBroadcast(crateMessage("PAST"));
    }

    @Override
    public void search() {

        sendBroadcast(crateMessage("SEARCH"));
    }

    /**
     * Sends the same CLOSE operation as close.
     */
    @Override
    public void stop() {
        sendBroadcast(crateMessage("CLOSE"));
    }

    /**
     * Copies only valid fields into a PLAY request, putting frequency into the semantic's code. A
     * record with only name set sends PLAY with just that name.
     */
    @Override
    public void play(IMediaPlayManager.MediaData mediaData) {

        HsaeMessage message = crateMessage("PLAY");
        Semantic semantic = message.getSemantic();

        String name = mediaData.getName();

        if (checkStringValid(name)) {

            semantic.setName(name);
        }


        String frequency = mediaData.getFrequency();
        if (checkStringValid(frequency)) {

            semantic.setCode(frequency);
        }

        String category = mediaData.getCategory();

        if (checkStringValid(category)) {

            semantic.setCategory(category);
        }

        String location = mediaData.getLocation();
        if (checkStringValid(location)) {
            semantic.setLocation(location);
        }

        String waveband = mediaData.getWaveband();
        if (checkStringValid(waveband)) {
            semantic.setWaveband(waveband);
        }


        sendBroadcast(message);

    }
}
