package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 讯飞听写结果：ws 为词列表。
 */
public class XFeiVoiceEntity implements Serializable {

    public static class WsBean implements Serializable {

        public static class CwBean implements Serializable {

            private String w;

            public String getW() {
                return w;
            }

            public void setW(String w) {
                this.w = w;
            }
        }

        private List<CwBean> cw;

        public List<CwBean> getCw() {
            return cw;
        }

        public void setCw(List<CwBean> cw) {
            this.cw = cw;
        }
    }

    private List<WsBean> ws;
    private boolean ls;

    public List<WsBean> getWs() {
        return ws;
    }

    public void setWs(List<WsBean> ws) {
        this.ws = ws;
    }

    public boolean isLs() {
        return ls;
    }

    public void setLs(boolean ls) {
        this.ls = ls;
    }
}
