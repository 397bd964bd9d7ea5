/*
 * Holds one day's weather: high and low temperatures, a text description with an icon number,
 * current temperature, date, weekday and city name, all as plain fields with getters and setters.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class WeatherEntity implements Serializable {

	private static final long serialVersionUID = -5700532656387323007L;
	private String high;      // 摄氏度，此时表示最高气温
	private String low;       // 摄氏度，此时表示最低气温
	private String weather;   // 天气描述
	private int iconSeq;      // 天气描述对应的天气图标的编号
	/**
	 * Starts as the string none rather than null, so getTemp returns none until a value is set;
	 * temperatures are Strings, so callers must parse them before comparing.
	 */
	private String temp = "none";   // 摄氏度
	private String date;      // 日期，格式：2017-01-10
	private String dayOfWeek; // 星期，格式：星期一
	private String location;   // 城市名

	public String getDate() {
		return date;
	}

	public String getDayOfWeek() {
		return dayOfWeek;
	}

	public String getHigh() {
		return high;
	}

	public int getIconSeq() {
		return iconSeq;
	}

	public String getLocation() {
		return location;
	}

	public String getLow() {
		return low;
	}

	public String getTemp() {
		return temp;
	}

	public String getWeather() {
		return weather;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDayOfWeek(String dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	public void setHigh(String high) {
		this.high = high;
	}

	public void setIconSeq(int iconSeq) {
		this.iconSeq = iconSeq;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLow(String low) {
		this.low = low;
	}

	public void setTemp(String temp) {
		this.temp = temp;
	}

	public void setWeather(String weather) {
		this.weather = weather;
	}
}
