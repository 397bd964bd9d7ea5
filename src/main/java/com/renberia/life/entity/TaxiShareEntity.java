/*
 * Carries the title, text, picture reference and two link values used to share something, as a
 * serializable bean of five strings with plain getters and setters; nothing is validated or
 * derived.
 */
package com.renberia.life.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the computed one, and with it the serialized form, is tied
 * to the current field set.
 */
public class TaxiShareEntity implements Serializable {
	private String shareContent;
	private String sharePicture;
	private String shareTitle;
	private String shareUrl;
	private String shareUrlOrigin;
	
	public String getShareContent() {
		return shareContent;
	}
	public String getSharePicture() {
		return sharePicture;
	}
	public String getShareTitle() {
		return shareTitle;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public String getShareUrlOrigin() {
		return shareUrlOrigin;
	}
	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}
	public void setSharePicture(String sharePicture) {
		this.sharePicture = sharePicture;
	}
	public void setShareTitle(String shareTitle) {
		this.shareTitle = shareTitle;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public void setShareUrlOrigin(String shareUrlOrigin) {
		this.shareUrlOrigin = shareUrlOrigin;
	}
	
}
