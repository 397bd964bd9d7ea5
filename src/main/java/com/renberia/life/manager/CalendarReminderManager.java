/*
 * Writes app reminders into the system calendar through CalendarContract and sends them on to the
 * server. addReminder and updateReminder first resolve this app's own calendar with
 * getOrCreateCalendarId. That method looks up rows for the app's account and, when none exist,
 * inserts a local calendar as a sync adapter. Both methods then turn an AlarmClockEntity into an
 * event row, with a weekly RRULE built by toRepeatDays. addReminder also adds a one-minute alert
 * reminder, stores the new event id on the entity and uploads it; updateReminder later finds the
 * event by that stored id, and deleteEvent removes an event and its reminder rows by id.
 */
package com.renberia.life.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.android.baselibrary.utils.GsonUtils;
import com.dravavio.comm.util.LogUtil;
import com.renberia.life.entity.matter.AlarmClockEntity;
import com.renberia.life.presenter.AlarmClockPresenter;
import com.renberia.life.util.DateTimeUtil;
import com.renberia.life.view.AlarmView;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

//添加日历事件
public class CalendarReminderManager implements AlarmView {
	//日历账户名称
	private static String calendarName = "lifeassist";
	//日历账户
	private static String accountName = "lifeassist@mail.example";
	//日历账户类型
	private static String accountType = "com.android.lifeassist";
	//显示名称
	private static String displayName = "生活助理";

	/**
	 * Shared instance handed out by getInstance, created lazily under the class lock.
	 */
	private static CalendarReminderManager instance;

	/**
	 * 获取系统日历的ID，不存在时创建本地日历账户
	 */
	private int getOrCreateCalendarId(Context mContext) {
		// 查询日历账户
		int calId = queryCalendarId(mContext);
		// A negative id means no calendar of this app's account was found, so one is created
		// before giving up.
		if (calId >= 0) {
			return calId;
		} else {
			long result = createLocalCalendar(mContext);
			if (result >= 0) {
				// Re-queries instead of using the inserted id, so the result is the first calendar
				// row of this app's account.
				return queryCalendarId(mContext);
			} else {
				// -1 when the calendar insert returned no row; addReminder then returns without
				// writing anything.
				return -1;
			}
		}
	}

	private int queryCalendarId(Context mContext) {
		// Matches on both account name and type, so calendars of other accounts never match; the
		// null projection fetches every column, but only _ID is read.
		Cursor cursor = mContext.getContentResolver().query(
			CalendarContract.Calendars.CONTENT_URI, null,
			CalendarContract.Calendars.ACCOUNT_NAME + " = ? AND " + CalendarContract.Calendars.ACCOUNT_TYPE + " = ?",
			new String[] { accountName, accountType }, null);
		try {
			if (cursor == null) { // 查询返回空值
				return -1;
			}
			int count = cursor.getCount();
			// Only calendars of this app's account count here, such as the one created by
			// createLocalCalendar.
			if (count > 0) { // 存在现有账户，取第一个账户的id返回
				cursor.moveToFirst();
				return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
			}
		} finally {
			// The finally block closes the cursor on every return path, including the early
			// returns inside try.
			if (cursor != null) {
				cursor.close();
			}
		}
		// Reached when the cursor holds no rows.
		return -1;
	}

