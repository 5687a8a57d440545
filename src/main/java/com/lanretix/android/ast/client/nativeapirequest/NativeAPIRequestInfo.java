/*
 * Holds the named parameters of a native API request in a map, each entry keeping a default and a
 * current value as a single string or a string array. The constructor seeds a fixed key set,
 * setInfo changes current values, and clear or clearAll bring entries back to their defaults
 * without removing keys. Boolean values are stored as the strings "true" and "false". getKeyAll
 * and printParams follow HashMap iteration order, which is not the order in which keys were added.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lanretix.android.ast.client.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAPIRequestInfo {
	/**
	 * Keys come from init; addInfo can add or replace entries, and removeInfo drops them.
	 */
	private final Map<String, RequestInfo> mRequestInfo = new HashMap<String, RequestInfo>();
	
	public NativeAPIRequestInfo (Context context) {
		init(context);
	}
	
	/**
	 * Null key or value is ignored. An existing entry is replaced, and the new value also becomes
	 * the default that clear returns to.
	 */
	public void addInfo(String key, String info) {
		if (key == null || info == null) {
			return;
		}
		
		mRequestInfo.put(key, new RequestInfo(info));
	}
	
	/**
	 * The key must already be present, since the entry is fetched and reset without a lookup
	 * check.
	 */
	public void clear(String key) {
		if (key == null) {
			return;
		}
		
		RequestInfo info = mRequestInfo.get(key);
		
		info.clear();
	}
	
	/**
	 * Every entry keeps its key; only its values go back to their defaults.
	 */
	public void clearAll() {
		
		for (RequestInfo info : mRequestInfo.values()) {
			info.clear();
		}
	}
	
	/**
	 * A null context gives an empty label instead of a failure.
	 */
	private String getAppLabel(Context context) {
		if (context == null) {
		    return "";
		}
		
		ApplicationInfo appInfo = context.getApplicationInfo();
		return appInfo.loadLabel(context.getPackageManager()).toString();
	}

	/**
	 * Most keys start with an empty-string default. Some get fixed defaults instead: boolean flags
	 * as "true" or "false", "Android", "byUser", the OS release and the app label.
	 */
	private void init(Context context) {
		
		addRequestInfo(mRequestInfo, "action");		// #ic アクション
		addRequestInfo(mRequestInfo, "via");		// #ic どこから呼び出したか
		addRequestInfo(mRequestInfo, "app");		// #ic アプリケーションID
		addRequestInfo(mRequestInfo, "id");			// #bc auID
		addRequestInfo(mRequestInfo, "mdn");		// #bc auID（連携済携帯番号）
		addRequestInfo(mRequestInfo, "loginProcess");
		// Stored as the string "false", which is also the value clear restores.
		mRequestInfo.put("isInstantLogin", new RequestInfo(false));
		mRequestInfo.put("isWifi", new RequestInfo(false));
		addRequestInfo(mRequestInfo, "errorcode");
		addRequestInfo(mRequestInfo, "captchaURL");
		addRequestInfo(mRequestInfo, "URL");
		addRequestInfo(mRequestInfo, "secretQuestions");		// #inner 秘密の質問
		
		addRequestInfo(mRequestInfo, "settingType");
		
		mRequestInfo.put("isLogin", new RequestInfo(true));			// #bc ログイン状態
		mRequestInfo.put("isSetAuID", new RequestInfo(false));		// #bc auID連携設定済状態
		addRequestInfo(mRequestInfo, "libver");		// #bc APIバージョン
		mRequestInfo.put("device", new RequestInfo("Android"));
		addRequestInfo(mRequestInfo, "viaparam");
		addRequestInfo(mRequestInfo, "appid");
		// The OS release is captured once, when this object is constructed.
		mRequestInfo.put("osver", new RequestInfo(Build.VERSION.RELEASE));		// #bc Build.VERSION.RELEASE
		mRequestInfo.put("isDualSim", new RequestInfo(false));
		mRequestInfo.put("isAgreement", new RequestInfo(false));	// #inner isAgreementの送信
		mRequestInfo.put("appLabel", new RequestInfo(getAppLabel(context)));		// #inner appLabelの送信
		mRequestInfo.put("isFromChild", new RequestInfo(false));
		addRequestInfo(mRequestInfo, "packageName");		// #ic 呼び出し元アプリケーションID

		addRequestInfo(mRequestInfo, "customerEmail");
		addRequestInfo(mRequestInfo, "pageID");
		addRequestInfo(mRequestInfo, "code");
		addRequestInfo(mRequestInfo, "message");
		
		addRequestInfo(mRequestInfo, "referer");
		
		addRequestInfo(mRequestInfo, "cntrctKbn");		// #ic/#bc 契約種別
		addRequestInfo(mRequestInfo, "loginableaddr");
		mRequestInfo.put("hasSMSPermission", new RequestInfo(false));
		mRequestInfo.put("sendSmsType", new RequestInfo("byUser"));		// #bc 簡易SMSを送信するタイプ
		mRequestInfo.put("isRegistrationID", new RequestInfo(true));
		addRequestInfo(mRequestInfo, "nickname");
		addRequestInfo(mRequestInfo, "birthday");
		addRequestInfo(mRequestInfo, "mdnMain");
		addRequestInfo(mRequestInfo, "ezmailaddr");
		addRequestInfo(mRequestInfo, "mdnNormal");
		addRequestInfo(mRequestInfo, "emailaddr");
	}
	
	/**
	 * Gives the item an empty-string default and no array value.
	 */
	private void addRequestInfo(Map<String, RequestInfo> map, String item) {
		map.put(item, new RequestInfo());
	}
	
	/**
	 * Returns the current single value; the key must exist.
	 */
	public String getInfo(String key) {
		RequestInfo info = mRequestInfo.get(key);
		
		return info.getValue();
	}
	
	/**
	 * Returns the current array, which stays null unless a default array was given or setInfo
	 * stored one.
	 */
	public String[] getInfoArray(String key) {
		RequestInfo info = mRequestInfo.get(key);
		
		return info.getValues();
	}
	
	/**
	 * Builds a fresh array of all keys in HashMap iteration order.
	 */
	public String[] getKeyAll() {
		List<String> keyList = new ArrayList<String>();
		
		for (Map.Entry<String, RequestInfo> entry : mRequestInfo.entrySet()) {
			keyList.add(entry.getKey());
		}
		
		return keyList.toArray(new String[0]);
	}
	
	/**
	 * Logs every current single value first, then, for each entry whose array is non-null and
	 * non-empty, each element with its index.
	 */
	public void printParams() {
		
		for (Map.Entry<String, RequestInfo> entry : mRequestInfo.entrySet()) {
			LogUtil.d("#debug#", "NativeAPIRequestInfo.printMember()     #-- " + entry.getKey() + " = " + entry.getValue().mValue);
		}
		LogUtil.d("#debug#", "NativeAPIRequestInfo.printMember() ---------------------------");
		for (Map.Entry<String, RequestInfo> entry : mRequestInfo.entrySet()) {
			if (entry.getValue().getValues() !=  null && entry.getValue().getValues().length > 0) {
				LogUtil.d("#debug#", "NativeAPIRequestInfo.printMember()     #-- " + entry.getKey());
				int index = 0;
				for (String str : entry.getValue().getValues()) {
					LogUtil.d("#debug#", "NativeAPIRequestInfo.printMember()        #-- " + entry.getKey() + "[" + index + "] = " + str);
					index++;
				}
			}
		}
	}
	
	/**
	 * Unlike clear, this removes the key entirely, so later get or set calls on it need it added
	 * again.
	 */
	public void removeInfo(String key) {
		if (key == null) {
			return;
		}
		
		mRequestInfo.remove(key);
	}
	
	/**
	 * Stores "true" or "false"; the array value of the entry is left unchanged.
	 */
	public void setInfo(String key, boolean value) {
		RequestInfo info = mRequestInfo.get(key);
		info.setValue(String.valueOf(value));
	}
	
	public void setInfo(String key, String value) {
		RequestInfo info = mRequestInfo.get(key);
		
		info.setValue(value);
	}
	
	/**
	 * Stores the passed array reference itself; the single value of the entry is left unchanged.
	 */
	public void setInfo(String key, String[] value) {
		RequestInfo info = mRequestInfo.get(key);
		
		info.setValues(value);
	}
	
	/**
	 * A non-static inner class holding a default and a current value for both the single-string
	 * and the array form.
	 */
	public class RequestInfo {
		private String mDefault = "";
		private String[] mDefaults = null;
		private String mValue = "";
		private String[] mValues = null;
		
		public RequestInfo() {
		}
		
		public RequestInfo(boolean defaultStr) {
			mDefault = String.valueOf(defaultStr);
			mValue = String.valueOf(defaultStr);
		}
		
		public RequestInfo(String defaultStr) {
			mDefault = defaultStr;
			mValue = defaultStr;
		}
		
		/**
		 * This form starts with null single values, so getValue on such an entry returns null.
		 */
		public RequestInfo(String[] defaultStr) {
			mDefault = null;
			mValue = null;
			mDefaults = defaultStr;
			mValues = defaultStr;
		}
		
		/**
		 * Restores both forms at once, so an entry set only through setInfo(key, String[]) also
		 * loses its array.
		 */
		public void clear() {
			mValue = mDefault;
			mValues = mDefaults;
		}
		
		public String getValue() {
			return mValue;
		}
		
		public String[] getValues() {
			return mValues;
		}
		
		public void setValue(String value) {
			mValue = value;
		}
		
		public void setValues(String[] value) {
			mValues = value;
		}
	}

}
