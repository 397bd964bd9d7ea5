/*
 * Holds the payment state of one work made of numbered sections: its identity, price, pay type,
 * overall paid flag and the paid and unpaid section lists with an unpaid count and text form. Each
 * value is set on its own; nothing here keeps paid, the two section lists, unpaidSectionsCount,
 * unpaidSectionString or sections consistent, so whoever fills the object must do that.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class MusicPayCardEntity implements Serializable {
    /**
     * Version id for Java serialization; keep it unchanged or earlier serialized copies fail to
     * load.
     */
    private static final long serialVersionUID = -7004516679102963111L;
    private String imageUrl;
    private boolean paid;
    private List<Integer> paidSections;
    /**
     * Plain int with no meaning fixed in this class; zero until set.
     */
    private int payType;
    /**
     * Stored as text, not a number, so no arithmetic or rounding happens here.
     */
    private String price;
    private int sections;
    private String source;
    private String title;
    private String unpaidSectionString;
    /**
     * Nothing ties this list's size to unpaidSectionsCount; both are set separately.
     */
    private List<Integer> unpaidSections;
    private int unpaidSectionsCount;
    private String workId;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public List<Integer> getPaidSections() {
        return this.paidSections;
    }

    public int getPayType() {
        return this.payType;
    }

    public String getPrice() {
        return this.price;
    }

    public int getSections() {
        return this.sections;
    }

    public String getSource() {
        return this.source;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUnpaidSectionString() {
        return this.unpaidSectionString;
    }

    public List<Integer> getUnpaidSections() {
        return this.unpaidSections;
    }

    public int getUnpaidSectionsCount() {
        return this.unpaidSectionsCount;
    }

    public String getWorkId() {
        return this.workId;
    }

    /**
     * Boolean getter named isPaid rather than getPaid; false until setPaid is called.
     */
    public boolean isPaid() {
        return this.paid;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void setPaidSections(List<Integer> paidSections) {
        this.paidSections = paidSections;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSections(int sections) {
        this.sections = sections;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnpaidSectionString(String unpaidSectionString) {
        this.unpaidSectionString = unpaidSectionString;
    }

    /**
     * Stores the caller's list reference without copying.
     */
    public void setUnpaidSections(List<Integer> unpaidSections) {
        this.unpaidSections = unpaidSections;
    }

    public void setUnpaidSectionsCount(int unpaidSectionsCount) {
        this.unpaidSectionsCount = unpaidSectionsCount;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }
}
