/*
 * Models a flight order as a tree of plain value objects. The order holds ids, a phone number,
 * creation time, expiry fields, a record string and a list of FlightRecordBean. Each
 * FlightRecordBean pairs one DepartureTripBean with a list of VendorsBean, and each vendor wraps a
 * DepartureVendorBean of fare, cabin and policy strings beside an integer ticket price. No method
 * computes anything: getters return what setters stored, so whoever fills the tree must keep
 * related fields consistent. Every level is a static nested Serializable class, so serializing the
 * order writes the whole tree.
 */
package com.renberia.life.entity;

import java.io.Serializable;
import java.util.List;

public class MiFlightOrderEntity implements Serializable{

    /**
     * Kept fixed so existing serialized orders still load. Each nested class has its own
     * identifier, which likewise must not change while its serialized form is still being read.
     */
    private static final long serialVersionUID = -8677275213339731717L;
    /**
     * Two separate id fields: id goes through getId/setId and _ID through get_ID/set_ID, and
     * writing one leaves the other unchanged.
     */
    private String id;
	private String _ID;
	/**
	 * createTime and createTimeStamp are independent values stored as given, so setting one does
	 * not update the other.
	 */
	private String createTime;
	private long createTimeStamp;
	/**
	 * expired is a stored flag, not derived from expireIn or the creation time. isExpired reports
	 * whatever was last set, which is false on a new instance.
	 */
	private int expireIn;
	private boolean expired;
	private String phoneNumber;
	/**
	 * The record string and the records list are not linked by any code here, so filling one
	 * leaves the other null.
	 */
	private String record;
	/**
	 * Defaults to false, so an order built with the no-argument constructor reads as not valid
	 * until setValid(true) is called.
	 */
	private boolean valid;
	private List<FlightRecordBean> records;

	public String getCreateTime() {
		return createTime;
	}

	public long getCreateTimeStamp() {
		return createTimeStamp;
	}

	public int getExpireIn() {
		return expireIn;
	}

