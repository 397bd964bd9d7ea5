/*
 * Carries the fields of one point of interest: name, address, administrative names, location,
 * distance, phone, type codes and a nested BizExtBean with cost, meal-ordering and rating strings.
 * Every value is a string, stored and returned by plain accessors with no parsing or checks, so
 * the caller must convert numeric-looking fields such as distance or location. Both classes are
 * Serializable. BizExtBean must stay so, because the outer object serializes its biz_ext reference
 * along with itself.
 */
package com.renberia.life.entity;

import java.io.Serializable;

public class MapPOIEntity implements Serializable{

    private static final long serialVersionUID = -4439292287587557433L;
    private String address;
	private String adname;
	/**
	 * Null until setBiz_ext is called, so code reading cost or rating through it must check for
	 * null first.
	 */
	private BizExtBean biz_ext;
	private String biz_type;
	private String businessarea;
	private String cityname;
	private String direction;
	private String distance;
	private String id;
	private String location;
	private String name;
	private String pname;
	private String poiweight;
	private String shopinfo;
	private String tel;
	private String type;
	private String typecode;
	
    public String getAddress() {
		return address;
	}
	public String getAdname() {
		return adname;
	}
	public BizExtBean getBiz_ext() {
		return biz_ext;
	}
	/**
	 * Returns Object although the field and setter use String, as do getBusinessarea and
	 * getPoiweight. Callers must cast the result or call toString to use the value as text.
	 */
	public Object getBiz_type() {
		return biz_type;
	}
	public Object getBusinessarea() {
		return businessarea;
	}
	public String getCityname() {
		return cityname;
	}
	public String getDirection() {
		return direction;
	}
	public String getDistance() {
		return distance;
	}
	public String getId() {
		return id;
	}
	public String getLocation() {
		return location;
	}
	public String getName() {
		return name;
	}
	public String getPname() {
		return pname;
	}
	public Object getPoiweight() {
		return poiweight;
	}
	public String getShopinfo() {
		return shopinfo;
	}
	public String getTel() {
		return tel;
	}
	public String getType() {
		return type;
	}
	public String getTypecode() {
		return typecode;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setAdname(String adname) {
		this.adname = adname;
	}
	public void setBiz_ext(BizExtBean biz_ext) {
		this.biz_ext = biz_ext;
	}
	public void setBiz_type(String biz_type) {
		this.biz_type = biz_type;
	}
	public void setBusinessarea(String businessarea) {
		this.businessarea = businessarea;
	}
	public void setCityname(String cityname) {
		this.cityname = cityname;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPname(String pname) {
		this.pname = pname;
	}
	public void setPoiweight(String poiweight) {
		this.poiweight = poiweight;
	}
	public void setShopinfo(String shopinfo) {
		this.shopinfo = shopinfo;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTypecode(String typecode) {
		this.typecode = typecode;
	}



	/**
	 * Static, so it holds no reference to an enclosing MapPOIEntity and can be created and
	 * serialized on its own, referenced as MapPOIEntity.BizExtBean.
	 */
	public static class BizExtBean implements Serializable {

        private static final long serialVersionUID = 2812226525098703738L;
        private String cost;
		private String meal_ordering;
		private String rating;
		
		public String getCost() {
			return cost;
		}
		
		public String getMeal_ordering() {
			return meal_ordering;
		}
		public String getRating() {
			return rating;
		}
		public void setCost(String cost) {
			this.cost = cost;
		}
		public void setMeal_ordering(String meal_ordering) {
			this.meal_ordering = meal_ordering;
		}
		public void setRating(String rating) {
			this.rating = rating;
		}
		
		
	}
}
