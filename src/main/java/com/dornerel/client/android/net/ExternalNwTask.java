/*
 * Describes one unit of network work: an integer type, an optional payload object and a priority
 * flag. ExternalNwTaskHandler.Execute switches on the type. ExternalNwTaskScheduler.removeTask
 * takes the first queued task whose flag is set, or else the oldest one.
 */
package com.dornerel.client.android.net;

/**
 * This will get set up with the objects to be execute, hand the task to the
 * scheduler
 */
public class ExternalNwTask {

	/**
	 * Only AUTHENTICATE_USER has its payload passed on by itself; the other handlers receive the
	 * whole task.
	 */
	public void setObj(Object obj) {
		this.obj = obj;
	}

	// Task ID's
	public static final int AUTHENTICATE_USER = 0;
	/**
	 * These values are matched in ExternalNwTaskHandler.Execute. Renumbering one changes which
	 * handler runs for it.
	 */
	public static final int GET_USER_PROFILE = 1;
	public static final int SYNC_LIST = 2;
	public static final int FETCH_WEEKLY_SPECIALS = 3;
	public static final int FETCH_PERSONALIZED_DEALS = 4;
	public static final int FETCH_PERSONALIZED_DEALS_BY_ID = 5;
	public static final int FETCH_COUPONS_BY_ID = 6;
	public static final int FETCH_SHOPPINGLIST_HIRARCHY = 7;
	public static final int FETCH_PD_HIRARCHY = 8;
	public static final int FETCH_MFG_HIRARCHY = 9;
	public static final int FETCH_MFG_COUPONS = 10;
	public static final int FETCH_MY_CARD_COUPONS = 11;
	public static final int CLIP_COUPON = 12;
	public static final int PERSONALIZED_CONTENT = 13;
	public static final int UPDATE_CLUBCARD = 14;
	public static final int FETCH_DEALMATCH = 15;
	
	private boolean isHighPriority = false; // set as high priority to run first
	/**
	 * Fixed by the constructor; there is no setter, so a task's type cannot change once it is
	 * queued.
	 */
	private int taskType;
	private Object obj;

	public Object getObj() {
		return this.obj;
	}

	public ExternalNwTask(int tasktype) {
		this.taskType = tasktype;
	}

	public int getTaskType() {
		return this.taskType;
	}

	public boolean getIsHighPriority() {
		return isHighPriority;
	}

	public void setisHighPriority(boolean highPriority) {
		isHighPriority = highPriority;

	}
}