	public String getId() {
		return id;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getRecord() {
		return record;
	}

	/**
	 * Returns the stored list itself, or null if it was never set, so callers iterating it must
	 * check for null first.
	 */
	public List<FlightRecordBean> getRecords() {
		return records;
	}

	public boolean isValid() {
		return valid;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCreateTimeStamp(long createTimeStamp) {
		this.createTimeStamp = createTimeStamp;
	}

	public void setExpireIn(int expireIn) {
		this.expireIn = expireIn;
	}

	public boolean isExpired() {
		return expired;
	}

	public void setExpired(boolean expired) {
		this.expired = expired;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setRecord(String record) {
		this.record = record;
	}

	public void setRecords(List<FlightRecordBean> records) {
		this.records = records;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public String get_ID() {
		return _ID;
	}

	public void set_ID(String _ID) {
		this._ID = _ID;
	}

	/**
	 * Static, so it can be built without an order instance and carries no hidden outer reference
	 * into serialization; referenced from outside as MiFlightOrderEntity.FlightRecordBean.
	 */
	public static class FlightRecordBean implements Serializable {

        private static final long serialVersionUID = -4282892623278122786L;
        /**
         * Both are null until set, and they are independent, so a record may carry vendors with no
         * trip, or a trip with no vendors.
         */
        private DepartureTripBean departure_trip;
		/**
		 * Each entry holds a ticketPrice and a DepartureVendorBean; the list may be null or empty
		 * when nothing was supplied.
		 */
		private List<VendorsBean> vendors;

		public DepartureTripBean getDeparture_trip() {
			return departure_trip;
		}

		public List<VendorsBean> getVendors() {
			return vendors;
		}

		public void setDeparture_trip(DepartureTripBean departure_trip) {
			this.departure_trip = departure_trip;
		}

		public void setVendors(List<VendorsBean> vendors) {
			this.vendors = vendors;
		}

		/**
		 * Nested two levels deep and referenced as
		 * MiFlightOrderEntity.FlightRecordBean.VendorsBean; like the other levels it is static and
		 * Serializable.
		 */
		public static class VendorsBean implements Serializable {

            private static final long serialVersionUID = -4578940318356480756L;
            private DepartureVendorBean departure_vendor;
			/**
			 * An int, unlike the String price fields in DepartureVendorBean. It reads 0 when never
			 * set and can be compared directly, while those need parsing first.
			 */
			private int ticketPrice;

			public DepartureVendorBean getDeparture_vendor() {
				return departure_vendor;
			}

			public int getTicketPrice() {
				return ticketPrice;
			}

			public void setDeparture_vendor(
					DepartureVendorBean departure_vendor) {
				this.departure_vendor = departure_vendor;
			}

			public void setTicketPrice(int ticketPrice) {
				this.ticketPrice = ticketPrice;
			}

			/**
			 * Referenced as MiFlightOrderEntity.FlightRecordBean.VendorsBean.DepartureVendorBean.
			 * It stores fare, cabin and policy values mostly as strings, plus two flags and a
			 * group id, all without checks.
			 */
			public static class DepartureVendorBean implements Serializable {

                private static final long serialVersionUID = -5332312255137404305L;
                private String cabin_info;
				private String afee;
				/**
				 * barePrice, basePrice, price and ry_price are kept as text exactly as set.
				 * Arithmetic or comparison on them needs a parse, which fails on null or
				 * non-numeric input, so callers must guard it.
				 */
				private String barePrice;
				private String basePrice;
				private String bprtag;
				private String businessExt;
				private String cabin;
				private String cabinCount;
				private String cabinType;
				private String discount;
				private String domain;
				/**
				 * fuzzy and shareShowAct default to false and groupId to 0. Nothing distinguishes
				 * a value that was never set from a real false or 0.
				 */
				private boolean fuzzy;
				private int groupId;
				private String it;
				private String luggage;
				private String policyId;
				private String policyType;
				private String price;
				private String prtag;
				private String ptype;
				private String ry_price;
				private boolean shareShowAct;
				private String vppr;
				private String wrapperId;
				public String getCabin_info() {
					return cabin_info;
				}
				public void setCabin_info(String cabin_info) {
					this.cabin_info = cabin_info;
				}
				public String getAfee() {
					return afee;
				}
				public String getBarePrice() {
					return barePrice;
				}
				public String getBasePrice() {
					return basePrice;
				}
				public String getBprtag() {
					return bprtag;
				}
				public String getBusinessExt() {
					return businessExt;
				}
				public String getCabin() {
					return cabin;
				}
				public String getCabinCount() {
					return cabinCount;
				}
				public String getCabinType() {
					return cabinType;
				}
				public String getDiscount() {
					return discount;
				}
				public String getDomain() {
					return domain;
				}
				public int getGroupId() {
					return groupId;
				}
				public String getIt() {
					return it;
				}
				public String getLuggage() {
					return luggage;
				}
				public String getPolicyId() {
					return policyId;
				}
				
				public String getPolicyType() {
					return policyType;
				}
				public String getPrice() {
					return price;
				}
				public String getPrtag() {
					return prtag;
				}
				public String getPtype() {
					return ptype;
				}
				public String getRy_price() {
					return ry_price;
				}
				
				public String getVppr() {
					return vppr;
				}
				public String getWrapperId() {
					return wrapperId;
				}
				public boolean isFuzzy() {
					return fuzzy;
				}
			
				public boolean isShareShowAct() {
					return shareShowAct;
				}
				public void setAfee(String afee) {
					this.afee = afee;
				}
				public void setBarePrice(String barePrice) {
					this.barePrice = barePrice;
				}
				public void setBasePrice(String basePrice) {
					this.basePrice = basePrice;
				}
				public void setBprtag(String bprtag) {
					this.bprtag = bprtag;
				}
				public void setBusinessExt(String businessExt) {
					this.businessExt = businessExt;
				}
				public void setCabin(String cabin) {
					this.cabin = cabin;
				}
				public void setCabinCount(String cabinCount) {
					this.cabinCount = cabinCount;
				}
				public void setCabinType(String cabinType) {
					this.cabinType = cabinType;
				}
				public void setDiscount(String discount) {
					this.discount = discount;
				}
				public void setDomain(String domain) {
					this.domain = domain;
				}
				public void setFuzzy(boolean fuzzy) {
					this.fuzzy = fuzzy;
				}
				public void setGroupId(int groupId) {
					this.groupId = groupId;
				}
				public void setIt(String it) {
					this.it = it;
				}
				public void setLuggage(String luggage) {
					this.luggage = luggage;
				}
				public void setPolicyId(String policyId) {
					this.policyId = policyId;
				}
				
				public void setPolicyType(String policyType) {
					this.policyType = policyType;
				}
				public void setPrice(String price) {
					this.price = price;
				}
				public void setPrtag(String prtag) {
					this.prtag = prtag;
				}
				public void setPtype(String ptype) {
					this.ptype = ptype;
				}
				public void setRy_price(String ry_price) {
					this.ry_price = ry_price;
				}
				
				public void setShareShowAct(boolean shareShowAct) {
					this.shareShowAct = shareShowAct;
				}
				public void setVppr(String vppr) {
					this.vppr = vppr;
				}
				public void setWrapperId(String wrapperId) {
					this.wrapperId = wrapperId;
				}
				
			}

		}

		/**
		 * Static and nested inside FlightRecordBean, referenced as
		 * MiFlightOrderEntity.FlightRecordBean.DepartureTripBean. It mixes strings for codes,
		 * names and times with int and boolean fields.
		 */
		public static class DepartureTripBean implements Serializable {

            private static final long serialVersionUID = -2096692520164296364L;
            /**
             * The int fields arf, costTime, distance, stopsNum and tof default to 0 and are stored
             * without any range or sign check.
             */
            private int arf;
			private String arrAirport;
			private String arrCode;
			private String arrTerminal;
			private String bairdrome;
			/**
			 * btime, etime and date stay strings as set, so ordering flights or computing
			 * durations from them requires the caller to parse them.
			 */
			private String btime;
			private String carrier;
			private String code;
			/**
			 * The boolean fields codeShare, meal, stop and zhiji default to false on a new
			 * instance.
			 */
			private boolean codeShare;
			private String com;
			private String correct;
			private int costTime;
			private String date;
			private String depAirport;
			private String depCode;
			private String depTerminal;
			private int distance;
			private String eairdrome;
			private String etime;
			private String flightType;
			private String flightTypeFullName;
			private String fromCityName;
			private boolean meal;
			private String msg;
			private String status;
			/**
			 * stop, stopsNum and the stopAirport and stopCity fields are stored separately.
			 * Nothing keeps them consistent, so stop can read false while stopsNum is nonzero if
			 * they were set that way.
			 */
			private boolean stop;
			private String stopAirportCode;
			private String stopAirportFullName;
			private String stopAirportName;
			private String stopCityCode;
			private String stopCityName;
			private int stopsNum;
			private String toCityName;
			private int tof;
			private boolean zhiji;
			public int getArf() {
				return arf;
			}
			
			public String getArrAirport() {
				return arrAirport;
			}
			public String getArrCode() {
				return arrCode;
			}
			public String getArrTerminal() {
				return arrTerminal;
			}
			public String getBairdrome() {
				return bairdrome;
			}
			public String getBtime() {
				return btime;
			}
			public String getCarrier() {
				return carrier;
			}
			public String getCode() {
				return code;
			}
			
			public String getCom() {
				return com;
			}
			public String getCorrect() {
				return correct;
			}
			public int getCostTime() {
				return costTime;
			}
			public String getDate() {
				return date;
			}
			public String getDepAirport() {
				return depAirport;
			}
			
			public String getDepCode() {
				return depCode;
			}
			public String getDepTerminal() {
				return depTerminal;
			}
			public int getDistance() {
				return distance;
			}
			public String getEairdrome() {
				return eairdrome;
			}
			public String getEtime() {
				return etime;
			}
			
			public String getFlightType() {
				return flightType;
			}
			public String getFlightTypeFullName() {
				return flightTypeFullName;
			}
			public String getFromCityName() {
				return fromCityName;
			}
			
			public String getMsg() {
				return msg;
			}
			public String getStatus() {
				return status;
			}
			public String getStopAirportCode() {
				return stopAirportCode;
			}
			public String getStopAirportFullName() {
				return stopAirportFullName;
			}
			public String getStopAirportName() {
				return stopAirportName;
			}
			public String getStopCityCode() {
				return stopCityCode;
			}
			public String getStopCityName() {
				return stopCityName;
			}
			public int getStopsNum() {
				return stopsNum;
			}
			public String getToCityName() {
				return toCityName;
			}
			public int getTof() {
				return tof;
			}
			
			public boolean isCodeShare() {
				return codeShare;
			}
		
			public boolean isMeal() {
				return meal;
			}
			
			public boolean isStop() {
				return stop;
			}
			
			public boolean isZhiji() {
				return zhiji;
			}
			
			public void setArf(int arf) {
				this.arf = arf;
			}
			public void setArrAirport(String arrAirport) {
				this.arrAirport = arrAirport;
			}
			public void setArrCode(String arrCode) {
				this.arrCode = arrCode;
			}
			public void setArrTerminal(String arrTerminal) {
				this.arrTerminal = arrTerminal;
			}
			public void setBairdrome(String bairdrome) {
				this.bairdrome = bairdrome;
			}
			public void setBtime(String btime) {
				this.btime = btime;
			}
			public void setCarrier(String carrier) {
				this.carrier = carrier;
			}
			public void setCode(String code) {
				this.code = code;
			}
			
			public void setCodeShare(boolean codeShare) {
				this.codeShare = codeShare;
			}
			public void setCom(String com) {
				this.com = com;
			}
			public void setCorrect(String correct) {
				this.correct = correct;
			}
			public void setCostTime(int costTime) {
				this.costTime = costTime;
			}
			public void setDate(String date) {
				this.date = date;
			}
			public void setDepAirport(String depAirport) {
				this.depAirport = depAirport;
			}
			public void setDepCode(String depCode) {
				this.depCode = depCode;
			}
			public void setDepTerminal(String depTerminal) {
				this.depTerminal = depTerminal;
			}
			public void setDistance(int distance) {
				this.distance = distance;
			}
			public void setEairdrome(String eairdrome) {
				this.eairdrome = eairdrome;
			}
			public void setEtime(String etime) {
				this.etime = etime;
			}
			
			public void setFlightType(String flightType) {
				this.flightType = flightType;
			}
			public void setFlightTypeFullName(String flightTypeFullName) {
				this.flightTypeFullName = flightTypeFullName;
			}
			public void setFromCityName(String fromCityName) {
				this.fromCityName = fromCityName;
			}
			
			public void setMeal(boolean meal) {
				this.meal = meal;
			}
			
			public void setMsg(String msg) {
				this.msg = msg;
			}
			public void setStatus(String status) {
				this.status = status;
			}
			public void setStop(boolean stop) {
				this.stop = stop;
			}
			public void setStopAirportCode(String stopAirportCode) {
				this.stopAirportCode = stopAirportCode;
			}
			public void setStopAirportFullName(String stopAirportFullName) {
				this.stopAirportFullName = stopAirportFullName;
			}
			public void setStopAirportName(String stopAirportName) {
				this.stopAirportName = stopAirportName;
			}
			public void setStopCityCode(String stopCityCode) {
				this.stopCityCode = stopCityCode;
			}
			public void setStopCityName(String stopCityName) {
				this.stopCityName = stopCityName;
			}
			public void setStopsNum(int stopsNum) {
				this.stopsNum = stopsNum;
			}
			public void setToCityName(String toCityName) {
				this.toCityName = toCityName;
			}
			public void setTof(int tof) {
				this.tof = tof;
			}
			
			public void setZhiji(boolean zhiji) {
				this.zhiji = zhiji;
			}
			
		}
	}
}
