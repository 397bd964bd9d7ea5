/*
 * Holds the fields of an app version update record: version and allowed-version strings, title,
 * subtitle and description text, a file string, size, channel and a few other strings. It has no
 * logic beyond getters, setters and toString, so nothing here compares version with
 * version_allowed or parses either one.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class VersionUpdateEntity implements Serializable {

	/**
	 * Fixed so serialized copies stay readable when fields are added; changing it breaks loading
	 * of earlier ones.
	 */
	private static final long serialVersionUID = 5462626743436188398L;
	private String version;
	private String title;
	private String description;
	/**
	 * A String, not a boolean; this class puts no rule on which values it may hold.
	 */
	private String update;
	/**
	 * An int, so a value above Integer.MAX_VALUE cannot be held here; the unit is not fixed by
	 * this class.
	 */
	private int size;
	private String file;
	private String channel;
	private String system_symbol;
	private String version_allowed;
	private String sub_title;
	private String contact_qq;

	public String getChannel() {
		return channel;
	}

	public String getContact_qq() {
		return contact_qq;
	}

	public String getDescription() {
		return description;
	}

	public String getFile() {
		return file;
	}

	public int getSize() {
		return size;
	}

	public String getSub_title() {
		return sub_title;
	}

	public String getSystem_symbol() {
		return system_symbol;
	}

	public String getTitle() {
		return title;
	}

	public String getUpdate() {
		return update;
	}

	public String getVersion() {
		return version;
	}

	public String getVersion_allowed() {
		return version_allowed;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setContact_qq(String contact_qq) {
		this.contact_qq = contact_qq;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}

	public void setSystem_symbol(String system_symbol) {
		this.system_symbol = system_symbol;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUpdate(String update) {
		this.update = update;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setVersion_allowed(String version_allowed) {
		this.version_allowed = version_allowed;
	}

	/**
	 * Prints all eleven fields, quoting the string ones, so a field added later must be added here
	 * as well to appear.
	 */
	@Override
	public String toString() {
		return "VersionUpdateEntity{" +
				"version='" + version + '\'' +
				", title='" + title + '\'' +
				", description='" + description + '\'' +
				", update='" + update + '\'' +
				", size=" + size +
				", file='" + file + '\'' +
				", channel='" + channel + '\'' +
				", system_symbol='" + system_symbol + '\'' +
				", version_allowed='" + version_allowed + '\'' +
				", sub_title='" + sub_title + '\'' +
				", contact_qq='" + contact_qq + '\'' +
				'}';
	}
}
