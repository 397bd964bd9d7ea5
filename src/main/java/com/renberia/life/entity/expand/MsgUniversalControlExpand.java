/*
 * Gives every universal control command the same default text reply at priority 58. The handler
 * never reads the message data, so the reply does not depend on the command. The nested classes
 * group the integer codes these commands use: command type, volume action, play mode, collect and
 * like operations, and data control kind.
 */
package com.renberia.life.entity.expand;

import com.renberia.life.entity.MsgEntity;

public class MsgUniversalControlExpand extends MsgBaseExpand{
    public MsgUniversalControlExpand(MsgEntity msgEntity) {
        super(msgEntity);
        handle();
    }

    private void handle(){
        setMsgType(MsgEntity.ResultType.DEFAULT);
        setPriority(58);
        // The reply text is the same for every command, whatever was requested.
        setMsg("好的");
    }

    /**
     * These codes are not contiguous: 2, 6 and 7.
     */
    public static class UniversalControlType {
        /**
         * 万能指令类型，音量
         */
        public final static int UNIVERSAL_CONTROL_TYPE_VOLUME = 2;
        /**
         * 万能指令类型，播放模式
         */
        public final static int UNIVERSAL_CONTROL_TYPE_PLAY_MODE = 6;
        /**
         * 万能指令类型，数据控制
         */
        public final static int UNIVERSAL_CONTROL_TYPE_DATA_CONTROL = 7;
    }

    public static class VolumeAction {
        /**
         * 音量减
         */
        public final static int VOLUME_ACTION_REDUCE = 1;
        /**
         * 音量加
         */
        public final static int VOLUME_ACTION_ADD = 2;
        /**
         * 音量设置
         */
        public final static int VOLUME_ACTION_SETUP = 3;
    }

    public static class ActionPMOpera {
        /**
         * 全部循环
         */
        public final static int ACTION_PM_OPERA_LOOP = 1;
        /**
         * 单曲循环
         */
        public final static int ACTION_PM_OPERA_SINGLE = 2;
        /**
         * 随机循环
         */
        public final static int ACTION_PM_OPERA_RANDOM = 3;
    }

    public static class ActionCollectOpera {
        /**
         * 添加收藏
         */
        public final static int ACTION_COLLECT_OPERA_ADD = 1;
        /**
         * 取消收藏
         */
        public final static int ACTION_COLLECT_OPERA_CANCEL = 2;
    }

    public static class ActionLikeOpera {
        /**
         * 表示喜欢
         */
        public final static int ACTION_LIKE_OPERA_LIKE = 1;
        /**
         * 不表示喜欢
         */
        public final static int ACTION_LIKE_OPERA_NO_LIKE = 2;
    }

    /**
     * Each nested group numbers its values from 1, so the same int means different things in
     * different groups and must be read together with its command type.
     */
    public static class DataControlAction {
        /**
         * 收藏类型
         */
        public final static int DATA_CONTROL_ACTION_COLLECT = 1;
        /**
         * 喜欢类型,具体操作
         */
        public final static int DATA_CONTROL_ACTION_LIKE = 2;
    }
}
