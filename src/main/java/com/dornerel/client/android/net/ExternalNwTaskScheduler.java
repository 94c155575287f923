/*
 * Holds the shared task queue that the worker thread drains. The static safety monitor guards
 * every change to the Vector. The separate lock object is used only for wait and notify: addTask
 * notifies it and ExternalNwTaskThread waits on it. Tasks leave in insertion order, except that
 * the earliest high-priority task goes first.
 */
package com.dornerel.client.android.net;

import java.util.Vector;

/**
 * The scheduler- controlled
 */

public class ExternalNwTaskScheduler {
	/**
	 * Static, so it stays the same monitor after setInstance replaces the scheduler; each new
	 * instance gets its own lock, though.
	 */
	static Object safety = new Object();

	static private ExternalNwTaskScheduler myInstance;

	private Vector fifoQueue = new Vector();
	private Object lock = new Object();

	// This is a singleton, you cant instantiate it!
	private ExternalNwTaskScheduler() {

	};

	synchronized public static ExternalNwTaskScheduler getInstance() {
		synchronized (ExternalNwTaskScheduler.safety) {
			if (myInstance == null) {
				myInstance = new ExternalNwTaskScheduler();
			}
		}
		return myInstance;
	}

	public static void setInstance(ExternalNwTaskScheduler instance) {
		myInstance = instance;
	}

	/**
	 * The notify happens after the add, while safety is still held, so a woken worker always finds
	 * the new task.
	 */
	public void addTask(ExternalNwTask entry) {
		synchronized (ExternalNwTaskScheduler.safety) {
			this.fifoQueue.addElement(entry);

			synchronized (lock) {
				lock.notify();
			}
		}
	}

	public boolean checkTasks(int taskId) {
		boolean found = false;
		synchronized (ExternalNwTaskScheduler.safety) {
			for(int i = 0;i<fifoQueue.size();i++){
				ExternalNwTask task = (ExternalNwTask)fifoQueue.elementAt(i);
				if(task.getTaskType() == taskId){
					found = true;
					break;
				}
			}
		}
		return found;
	}

	/**
	 * Returns the index of the first flagged task, or 0 when none is flagged. For example, with
	 * [A, B(high), C(high)] it returns 1.
	 */
	private int getHighPriorityTask() {
		synchronized (ExternalNwTaskScheduler.safety) {
			int highPriorityIndex = 0;
			for(int i = 0;i<fifoQueue.size();i++){
				ExternalNwTask task = (ExternalNwTask)fifoQueue.elementAt(i);
				if(task.getIsHighPriority()){
					highPriorityIndex  = i;
					break;
				}
			}
			return highPriorityIndex;
		}
	}

	/**
	 * Called on an empty queue, elementAt(0) throws ArrayIndexOutOfBoundsException; the worker
	 * checks isEmpty first.
	 */
	public ExternalNwTask removeTask() {
		ExternalNwTask rit;
		synchronized (ExternalNwTaskScheduler.safety) {
			int highPriority = getHighPriorityTask();
			rit = (ExternalNwTask) fifoQueue.elementAt(highPriority);
			this.fifoQueue.removeElementAt(highPriority);
		}
		return rit;
	}

	/**
	 * Reads the Vector under its own monitor, not safety, so the worker may call it while holding
	 * lock.
	 */
	public boolean isEmpty() {
		return this.fifoQueue.isEmpty();
	}

	public void emptyQueue() {
		synchronized (ExternalNwTaskScheduler.safety) {
			this.fifoQueue.removeAllElements();
		}
	}

	public Object getLock() {
		synchronized (ExternalNwTaskScheduler.safety) {
			return this.lock;
		}
	}

}
