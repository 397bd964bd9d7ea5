package com.dravavio.voice.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 讯飞听写结果片段（JSON：sn 序号，ls 是否最后一段，pgs/rg 动态修正，ws 词）
 */
public class FRecogResult implements Serializable {

    private int sn;
    private boolean ls;
    /**
     * "apd" 追加，"rpl" 替换 rg 范围内的片段
     */
    private String pgs;
    private int[] rg;
    private List<Ws> ws;

    public int getSn() {
        return sn;
    }

    public boolean isLs() {
        return ls;
    }

    public String getPgs() {
        return pgs;
    }

    public int[] getRg() {
        return rg;
    }

    public List<Ws> getWs() {
        return ws;
    }

    public void setWs(List<Ws> ws) {
        this.ws = ws;
    }

    /**
     * @return 各词的第一个候选拼成的文字
     */
    public String getAllWs() {
        StringBuilder builder = new StringBuilder();
        if (ws != null) {
            for (Ws word : ws) {
                if (word != null && word.cw != null && !word.cw.isEmpty() && word.cw.get(0).w != null) {
                    builder.append(word.cw.get(0).w);
                }
            }
        }
        return builder.toString();
    }

    /**
     * 词
     */
    public static class Ws implements Serializable {
        private List<Cw> cw;
    }

    /**
     * 候选
     */
    public static class Cw implements Serializable {
        private String w;
    }
}
