/*
 * Runs plain HTTP GET requests on a background thread and reports each outcome through a
 * caller-supplied callback. execute queues a task on a single-thread executor, and the task calls
 * getUrl, then routes a usable body to onPostExecute and every other outcome to onCancelled.
 * getUrl returns the body only for a 200 response and null after any other status, timeout or I/O
 * error.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeAPIRequestHttpConnection {
	/**
	 * A single thread runs queued requests one at a time, in the order they were submitted.
	 */
	public ExecutorService executorService = Executors.newSingleThreadExecutor();

	/**
	 * Both methods run on the executor thread, not the caller's thread.
	 */
	public interface AsyncCallback {
		void onPostExecute(String result);
		void onCancelled();
	}
	
	private AsyncCallback _asyncCallback = null;
	
	public NativeAPIRequestHttpConnection(AsyncCallback callback) {
		this._asyncCallback = callback;
	}
	
	/**
	 * Response lines are joined with no separators, so a body "a\nb" comes back as "ab".
	 */
	private String getUrl(String urlStr) {
		HttpURLConnection con = null;
		InputStream is = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		int code = 0;
		try {
			URL url = new URL(urlStr);

			// The connection is wrapped so Firebase Performance Monitoring can record the request.
			con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			con.setRequestMethod("GET");
			con.setDoOutput(false);
			con.setDoInput(true);
			con.connect();

			code = con.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				is = con.getInputStream();
				isr = new InputStreamReader(is);
				br = new BufferedReader(isr);
				StringBuilder sb = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				String result = sb.toString();
				LogUtil.d("#debug#", "httpGet ResponseCode:" + code);
				return result;
			}

		} catch (SocketTimeoutException e){
			LogUtil.d("#debug#", "httpGet Timeout:" + e.getMessage());
			LogUtil.printStackTrace(e);
		} catch (IOException e2) {
			LogUtil.d("#debug#", "httpGet IOException:" + e2.getMessage());
			LogUtil.printStackTrace(e2);
		} finally {
			// This cleanup also runs after the early return on success.
			if(con != null){
				con.disconnect();
			}
			try {
				if(br != null){
					br.close();
				}
				if(isr != null){
					isr.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (IOException e3) {
				LogUtil.printStackTrace(e3);
			}
		}
		return null;
	}
	
	/**
	 * Each call queues exactly one task, and that task normally ends in one callback.
	 */
	public void execute(String url) {
		executorService.execute(new Runnable() {
			@Override
			public void run() {
				String result = null;
				try {
					result = getUrl(url);
					// Results rejected by Util.isStringValid go to onCancelled.
					if(Util.isStringValid(result)) {
						_asyncCallback.onPostExecute(result);
					} else {
						_asyncCallback.onCancelled();
					}
				} catch (Exception e) {
					LogUtil.printStackTrace(e);
					_asyncCallback.onCancelled();
				}
			}
		});
	}
}
