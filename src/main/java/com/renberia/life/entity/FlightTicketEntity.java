/*
 * Holds one flight result as a flat serializable bean built on InstructEntity. It has request-side
 * fields such as params, category, stage and voice_words, and scalar trip facts such as city
 * names, price and passenger counts. Many per-flight attributes are kept as separate List<String>
 * fields. Every method only returns or stores a field, so no call order is needed and nothing is
 * checked or derived.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 飞机票实体
 *
 */
public class FlightTicketEntity extends InstructEntity implements Serializable {


	/**
	 * Keep this value unchanged across compatible edits, because a different value makes older
	 * serialized instances throw InvalidClassException on reading.
	 */
	private static final long serialVersionUID = -3179592910676868032L;

	private String params;
	private int category;
	private String stage;
	private String voice_words;
	private boolean hasBeenTranslated;
	/**
	 * departure_city and arrival_city are single Strings, while departure_city_code and
	 * arrival_city_code are lists, so a city name and its code list do not share an index.
	 */
	private String departure_city;// 出发城市
	private String arrival_city;// 到达城市
	/**
	 * Each List field is set and stored on its own, and nothing keeps their sizes equal. Code that
	 * reads, for example, number.get(i) together with departure_time.get(i) must check both sizes
	 * first, or it risks IndexOutOfBoundsException.
	 */
	private List<String> departure_time; // 出发时间
	private List<String> arrival_time; // 到达时间
	private List<String> carrier;
	private List<String> carrier_code; // 航空公司代码码
	private List<String> number; // 航班号
	private List<String> departure_airport;
	private List<String> departure_airport_code; // 机场代码（出发）
	private List<String> arrival_airport; // 到达机场
	private List<String> arrival_airport_code; // 机场代码（到达）
	private List<String> departure_city_code; // 城市代码（出发）
	private List<String> arrival_city_code; // 城市代码（到达）
	private List<String> aircraft; // 航班类型
	private List<String> cabin; // 舱位等级
	private List<String> duration; // 所需时长
	/**
	 * price is a String, so any sum with other amounts needs parsing first.
	 */
	private String price; // 价格
	/**
	 * The counts are primitive ints that read 0 when unset, and return_trip and stop are primitive
	 * booleans that read false. An absent value therefore cannot be told apart from an explicit
	 * zero or false.
	 */
	private int adult_number; // 成人人数
	private int child_number; // 儿童人数
	private boolean return_trip; // 是否往返
	/**
	 * stop_city and stop are set separately, and nothing ties a non-null stop_city to stop being
	 * true.
	 */
	private String stop_city; // 中转城市
	private boolean stop; // 是否中转
	private List<String> flightTypeFullName; // 完整航班名

	/**
	 * Accessor names keep the underscores of their fields, as in getAdult_number and
	 * isReturn_trip, so bean property names derived from them contain underscores too.
	 */
	public int getAdult_number() {
		return adult_number;
	}

	public List<String> getAircraft() {
		return aircraft;
	}

	public List<String> getArrival_airport() {
		return arrival_airport;
	}

	public List<String> getArrival_airport_code() {
		return arrival_airport_code;
	}

	public String getArrival_city() {
		return arrival_city;
	}

	public List<String> getArrival_city_code() {
		return arrival_city_code;
	}

	public List<String> getArrival_time() {
		return arrival_time;
	}

	public List<String> getCabin() {
		return cabin;
	}

	public List<String> getCarrier() {
		return carrier;
	}

	public List<String> getCarrier_code() {
		return carrier_code;
	}

	public int getCategory() {
		return category;
	}

	public int getChild_number() {
		return child_number;
	}

	public List<String> getDeparture_airport() {
		return departure_airport;
	}

	public List<String> getDeparture_airport_code() {
		return departure_airport_code;
	}

	public String getDeparture_city() {
		return departure_city;
	}

	public List<String> getDeparture_city_code() {
		return departure_city_code;
	}

	public List<String> getDeparture_time() {
		return departure_time;
	}

	public List<String> getDuration() {
		return duration;
	}

	public List<String> getFlightTypeFullName() {
		return flightTypeFullName;
	}

	public List<String> getNumber() {
		return number;
	}

	public String getParams() {
		return params;
	}

	public String getPrice() {
		return price;
	}

	public String getStage() {
		return stage;
	}

	public String getStop_city() {
		return stop_city;
	}

	public String getVoice_words() {
		return voice_words;
	}

	public boolean isHasBeenTranslated() {
		return hasBeenTranslated;
	}

	public boolean isReturn_trip() {
		return return_trip;
	}

	public boolean isStop() {
		return stop;
	}

	public void setAdult_number(int adult_number) {
		this.adult_number = adult_number;
	}

	public void setAircraft(List<String> aircraft) {
		this.aircraft = aircraft;
	}

	public void setArrival_airport(List<String> arrival_airport) {
		this.arrival_airport = arrival_airport;
	}

	public void setArrival_airport_code(List<String> arrival_airport_code) {
		this.arrival_airport_code = arrival_airport_code;
	}

	public void setArrival_city(String arrival_city) {
		this.arrival_city = arrival_city;
	}

	public void setArrival_city_code(List<String> arrival_city_code) {
		this.arrival_city_code = arrival_city_code;
	}

	public void setArrival_time(List<String> arrival_time) {
		this.arrival_time = arrival_time;
	}

	public void setCabin(List<String> cabin) {
		this.cabin = cabin;
	}

	public void setCarrier(List<String> carrier) {
		this.carrier = carrier;
	}

	public void setCarrier_code(List<String> carrier_code) {
		this.carrier_code = carrier_code;
	}

	public void setCategory(int category) {
		this.category = category;
	}

	public void setChild_number(int child_number) {
		this.child_number = child_number;
	}

	public void setDeparture_airport(List<String> departure_airport) {
		this.departure_airport = departure_airport;
	}

	public void setDeparture_airport_code(List<String> departure_airport_code) {
		this.departure_airport_code = departure_airport_code;
	}

	public void setDeparture_city(String departure_city) {
		this.departure_city = departure_city;
	}

	public void setDeparture_city_code(List<String> departure_city_code) {
		this.departure_city_code = departure_city_code;
	}

	public void setDeparture_time(List<String> departure_time) {
		this.departure_time = departure_time;
	}

	public void setDuration(List<String> duration) {
		this.duration = duration;
	}

	public void setFlightTypeFullName(List<String> flightTypeFullName) {
		this.flightTypeFullName = flightTypeFullName;
	}

	public void setHasBeenTranslated(boolean hasBeenTranslated) {
		this.hasBeenTranslated = hasBeenTranslated;
	}

	public void setNumber(List<String> number) {
		this.number = number;
	}

	public void setParams(String params) {
		this.params = params;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setReturn_trip(boolean return_trip) {
		this.return_trip = return_trip;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public void setStop(boolean stop) {
		this.stop = stop;
	}

	public void setStop_city(String stop_city) {
		this.stop_city = stop_city;
	}

	public void setVoice_words(String voice_words) {
		this.voice_words = voice_words;
	}
}
