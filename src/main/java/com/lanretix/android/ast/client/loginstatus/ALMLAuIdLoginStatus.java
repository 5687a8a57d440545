/*
 * Keeps a per-app login flag, a hashed alias and a last-update timestamp in a private
 * SharedPreferences file, reached through one eagerly created instance. setLogin and setLogout
 * both write through setToSharedPreference, and getLoginState reads the three values back with
 * defaults for keys never written. updateLoginTime overwrites only the timestamp and is called by
 * AppLoginStatus. restoreAuidAliasVersion0to1 rewrites a stored alias hash into the newer format
 * once, guarded by a version key kept in the same file.
 */
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

import java.util.Date;

public final class ALMLAuIdLoginStatus {
	private static final String PREFERENCE_NAME = "com.lanretix.android.ast.alml_auid_login";
	private static final String KEY_LOGIN = "login";
	private static final String KEY_AUID_ALIAS = "auid_alias";
	
	private static final String KEY_UPDATE_TIME = "update_time";
	
	private static final String KEY_VERSION = "version";
	
	private ALMLAuIdLoginStatus() {
	}
	
	/**
	 * Built when the class loads, so every caller of getInstance shares this object and its lock.
	 */
	private static ALMLAuIdLoginStatus ownInstance = new ALMLAuIdLoginStatus();
	
	public static ALMLAuIdLoginStatus getInstance() {
	
		return ownInstance;
	}
	
	/**
	 * Synchronized on the shared instance so concurrent writers do not interleave; apply() updates
	 * the in-memory preferences at once and writes to disk in the background.
	 */
	private synchronized void setToSharedPreference(Context context, boolean login, String auidAliasHash) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(KEY_LOGIN, login);
		editor.putString(KEY_AUID_ALIAS, auidAliasHash);
		
		// The timestamp is refreshed only on login, so a logout keeps the previous update_time.
		if (login == true) {
			editor.putLong(KEY_UPDATE_TIME, new Date().getTime());

		}
		
		editor.apply();
	}
	
	/**
	 * ログイン状態を取得する。
	 * @param context
	 * @return ログイン状態
	 */
	public AuIdLoginInfo getLoginState(Context context) {
		
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		
		boolean login = pref.getBoolean(KEY_LOGIN, false);
		// An empty string means no alias was ever stored or the user was logged out.
		String auidAlias = pref.getString(KEY_AUID_ALIAS, "");
		
		// Zero means no login time has been recorded.
		long updateTime = pref.getLong(KEY_UPDATE_TIME, 0);
    	
		return new AuIdLoginInfo(login, auidAlias, updateTime);
	}
	
	/**
	 * A non-static inner class, so it needs an enclosing instance; here it is built only by
	 * getLoginState.
	 */
	public class AuIdLoginInfo {
		public boolean login = false;
		public String auidAlias;
		public long updateTime;
		
		public AuIdLoginInfo(boolean login, String auidAlias, long updateTime) {
			this.login = login;
			this.auidAlias = auidAlias;
			this.updateTime = updateTime;
		}
		
		public String getAuidAlias() {
			return this.auidAlias;
		}
		
		public long getUpdateTime() {
			return this.updateTime;
		}
		
		public boolean isLogin() {
			return this.login;
		}
	}

	/**
	 * A missing version reads as 0 and means the stored alias may still use the old hash format.
	 * The stored value is compared with the old-format hash of the current id: on a match it is
	 * replaced by the new-format hash, otherwise it is blanked. The version is then set to 1 so
	 * later calls do nothing.
	 */
	public void restoreAuidAliasVersion0to1(Context context){
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		int prefVersion = pref.getInt(KEY_VERSION, 0);
		if(prefVersion == 0){
			final String auidAlias = pref.getString(KEY_AUID_ALIAS, "");
			// An empty alias needs no conversion, but the version is still bumped below.
			if(!auidAlias.equals("")) {
				String cusId = Util.getAuidAliasForALML(context);
				if (auidAlias.equals(Util.getAuIdAliasHashForVersion0(cusId))) {
					editor.putString(KEY_AUID_ALIAS, Util.getAuIdAliasHash(cusId));
				} else {
					editor.putString(KEY_AUID_ALIAS, "");
				}
			}
			editor.putInt(KEY_VERSION, 1);
			editor.apply();
		}
	}
	
	/**
	 * ログイン状態を「ログイン」に設定する。
	 * @param context
	 * @param ktai
	 */
	public void setLogin(Context context, String ktai) {
		// Only the hash of ktai is stored, never the raw value.
		setToSharedPreference(context, true, Util.getAuIdAliasHash(ktai));
	}
	
	/**
	 * ログイン状態を「ログアウト」に設定する。
	 * @param context
	 */
	public void setLogout(Context context) {
		setToSharedPreference(context, false, "");
	}

	/**
	 * AppLoginStatus calls this while holding its own lock, so it passes the same timestamp it
	 * stores itself.
	 */
	public synchronized void updateLoginTime(Context context, long updateTime) {
		LogUtil.d("#debugLogin", "ALMLAuIdLoginStatus.updateLoginTime login updateTime=" + updateTime);
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putLong(KEY_UPDATE_TIME, updateTime);
		editor.apply();
	}
}
