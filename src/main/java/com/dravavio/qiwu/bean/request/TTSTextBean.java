/*
 * Holds one text-to-speech item: the text to speak plus a person and a tone value, all Strings
 * that the single constructor sets together and that the setters can change later.
 */
package com.dravavio.qiwu.bean.request;

public class TTSTextBean {
    private String person;
    private String tone;
    private String text;

    /**
     * There is no no-argument constructor, so every instance starts with all three values as
     * given, null included.
     */
    public TTSTextBean(String person, String tone, String text) {
        this.person = person;
        this.tone = tone;
        this.text = text;
    }
    public String getPerson() {
        return person;
    }

    public String getText() {
        return text;
    }

    public String getTone() {
        return tone;
    }


    public void setPerson(String person) {
        this.person = person;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

}
