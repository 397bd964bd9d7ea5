/*
 * Plain holder for one help entry: a title, an int icon and a list of texts, set by the
 * constructor and replaceable through setters.
 */
package com.renberia.life.entity;

import java.util.List;

public class HelpEntity {

    private String title;

    /**
     * Kept by reference, not copied, so later edits to the passed list, or to the list the getter
     * returns, change this entry too.
     */
    private List<String> texts;

    private int icon;


    public HelpEntity(String title, List<String> texts, int icon) {
        this.title = title;
        this.texts = texts;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public List<String> getTexts() {
        return texts;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
