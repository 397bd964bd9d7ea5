/*
 * Pairs a name with a header image URL for one npc, both as strings that stay null until set; the
 * class is Serializable so instances can go through Java serialization.
 */
package com.renberia.life.entity.novels;

import java.io.Serializable;

public class NpcImageEntity implements Serializable{

    /**
     * npc头像
     */
    private String npcHeaderUrl;
    /**
     * npc姓名
     */
    private String npcName;

    public String getNpcHeaderUrl() {
        return npcHeaderUrl;
    }

    public String getNpcName() {
        return npcName;
    }

    public void setNpcHeaderUrl(String npcHeaderUrl) {
        this.npcHeaderUrl = npcHeaderUrl;
    }

    public void setNpcName(String npcName) {
        this.npcName = npcName;
    }
}
