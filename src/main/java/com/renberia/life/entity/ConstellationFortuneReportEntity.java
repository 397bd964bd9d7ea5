/*
 * Holds a report tied to an orderId and childOrderId and split into three sections: leave-alone,
 * wealth and working. Each section has a begin and end date and an ArrayList of item beans. The
 * items carry text fields (title, message, effect, helpless, helpness) and rate values. Every
 * level is a static nested Serializable class, so the whole report serializes as one object graph.
 * All values are only stored and returned.
 */
package com.renberia.life.entity;

import com.android.baselibrary.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ConstellationFortuneReportEntity extends BaseEntity{

	/**
	 * Serialization checks the ID of each class in the graph on its own, so every nested class
	 * below declares its own fixed serialVersionUID too; changing any of them breaks reading
	 * copies written earlier.
	 */
	private static final long serialVersionUID = 8455689734128990336L;
	private String childOrderId;
	/**
	 * The three section fields start as null and nothing here creates them, so reading into a
	 * section that was never set throws NullPointerException.
	 */
	private LiveFortuneLeaveAloneBean liveFortuneLeaveAlone;
	private LiveFortuneWealthBean liveFortuneWealth;
	private LiveFortuneWorkingBean liveFortuneWorking;
	private String orderId;

	public String getChildOrderId() {
		return childOrderId;
	}

	public LiveFortuneLeaveAloneBean getLiveFortuneLeaveAlone() {
		return liveFortuneLeaveAlone;
	}

	public LiveFortuneWealthBean getLiveFortuneWealth() {
		return liveFortuneWealth;
	}

	public LiveFortuneWorkingBean getLiveFortuneWorking() {
		return liveFortuneWorking;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setChildOrderId(String childOrderId) {
		this.childOrderId = childOrderId;
	}

	public void setLiveFortuneLeaveAlone(LiveFortuneLeaveAloneBean liveFortuneLeaveAlone) {
		this.liveFortuneLeaveAlone = liveFortuneLeaveAlone;
	}

	public void setLiveFortuneWealth(LiveFortuneWealthBean liveFortuneWealth) {
		this.liveFortuneWealth = liveFortuneWealth;
	}

	public void setLiveFortuneWorking(LiveFortuneWorkingBean liveFortuneWorking) {
		this.liveFortuneWorking = liveFortuneWorking;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	/**
	 * The class is static, so it is created and serialized without an outer report; a non-static
	 * inner class would carry and serialize a reference to its enclosing object as well.
	 */
	public static class LiveFortuneLeaveAloneBean implements Serializable{

		private static final long serialVersionUID = -4817775892980577960L;
		/**
		 * beginDate and endDate are plain strings. No format is checked here, and nothing ensures
		 * that beginDate comes before endDate.
		 */
		private String beginDate;
		private String endDate;
		/**
		 * The list is declared as ArrayList rather than List, so its setter accepts only
		 * ArrayList, a serializable type; the getter returns the stored list, not a copy.
		 */
		private ArrayList<LeaveAloneRateBean> leaveAloneRate;

		public String getBeginDate() {
			return beginDate;
		}

		public String getEndDate() {
			return endDate;
		}

		public ArrayList<LeaveAloneRateBean> getLeaveAloneRate() {
			return leaveAloneRate;
		}

		public void setBeginDate(String beginDate) {
			this.beginDate = beginDate;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public void setLeaveAloneRate(ArrayList<LeaveAloneRateBean> leaveAloneRate) {
			this.leaveAloneRate = leaveAloneRate;
		}

		public static class LeaveAloneRateBean implements Serializable{

			private static final long serialVersionUID = -2131530842897256908L;
			/**
			 * All three item types share the title, message, effect, helpless and helpness strings
			 * but have no common base class, so code that treats them alike must handle each type
			 * separately. Float rates read 0.0 when never set, so a missing rate looks the same as
			 * a zero rate.
			 */
			private float ambiguousRate;
			private String effect;
			private String helpless;
			private String helpness;
			private float leavealoneRate;
			private String message;
			private String title;

			public float getAmbiguousRate() {
				return ambiguousRate;
			}

			public String getEffect() {
				return effect;
			}

			public String getHelpless() {
				return helpless;
			}

			public String getHelpness() {
				return helpness;
			}

			public float getLeavealoneRate() {
				return leavealoneRate;
			}

			public String getMessage() {
				return message;
			}

			public String getTitle() {
				return title;
			}

			public void setAmbiguousRate(int ambiguousRate) {
				this.ambiguousRate = ambiguousRate;
			}

			public void setEffect(String effect) {
				this.effect = effect;
			}

			public void setHelpless(String helpless) {
				this.helpless = helpless;
			}

			public void setHelpness(String helpness) {
				this.helpness = helpness;
			}

			public void setLeavealoneRate(int leavealoneRate) {
				this.leavealoneRate = leavealoneRate;
			}

			public void setMessage(String message) {
				this.message = message;
			}

			public void setTitle(String title) {
				this.title = title;
			}
		}
	}

	public static class LiveFortuneWealthBean implements Serializable{

		private static final long serialVersionUID = -1333848143864587948L;
		private String beginDate;
		private String endDate;
		/**
		 * This section has the same begin, end and list layout as the leave-alone section, with
		 * WealthHandCutRateBean items.
		 */
		private ArrayList<WealthHandCutRateBean> wealthHandCutRate;

		public String getBeginDate() {
			return beginDate;
		}

		public String getEndDate() {
			return endDate;
		}

		public ArrayList<WealthHandCutRateBean> getWealthHandCutRate() {
			return wealthHandCutRate;
		}

		public void setBeginDate(String beginDate) {
			this.beginDate = beginDate;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public void setWealthHandCutRate(ArrayList<WealthHandCutRateBean> wealthHandCutRate) {
			this.wealthHandCutRate = wealthHandCutRate;
		}

		/**
		 * It must be Serializable because the ArrayList holding it writes out each element; a
		 * non-serializable element would make writing the report throw NotSerializableException.
		 */
		public static class WealthHandCutRateBean implements Serializable{

			private static final long serialVersionUID = 4599540980846871970L;
			private String effect;
			/**
			 * handCutRate is a string, while manmonRate and viceManmonRate are floats, so only the
			 * latter two can be used as numbers without parsing.
			 */
			private String handCutRate;
			private String helpless;
			private String helpness;
			private float manmonRate;
			private String message;
			private String title;
			private float viceManmonRate;

			public String getEffect() {
				return effect;
			}

			public String getHandCutRate() {
				return handCutRate;
			}

			public String getHelpless() {
				return helpless;
			}

			public String getHelpness() {
				return helpness;
			}

			public float getManmonRate() {
				return manmonRate;
			}

			public String getMessage() {
				return message;
			}

			public String getTitle() {
				return title;
			}

			public float getViceManmonRate() {
				return viceManmonRate;
			}

			public void setEffect(String effect) {
				this.effect = effect;
			}

			public void setHandCutRate(String handCutRate) {
				this.handCutRate = handCutRate;
			}

			public void setHelpless(String helpless) {
				this.helpless = helpless;
			}

			public void setHelpness(String helpness) {
				this.helpness = helpness;
			}

			public void setManmonRate(int manmonRate) {
				this.manmonRate = manmonRate;
			}

			public void setMessage(String message) {
				this.message = message;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public void setViceManmonRate(int viceManmonRate) {
				this.viceManmonRate = viceManmonRate;
			}
		}
	}

	/**
	 * The working section has the same begin, end and list layout; its items carry four float
	 * rates (closeRate, dangerRate, doRate, upRate), and each can be set with a float.
	 */
	public static class LiveFortuneWorkingBean implements Serializable{

		private static final long serialVersionUID = -993909952451019004L;
		private String beginDate;
		private String endDate;
		private ArrayList<WorkingRateBean> workingRate;

		public String getBeginDate() {
			return beginDate;
		}

		public String getEndDate() {
			return endDate;
		}

		public ArrayList<WorkingRateBean> getWorkingRate() {
			return workingRate;
		}

		public void setBeginDate(String beginDate) {
			this.beginDate = beginDate;
		}

		public void setEndDate(String endDate) {
			this.endDate = endDate;
		}

		public void setWorkingRate(ArrayList<WorkingRateBean> workingRate) {
			this.workingRate = workingRate;
		}

		public static class WorkingRateBean implements Serializable{

			private static final long serialVersionUID = -4451366948361272977L;
			private float closeRate;
			private float dangerRate;
			private float doRate;
			private String effect;
			private String helpless;
			private String helpness;
			private String message;
			private String title;
			private float upRate;

			public float getCloseRate() {
				return closeRate;
			}

			public float getDangerRate() {
				return dangerRate;
			}

			public float getDoRate() {
				return doRate;
			}

			public String getEffect() {
				return effect;
			}

			public String getHelpless() {
				return helpless;
			}

			public String getHelpness() {
				return helpness;
			}

			public String getMessage() {
				return message;
			}

			public String getTitle() {
				return title;
			}

			public float getUpRate() {
				return upRate;
			}

			public void setCloseRate(float closeRate) {
				this.closeRate = closeRate;
			}

			public void setDangerRate(float dangerRate) {
				this.dangerRate = dangerRate;
			}

			public void setDoRate(float doRate) {
				this.doRate = doRate;
			}

			public void setEffect(String effect) {
				this.effect = effect;
			}

			public void setHelpless(String helpless) {
				this.helpless = helpless;
			}

			public void setHelpness(String helpness) {
				this.helpness = helpness;
			}

			public void setMessage(String message) {
				this.message = message;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public void setUpRate(float upRate) {
				this.upRate = upRate;
			}
		}
	}
}
