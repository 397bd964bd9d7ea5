/*
 * Mutable holder for the arsText and the new-session flag, which QiWuNluImpl reads when it handles
 * a task-based request.
 */
package com.dravavio.qiwu.module.nlu;

public class QiWuRequestTask implements INluManager.INluRequestTask {

    String arsText;
    boolean isNewSession;

    public String getArsText() {
        return arsText;
    }

    public boolean isNewSession() {
        return isNewSession;
    }

    public void setArsText(String arsText) {
        this.arsText = arsText;
    }

    public void setNewSession(boolean newSession) {
        isNewSession = newSession;
    }
}
