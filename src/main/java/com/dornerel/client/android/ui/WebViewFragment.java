/*
 * Shows a web page whose URL comes from the fragment arguments under TermsAndPoliciesFragment.URL.
 * onCreateView reads the URL, adds a scheme when it lacks one, and configures the WebView.
 * onViewCreated then starts an AsyncTask that shows a spinner dialog and loads the URL on the UI
 * thread. The dialog closes when the page reports 100% progress or when the view is destroyed.
 */
package com.dornerel.client.android.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dornerel.client.android.R;
import com.dornerel.client.android.util.LogAdapter;

public class WebViewFragment extends Fragment {

	private static final String TAG = "WebViewFragment";
	/**
	 * Set in onCreateView and read in onViewCreated, which the fragment lifecycle always calls
	 * after it.
	 */
	String url;
	WebView mWebView;
	ProgressDialog progressDialog;

	/**
	 * doInBackground only returns its first argument, so the task just makes the dialog appear
	 * before loadUrl runs in onPostExecute.
	 */
	private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
		Context _context;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Stored in the fragment field so the WebChromeClient and onDestroyView can dismiss
			// it. Because it is cancelable, Back closes the dialog without stopping the page load.
			progressDialog = new ProgressDialog(_context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("Loading...");
			progressDialog.setCancelable(true);
			progressDialog.show();

		}

		@Override
		protected String doInBackground(String... urls) {
			return urls[0];
		}

		@Override
		protected void onPostExecute(String result) {
			// mWebView is set in onCreateView, which runs before onViewCreated starts this task.
			mWebView.loadUrl(result);
		}

		public DownloadWebPageTask(Context context) {
			_context = context;
		}

	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroyView() {
		// Closes a dialog still showing when the view goes away before the page finishes loading.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		DownloadWebPageTask task = new DownloadWebPageTask(getActivity());
		task.execute(new String[] { url });
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// With no container no view is built, and the framework then skips onViewCreated, so no
		// load task starts.
		if (container == null) {
			return null;
		}
		// The arguments must already hold the URL key, as TermsAndPoliciesFragment sets it.
		url = getArguments().getString(TermsAndPoliciesFragment.URL);
		LogAdapter.verbose(TAG, "onCreateView get Bundle info: " + url);
		View view = inflater.inflate(R.layout.webview_frag_layout, container, false);
		mWebView = (WebView) view.findViewById(R.id.webView);
		if (mWebView != null) {
			LogAdapter.verbose("WebFragment ", " url : " + url);
			if (!(url.startsWith("http") || url.startsWith("https") || url.startsWith("file"))) {
				url = "http://" + url;
			}

			mWebView.clearSslPreferences();
			// A scale of 0 selects the WebView default. Together with overview mode and a wide
			// viewport, this fits the page's width to the screen.
			mWebView.setInitialScale(0);
			mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.getSettings().setLoadWithOverviewMode(true);
			mWebView.getSettings().setUseWideViewPort(true);
			mWebView.setHorizontalScrollBarEnabled(false);
			mWebView.requestFocus(View.FOCUS_DOWN);
			mWebView.getSettings().setBuiltInZoomControls(true);
			mWebView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int progress) {
					// Progress is reported from 0 to 100. Only full completion dismisses the
					// dialog.
					if (progress == 100) {
						if (progressDialog!=null && progressDialog.isShowing())
							progressDialog.dismiss();
					}
				}
			});

		}
		return view;
	}
}
