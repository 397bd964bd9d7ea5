/*
 * Declares the contract for a voice session manager: setup, starting and closing sessions and
 * sub-sessions, speaking text with a result callback, and listener interfaces for session and
 * system events. Session events include start, text strings, an NLU result paired with its Scene,
 * and end. The nested Session class is a mutable per-session record kept in a static free list.
 * Callers take one with obtain() and hand it back with recycle(). The list is guarded by the
 * Session class lock and holds at most 50 objects.
 */
package com.dravavio.qiwu.module.session;

import com.dravavio.qiwu.bean.scene.Scene;
import com.dravavio.qiwu.module.nlu.INluManager;
import com.dravavio.qiwu.module.ui.IUIManger;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import java.util.List;

public interface ISessionManager {

    /**
     * These are plain int constants, not an enum, and STATE_TTS is 4, numerically after STATE_END,
     * so comparing values does not follow the order the phases are listed in.
     */
    interface SessionState {
        //未启动
        int STATE_IDLE = 0;
        //初始化阶段
        int STATE_INIT = 1;
        //对话循环阶段
        int STATE_LOOP = 2;
        //结束阶段
        int STATE_END = 3;
        //正在合成
        int STATE_TTS = 4;
    }

    /**
     * onNluResult hands over both the parsed Scene and the raw result string, so a listener can
     * use either form.
     */
    interface OnSessionStateListener {
        void onSessionStart();

        void onSessionArs(String ars);

        void onSessionPartialArs(String ars);

        void onNluResult(Scene scene, String nluResult);

        void onSessionEnd();
    }

    interface OnSystemStateListener {
        void onDialing();

        void onIdle();

        void onInComing();

        void onOffHook();

        void onState(State state);
    }

    /**
     * Both failure codes are negative, so code < 0 separates CODE_ERROR and CODE_CANCEL from
     * CODE_SUCCESS.
     */
    interface CallBack {
        int CODE_SUCCESS = 0;
        int CODE_ERROR = -1;
        int CODE_CANCEL = -2;

        void callBack(int code);
    }

    /**
     * Delivered through OnSystemStateListener.onState, next to the separate dialing, idle,
     * incoming and off-hook callbacks.
     */
    enum State {
        IDLE,
        WORKING,
    }

    void init();

    void init(List<String> words);

    void setOtherNlu(INluManager manager);

    void setUIManger(IUIManger uiManger);

    void setWakeupListener(IWakeupListener listener);

    void addSessionSateListener(OnSessionStateListener listener);

    void removeSessionSateListener(OnSessionStateListener listener);

    void showVoiceText(String text, boolean isDelay);

    void startSession(String content, boolean isReset);

    void startSession(String content);

    void startSession();

    void closeSubSession();

    void closeSession();

    void speakTTS(final String tts, final CallBack callBack);

    void speakTTS(final String tts, final String scene, final CallBack callBack);

    void speakTTSWithShowVoice(final String tts, final CallBack callBack);

    void speakTTSWithShowVoice(final String tts, final String scene, final CallBack callBack);


    /**
     * The private constructor means outside code gets instances only from obtain(), which reuses
     * pooled objects before allocating new ones.
     */
    class Session {
        // 无
        public static final int SESSION_FLOW_STATUS_NONE = 0;
        // 开始
        public static final int SESSION_FLOW_STATUS_BEGIN = 1;
        // 主动服务
        public static final int SESSION_FLOW_STATUS_UI = 2;
        // 子Session开始
        public static final int SESSION_FLOW_STATUS_SUB_BEGIN = 3;
        // TTS阶段
        public static final int SESSION_FLOW_STATUS_TTS = 4;
        // ASR 阶段
        public static final int SESSION_FLOW_STATUS_ASR = 5;
        // NLU阶段
        public static final int SESSION_FLOW_STATUS_NLU = 6;
        // 解析 阶段
        public static final int SESSION_FLOW_STATUS_PARSE = 7;
        // 子Session结束
        public static final int SESSION_FLOW_STATUS_SUB_END = 8;
        // 结束
        public static final int SESSION_FLOW_STATUS_END = 9;


        /**
         * Holds one of the SESSION_FLOW_STATUS_* values. It starts at NONE and recycle() puts it
         * back to NONE.
         */
        public int mStatus = SESSION_FLOW_STATUS_NONE;

        public int mStartType;

        public Object mStartData;

        public Object mData;

        public String mLastScense;

        public String welcome;

        public boolean isShowLoading = true;

        public boolean isClear = false;

        /**
         * Resets mStatus, mData, welcome (to an empty string) and isShowLoading before pooling.
         * mStartType, mStartData, mLastScense and isClear are left as they were, so a Session from
         * obtain() can still carry them from its earlier use.
         */
        public void recycle() {
            mStatus = SESSION_FLOW_STATUS_NONE;
            mData = null;
            welcome = "";
            isShowLoading = true;
            if (next != null) {
                next.isClear = false;
            }
            synchronized (Session.class) {
                // With 50 objects already pooled, a 51st recycle skips the push and the object is
                // simply left unreferenced here.
                if (sPoolSize < MAX_POOL_SIZE) {
                    this.next = sPoolSession;
                    sPoolSession = this;
                    sPoolSize++;
                }
            }
        }

        /**
         * Pops the head of the singly linked free list under the class lock and decrements the
         * count. When the list is empty it falls through and allocates outside the lock.
         */
        public static Session obtain() {
            synchronized (Session.class) {
                if (sPoolSession != null) {
                    Session m = sPoolSession;
                    sPoolSession = m.next;
                    // Cuts the popped object off from the rest of the chain, so the caller's
                    // Session does not keep pooled objects reachable.
                    m.next = null;
                    sPoolSize--;
                    return m;
                }
            }
            return new Session();
        }

        private Session() {
        }

        /**
         * Links pooled objects into the free list. It is null for any object handed out by
         * obtain().
         */
        private Session next;

        /**
         * Head of the free list. It is null when the pool is empty.
         */
        private static Session sPoolSession;

        /**
         * Kept in step with the list by the push in recycle() and the pop in obtain(), both under
         * the same lock.
         */
        private static int sPoolSize = 0;

        private static final int MAX_POOL_SIZE = 50;

    }

}
