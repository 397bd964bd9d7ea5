/*
 * Describes one phone contact whose setters derive extra fields. setMimeType fills tag for known
 * mime codes, and setName computes the pinyin string and its word list through PinYinHelper. The
 * derived values are refreshed only by those setters, so a later setTag or setPinYin call
 * overrides them until the next call.
 */
package com.dravavio.qiwu.bean.skillbean;

import com.dravavio.qiwu.security.PinYinHelper;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class PhoneContactEntity implements Serializable{

    private static final long serialVersionUID = -9097834041781470402L;
    /**
     * 联系人的tag
     */
    private String tag;

    private int mimeType;

    private String displayName;

    private String name;

    private List<String> pinYinList;

    private String pinYin;

    private String number;

    private String attribution;

    public String getAttribution() {
        return attribution;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPinYin() {
        return pinYin;
    }

    public List<String> getPinYinList() {
        return pinYinList;
    }

    public String getTag() {
        return tag;
    }

    public void setAttribution(String attribution) {
        this.attribution = attribution;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
        // Codes 1, 2 and 3 give the same text as PhoneType HOME, TYPE_MOBILE and WORK. Any other
        // code has no case, so tag keeps whatever value it held before.
        switch (mimeType) {
            case 1:
                setTag("家庭");
                break;
            case 2:
                setTag("手机");
                break;
            case 3:
                setTag("工作");
                break;

        }
    }

    public void setName(String name) {
        // Pinyin is computed before name is stored, so if the helper throws, the old name and its
        // pinyin stay together. The list is a fixed-size Arrays.asList view split on single
        // spaces, so a result like "zhang san" becomes [zhang, san].
        setPinYin(PinYinHelper.getInstance().toPinYin(name));
        setPinYinList(Arrays.asList(getPinYin().split(" ")));
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }

    public void setPinYinList(List<String> pinYinList) {
        this.pinYinList = pinYinList;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public enum PhoneType {
        HOME("家庭"), WORK("工作"), TYPE_MOBILE("手机");
         private String value;

        PhoneType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Enum constants are shared across the JVM, so this changes the value that every user of
         * the constant sees.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
