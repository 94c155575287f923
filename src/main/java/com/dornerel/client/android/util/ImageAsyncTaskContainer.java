package com.dornerel.client.android.util;

import android.os.AsyncTask;

import com.dornerel.client.android.net.NWTaskObj;

/**
 * An offer image download: the task running it (null while it waits its turn) and the request it
 * runs with.
 */
public class ImageAsyncTaskContainer {
	private AsyncTask<NWTaskObj, Void, NWTaskObj> imageLoadingAsyncTask;
	private NWTaskObj imageLoadingTaskObj;

	public AsyncTask<NWTaskObj, Void, NWTaskObj> getImageLoadingAsyncTask() {
		return imageLoadingAsyncTask;
	}

	public void setImageLoadingAsyncTask(AsyncTask<NWTaskObj, Void, NWTaskObj> imageLoadingAsyncTask) {
		this.imageLoadingAsyncTask = imageLoadingAsyncTask;
	}

	public NWTaskObj getImageLoadingTaskObj() {
		return imageLoadingTaskObj;
	}

	public void setImageLoadingTaskObj(NWTaskObj imageLoadingTaskObj) {
		this.imageLoadingTaskObj = imageLoadingTaskObj;
	}
}
