/*
 * Describes one dialog scene: numeric codes for connect target, NLU, scene, intent and action
 * type, the intent and speech texts, flags for ending the session and for a wrong word, and
 * nluContent for multi-turn context. The fields are public and also have accessors, so callers can
 * read or write either way with the same effect.
 */
package com.dravavio.qiwu.bean.scene;

public class Scene {
    //app对应跳转到的app
    public int connect_id;
    //nluType: 1,//nlu类型
    //sceneType: 2, //场景类型
    //intentType: 1
    public int nlu_type;
    public int scene_type;
    public int intent_type;
    /**
     * action_type has no comment of its own, and like the other int codes it reads 0 until set.
     */
    public int action_type;
    public String intentContent;
    public String speakContent;

    public boolean isFinishSession; //是否结束会话
    /**
     * This flag is read and written through isTureWord and setTureWord, and toString prints it
     * under that name.
     */
    public boolean isFalseWord;  //是否是错词
    // 多轮对话需要的参数: nluId | nlu批次号
    public String nluContent;

    /**
     * Leaves every int at 0, both booleans false and every String null until the fields are
     * assigned.
     */
    public Scene() {

    }

    public boolean isTureWord() {
        return isFalseWord;
    }

    public void setTureWord(boolean falseWord) {
        isFalseWord = falseWord;
    }

    public int getConnect_id() {
        return connect_id;
    }

    public String getIntentContent() {
        return intentContent;
    }

    public int getNlu_type() {
        return nlu_type;
    }

    public int getScene_type() {
        return scene_type;
    }

    public int getIntent_type() {
        return intent_type;
    }

    public int getAction_type() {
        return action_type;
    }

    public boolean isFinishSession() {
        return isFinishSession;
    }

    public String getSpeakContent() {
        return speakContent;
    }

    public void setConnect_id(int connect_id) {
        this.connect_id = connect_id;
    }

    public void setIntentContent(String intentContent) {
        this.intentContent = intentContent;
    }

    public void setNlu_type(int nlu_type) {
        this.nlu_type = nlu_type;
    }

    public void setScene_type(int scene_type) {
        this.scene_type = scene_type;
    }

    public void setIntent_type(int intent_type) {
        this.intent_type = intent_type;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setFinishSession(boolean finishSession) {
        isFinishSession = finishSession;
    }

    public void setSpeakContent(String speakContent) {
        this.speakContent = speakContent;
    }

    public String getNluContent() {
        return nluContent;
    }

    public void setNluContent(String nluContent) {
        this.nluContent = nluContent;
    }

    /**
     * Prints all ten fields with the String ones in quotes, so an unset text shows as 'null'.
     */
    @Override
    public String toString() {
        return "Scene{" +
                "connect_id=" + connect_id +
                ", nlu_type=" + nlu_type +
                ", scene_type=" + scene_type +
                ", intent_type=" + intent_type +
                ", action_type=" + action_type +
                ", intentContent='" + intentContent + '\'' +
                ", speakContent='" + speakContent + '\'' +
                ", isFinishSession=" + isFinishSession +
                ", isTureWord=" + isFalseWord +
                ", nluContent='" + nluContent + '\'' +
                '}';
    }
}