	//删除日历事件，无写日历权限时返回-2
	public static int deleteEvent(Context mContext, long eventId) {
		Uri eventsUri = CalendarContract.Events.CONTENT_URI;
		Uri remindersUri = CalendarContract.Reminders.CONTENT_URI;
		String selection = "(" + CalendarContract.Events._ID + " = ?)";
		String[] selectionArgs = new String[] { String.valueOf(eventId) };
		int count = 0;
		// From Android 6.0 the permission is checked at run time; without WRITE_CALENDAR the
		// method returns -2 before touching either table, so callers can tell it apart from 0 rows
		// deleted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (mContext.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
				count = mContext.getContentResolver().delete(eventsUri, selection, selectionArgs);
			} else {
				return -2;
			}
		} else {
			count = mContext.getContentResolver().delete(eventsUri, selection, selectionArgs);
		}
		// Reminder rows are keyed by EVENT_ID rather than _ID, so they need a second delete; its
		// row count is not added to the result.
		selection = "(" + CalendarContract.Reminders.EVENT_ID + " = ?)";
		selectionArgs = new String[] { String.valueOf(eventId) };
		mContext.getContentResolver().delete(remindersUri, selection, selectionArgs);
		LogUtil.i("删除事项成功" + count);
		// Returns only the number of event rows deleted for this id.
		return count;
	}

	//获取实例
	public static synchronized CalendarReminderManager getInstance() {
		if (null == instance) {
			instance = new CalendarReminderManager();

		}
		return instance;
	}

	/**
	 * 将重复的星期转换为 RRULE 中 BYDAY 的格式
	 *
	 * @return 列表为空时返回null
	 */
	public static String toRepeatDays(List<String> repeatTypes) {
		// Null or empty input yields null, which the callers treat as a one-time, non-repeating
		// event.
		if (null != repeatTypes && repeatTypes.size() > 0) {
			String repeat = "";
			// Each day name adds its two-letter code, with a comma after every item but the last;
			// for example [MONDAY, WEDNESDAY, FRIDAY] gives "MO,WE,FR". Names outside MONDAY to
			// SUNDAY match no case and add no code.
			for (int i = 0; i < repeatTypes.size(); i++) {
				String weeDay = repeatTypes.get(i);
				switch (weeDay) {
					case "MONDAY":
						if (i == repeatTypes.size() - 1) {
							repeat = repeat + "MO";
						} else {
							repeat = repeat + "MO,";
						}
						break;
					case "TUESDAY":
						if (i == repeatTypes.size() - 1) {
							repeat = repeat + "TU";
						} else {
							repeat = repeat + "TU,";
						}
						break;
					case "WEDNESDAY":
						if (i == repeatTypes.size() - 1) {
							repeat = repeat + "WE";
						} else {
							repeat = repeat + "WE,";
						}
						break;
					case "THURSDAY":
						if (i == repeatTypes.size() - 1) {
							repeat = repeat + "TH";
						} else {
							repeat = repeat + "TH,";
						}
						break;
					case "FRIDAY":
						if (i == repeatTypes.size() - 1) {
							repeat = repeat + "FR";
						} else {
							repeat = repeat + "FR,";
						}
						break;
					case "SATURDAY":
						if (i == repeatTypes.size() - 1) {
							repeat = repeat + "SA";
						} else {
							repeat = repeat + "SA,";
						}
						break;
					case "SUNDAY":
						if (i == repeatTypes.size() - 1) {
							repeat = repeat + "SU";
						} else {
							repeat = repeat + "SU,";
						}
						break;
				}
			}
			return repeat;
		}
		return null;
	}

	/**
	 * 创建本地日历账户，以同步适配器身份插入到CalendarContract.Calendars表
	 * @return id，失败时返回-1
	 */
	private long createLocalCalendar(Context mContext) {
		// The calendar's time zone is the device default at the moment the calendar is created.
		TimeZone timeZone = TimeZone.getDefault();
		ContentValues value = new ContentValues();
		value.put(CalendarContract.Calendars.NAME, calendarName);
		value.put(CalendarContract.Calendars.ACCOUNT_NAME, accountName);
		value.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
		value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, displayName);
		value.put(CalendarContract.Calendars.VISIBLE, 1);
		value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
		value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
			CalendarContract.Calendars.CAL_ACCESS_OWNER);
		value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
		value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
		value.put(CalendarContract.Calendars.OWNER_ACCOUNT, accountName);
		value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

		Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
		// The provider accepts inserts into the Calendars table only from a sync adapter, marked
		// by CALLER_IS_SYNCADAPTER together with the matching account name and type on the URI.
		calendarUri = calendarUri.buildUpon()
			.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
			.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, accountName)
			.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
			.build();

		Uri result = mContext.getContentResolver().insert(calendarUri, value);
		// The new row id is the last path segment of the returned URI; a null URI becomes -1.
		return result == null ? -1 : ContentUris.parseId(result);
	}

	/**
	 * 添加日历提醒事项
	 *
	 * @param mContext      上下文
	 * @param mAlarmClockEntity 事件
	 */
	public void addReminder(Context mContext, AlarmClockEntity mAlarmClockEntity) {
		// Returns silently on a missing context, calendar or entity; nothing is inserted or
		// uploaded in those cases.
		if (mContext == null) {
			return;
		}
		// 获取日历账户ID
		int calId = getOrCreateCalendarId(mContext);
		if (calId < 0) {
			return;
		}
		if (mAlarmClockEntity == null) {
			return;
		}
        // Fields are joined without zero padding, so hour 9 and minute 5 give "9:5"; the string is
        // then parsed with the pattern yyyy-MM-dd HH:mm into epoch milliseconds.
        String time = mAlarmClockEntity.getYear() + "-" + mAlarmClockEntity.getMonthValue() + "-" +
			mAlarmClockEntity.getDayOfMonth() + " " + mAlarmClockEntity.getHour() + ":" +
			mAlarmClockEntity.getMinute();
		Calendar mCalendar = Calendar.getInstance();
		mCalendar.setTimeInMillis(DateTimeUtil.parseDateWithFormat(time, "yyyy-MM-dd HH:mm"));
		long start = mCalendar.getTime().getTime();
		mCalendar.setTimeInMillis(start + 10 * 60 * 1000);
		String EventRRule = toRepeatDays(mAlarmClockEntity.getRepeatType());
		String title = "助理提醒";
		ContentValues event = new ContentValues();
		event.put(CalendarContract.Events.TITLE, title);
		event.put(CalendarContract.Events.DESCRIPTION,
			mAlarmClockEntity.getRemindContent());
		event.put(CalendarContract.Events.CALENDAR_ID, calId);
		event.put(CalendarContract.Events.DTSTART, start);
		// DTEND is set equal to DTSTART, so the event has zero length.
		event.put(CalendarContract.Events.DTEND, start);
		//"hasAlarm"必须设置为1这样Reminders中的内容才会被调用。(如果为0，则不提醒)
		event.put(CalendarContract.Events.HAS_ALARM, "OPEN".equals(mAlarmClockEntity.getState())?1:0);//设置有提醒
		// The event time zone is fixed to Asia/Shanghai; it does not follow the device default
		// used when the calendar was created.
		event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
		// With repeat days the event recurs weekly, e.g. "MO,FR" becomes FREQ=WEEKLY;BYDAY=MO,FR;
		// without them no RRULE column is written and the event happens once.
		if (!TextUtils.isEmpty(EventRRule)) {
			event.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;BYDAY=" + EventRRule);
		}
		Uri newEvent = null;
		// On Android 6.0 and later a missing WRITE_CALENDAR permission leaves newEvent null, so
		// the method returns without adding a reminder or uploading.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (mContext.checkSelfPermission(Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
				newEvent = mContext.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
			}
		} else {
			newEvent = mContext.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
		}
		if (newEvent == null) {
			return;
		}
		// 事件提醒的设定
		long id = ContentUris.parseId(newEvent);
		// The reminder row points at the new event's id, so it can only be written after the event
		// insert succeeds.
		ContentValues values = new ContentValues();
		values.put(CalendarContract.Reminders.EVENT_ID, id);
		// 提前1分钟提醒
		values.put(CalendarContract.Reminders.MINUTES, 1);
		values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
		mContext.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, values);
		// The event id is stored on the entity as an int and uploaded with it; updateReminder
		// later matches the row through getAndroidId.
		mAlarmClockEntity.setAndroidId((int) id);
		LogUtil.i("CalendarReminderManager" + id);
		uploadAlarmClock(mAlarmClockEntity);
	}

	/**
	 * 更新日历提醒事项
	 *
	 * @param mContext      上下文
	 * @param mAlarmClockEntity 事件
	 */
	@SuppressLint("MissingPermission")
	public void updateReminder(Context mContext, AlarmClockEntity mAlarmClockEntity) {
		// Queries all event rows only to check that some exist; with none the method returns
		// without updating.
		Cursor cursor = mContext.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null);
		try {
			if (cursor.getCount() <= 0) {
				return;
			}
			if (mAlarmClockEntity == null) {
				return;
			}
			// 获取日历账户ID
			int calId = getOrCreateCalendarId(mContext);
			// Start time and event columns are built as in addReminder, so an update rewrites
			// title, description, calendar, times, alarm flag, time zone and rule together.
			String time = mAlarmClockEntity.getYear() + "-" + mAlarmClockEntity.getMonthValue() + "-" +
				mAlarmClockEntity.getDayOfMonth() + " " + mAlarmClockEntity.getHour() + ":" +
				mAlarmClockEntity.getMinute();
			Calendar mCalendar = Calendar.getInstance();
			mCalendar.setTimeInMillis(DateTimeUtil.parseDateWithFormat(time, "yyyy-MM-dd HH:mm"));
			long start = mCalendar.getTime().getTime();
			mCalendar.setTimeInMillis(start + 10 * 60 * 1000);
			String EventRRule = toRepeatDays(mAlarmClockEntity.getRepeatType());
			String title = "助理提醒";
			ContentValues event = new ContentValues();
			event.put(CalendarContract.Events.TITLE, title);
			event.put(CalendarContract.Events.DESCRIPTION,
				mAlarmClockEntity.getRemindContent());
			event.put(CalendarContract.Events.CALENDAR_ID, calId);
			event.put(CalendarContract.Events.DTSTART, start);
			event.put(CalendarContract.Events.DTEND, start);
			//"hasAlarm"必须设置为1这样Reminders中的内容才会被调用。(如果为0，则不提醒)
			event.put(CalendarContract.Events.HAS_ALARM, "OPEN".equals(mAlarmClockEntity.getState())?1:0);//设置有提醒
			event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
			if (!TextUtils.isEmpty(EventRRule)) {
				event.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY;BYDAY=" + EventRRule);
			} else {
				// Unlike addReminder, an empty repeat list clears RRULE explicitly, so a formerly
				// repeating event becomes a single one.
				event.putNull(CalendarContract.Events.RRULE);
			}
			String selection = "(" + CalendarContract.Events._ID + " = ?)";
			// The row is matched by the id addReminder saved through setAndroidId; an entity that
			// was never added matches no row and update returns 0.
			String[] selectionArgs = new String[] { String.valueOf(mAlarmClockEntity.getAndroidId()) };
			Uri events = CalendarContract.Events.CONTENT_URI;
			//更新日历提醒事项
			int update = mContext.getContentResolver().update(events, event, selection, selectionArgs);
			// A zero count is only logged; the caller gets no result from this method.
			if (update <= 0) {
				LogUtil.i("CalendarReminderManager" + "更新失败");
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * 上传数据
	 * @param mAlarmClockEntity
	 */
	public void uploadAlarmClock(AlarmClockEntity mAlarmClockEntity) {
		// A new presenter is made for each upload, with this manager passed as its AlarmView.
		AlarmClockPresenter mAlarmClockPresenter = new AlarmClockPresenter(this);
		mAlarmClockPresenter.loadAlarmClock(RequestBodyFactory.buildAlarmClockUpdateParams(mAlarmClockEntity));
	}

	/**
	 * 显示日历提醒
	 *
	 * @param mAlarmClockEntity 事件
	 */
	@Override
	public void showAlarmClock(AlarmClockEntity mAlarmClockEntity) {
		// Only logs the entity as JSON.
		LogUtil.i("mAlarmClockEntity-------------- 更新成功" + GsonUtils.toJson(mAlarmClockEntity));
	}

	@Override
	public void showAlarmClockList(List<AlarmClockEntity> timings) {

	}

	@Override
	public void showAlarmClockDelete() {

	}

	@Override
	public Context getContext() {
		return null;
	}
}
