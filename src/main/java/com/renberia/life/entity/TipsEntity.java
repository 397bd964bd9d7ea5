/*
 * Holds seven integer counters and badge values as a serializable bean, with a plain getter and
 * setter for each; nothing is summed, clamped or derived.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * Every counter defaults to 0 when never set, and negative values are stored as given. No
 * serialVersionUID is declared, so changing the field set changes the computed one and breaks
 * reading of older serialized forms.
 */
public class TipsEntity implements Serializable {

	private int activityBadge;
	private int availableCount;
	private int feedbackCount;
	private int noticesCount;
	private int noviceBadge;
	private int paddingCount;
	private int processingCount;

	public int getActivityBadge() {
		return activityBadge;
	}

	public int getAvailableCount() {
		return availableCount;
	}

	public int getFeedbackCount() {
		return feedbackCount;
	}

	public int getNoticesCount() {
		return noticesCount;
	}

	public int getNoviceBadge() {
		return noviceBadge;
	}

	public int getPaddingCount() {
		return paddingCount;
	}

	public int getProcessingCount() {
		return processingCount;
	}

	public void setActivityBadge(int activityBadge) {
		this.activityBadge = activityBadge;
	}

	public void setAvailableCount(int availableCount) {
		this.availableCount = availableCount;
	}

	public void setFeedbackCount(int feedbackCount) {
		this.feedbackCount = feedbackCount;
	}

	public void setNoticesCount(int noticesCount) {
		this.noticesCount = noticesCount;
	}

	public void setNoviceBadge(int noviceBadge) {
		this.noviceBadge = noviceBadge;
	}

	public void setPaddingCount(int paddingCount) {
		this.paddingCount = paddingCount;
	}

	public void setProcessingCount(int processingCount) {
		this.processingCount = processingCount;
	}

}
