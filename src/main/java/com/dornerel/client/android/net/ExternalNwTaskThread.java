/*
 * Runs as the single worker that drains ExternalNwTaskScheduler: it takes the next task, hands it
 * to ExternalNwTaskHandler and waits on the scheduler's lock while the queue is empty. stop_thread
 * empties the queue, drops the scheduler instance and wakes the worker. The worker then fetches
 * the scheduler again, or leaves its loop if asked to stop.
 */
package com.dornerel.client.android.net;

import android.os.Process;

import com.dornerel.client.android.util.LogAdapter;

public class ExternalNwTaskThread implements Runnable {
	private boolean run_the_thread = true;
	/**
	 * Volatile and set under the lock, so the worker can tell that a wake-up from stop_thread has
	 * already happened.
	 */
	private volatile boolean scheduler_replaced = false;
	private static String Tag = "ExternalNwTaskThread: ";
	private ExternalNwTaskHandler theConnection;

	public ExternalNwTaskThread() {
	}

	/**
	 * With kill_it false, the thread keeps running, but the queued tasks are still discarded and a
	 * new scheduler is used from then on.
	 */
	public void stop_thread(boolean kill_it) {
		this.run_the_thread = !kill_it;
		ExternalNwTaskScheduler theScheduler = ExternalNwTaskScheduler
				.getInstance();

		theScheduler.emptyQueue();
		// Taken before the instance is dropped, so the notify reaches the lock that the worker may
		// be waiting on.
		Object scheduler_lock = (Object) theScheduler.getLock();

		// run() fetches the scheduler again when woken, so it follows a scheduler created
		// after this point.
		theScheduler.setInstance(null);

		// wake the waiting worker so it can see the stop flag
		synchronized (scheduler_lock) {
			this.scheduler_replaced = true;
			scheduler_lock.notify();
		}
	}

	@Override
	public void run() {
		Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
		ExternalNwTaskScheduler theScheduler;

		theScheduler = ExternalNwTaskScheduler.getInstance();

		LogAdapter.verbose(ExternalNwTaskThread.Tag, "Started");

		while (this.run_the_thread) {
			// Cleared at the start of each pass, so only a stop_thread call made after this point
			// prevents the next wait.
			this.scheduler_replaced = false;
			theScheduler = ExternalNwTaskScheduler.getInstance();
			if (!theScheduler.isEmpty()) {
				try {
					ExternalNwTask next_task = (ExternalNwTask) theScheduler
							.removeTask();
					theConnection = ExternalNwTaskHandler.getInstance();
					theConnection.Execute(next_task);
				} catch (Exception e) {
					LogAdapter
							.verbose(ExternalNwTaskThread.Tag,
									"connection failed: checking if retries are left");
					LogAdapter.error("Network Thread: ",
							LogAdapter.stack2string(e));
				}
			} else {
				Object scheduler_lock = (Object) theScheduler.getLock();
				synchronized (scheduler_lock) {
					try {
						LogAdapter
								.verbose(ExternalNwTaskThread.Tag,
										"about to wait until something is put on queue");
						// Checked again under the lock. Since addTask and stop_thread both notify
						// under this lock, a task or stop signal that arrived after the earlier
						// isEmpty check is seen here, so the wake-up is not missed.
						if (this.run_the_thread && !this.scheduler_replaced
								&& theScheduler.isEmpty()) {
							scheduler_lock.wait();
						}
					} catch (InterruptedException e) {
						LogAdapter.verbose(ExternalNwTaskThread.Tag,
								"got InterruptedException on wait: ");
					} catch (IllegalMonitorStateException e) {
						LogAdapter.verbose(ExternalNwTaskThread.Tag,
								"got IllegalMonitorStateException on wait: "
										+ e);
					} catch (Exception e) {
						LogAdapter
								.verbose(ExternalNwTaskThread.Tag,
										"connection failed: synchronized checking if retries are left");
					}

				}
			}

		}
	}
}
