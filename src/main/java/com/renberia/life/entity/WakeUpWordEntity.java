/*
 * Holds a word, an optional realWork string and a check flag that starts true with either
 * constructor; the one-argument constructor leaves realWork null until setRealWork is called.
 */
package com.renberia.life.entity;

public class WakeUpWordEntity {
	private String realWork;
	private String word;
	private boolean check = true;

	public WakeUpWordEntity(String word) {
		this.word = word;
	}

	public WakeUpWordEntity(String word, String realWork) {
		this.word = word;
		this.realWork = realWork;
	}

	public String getRealWork() {
		return realWork;
	}

	public String getWord() {
		return word;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public void setRealWork(String realWork) {
		this.realWork = realWork;
	}

	public void setWord(String word) {
		this.word = word;
	}
}
