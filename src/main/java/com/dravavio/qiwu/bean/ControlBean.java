/*
 * Plain mutable holder for a control instruction: an int type and an int action, plus a nested
 * Opera with a command word and an int value. No code here interprets these numbers; toString only
 * formats them.
 */
package com.dravavio.qiwu.bean;

public class ControlBean {
    private int type;
    private Opera opera;
    private int action;
    public int getAction() {
        return action;
    }
    public Opera getOpera() {
        return opera;
    }
    public int getType() {
        return type;
    }
    public void setAction(int action) {
        this.action = action;
    }

    public void setOpera(Opera opera) {
        this.opera = opera;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "ControlBean{" +
                "type=" + type +
                ", action=" + action +
                ", opera=" + opera +
                '}';
    }

    /**
     * Static nested class, so it can be built without a ControlBean. The outer opera field stays
     * null until setOpera is called, and toString then prints "opera=null".
     */
    public static class Opera {
        private String cmdWord;
        private int cmdValue;

        public int getCmdValue() {
            return cmdValue;
        }

        public String getCmdWord() {
            return cmdWord;
        }

        public void setCmdValue(int cmdValue) {
            this.cmdValue = cmdValue;
        }

        public void setCmdWord(String cmdWord) {
            this.cmdWord = cmdWord;
        }

        @Override
        public String toString() {
            return "Opera{" +
                    "cmdWord='" + cmdWord + '\'' +
                    ", cmdValue=" + cmdValue +
                    '}';
        }
    }
}
