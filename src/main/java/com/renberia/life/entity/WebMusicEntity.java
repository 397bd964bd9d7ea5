/*
 * Groups message, duration, progress and state strings, a pay flag, two ints named position and
 * slience, and an ArrayList of MusicCardEntity, with no logic beyond getters and setters.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class WebMusicEntity implements Serializable {
	private static final long serialVersionUID = 6499168545012451451L;

	private String message;

	/**
	 * Duration and progress are Strings here, so no arithmetic on them happens in this class.
	 */
	private String duration;

	private String progress;

	private String state;

	private boolean pay;

	private int position;

	private int slience;
	/**
	 * Null until set; setMusic stores the given list reference, so later edits to that list show
	 * through getMusic.
	 */
	private ArrayList<MusicCardEntity> music;

	public String getDuration() {
		return duration;
	}

	public String getMessage() {
		return message;
	}

	public ArrayList<MusicCardEntity> getMusic() {
		return music;
	}

	public int getPosition() {
		return position;
	}

	public String getProgress() {
		return progress;
	}

	public int getSlience() {
		return slience;
	}

	public String getState() {
		return state;
	}

	public boolean isPay() {
		return pay;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMusic(ArrayList<MusicCardEntity> music) {
		this.music = music;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setProgress(String progress) {
		this.progress = progress;
	}

	public void setSlience(int slience) {
		this.slience = slience;
	}

	public void setState(String state) {
		this.state = state;
	}
}
