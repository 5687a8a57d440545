/*
 * Records whether the app considers the user logged in, when that login began, and whether the
 * last logout came from a user action, in a private SharedPreferences file behind a single shared
 * instance. setLogin, setLogout and setLogoutByUserAction write through two synchronized helpers,
 * and getLoginState reads everything back with defaults. When a new login time is stamped and
 * Util.isCore reports false, the same time is copied into ALMLAuIdLoginStatus so the two stores
 * agree.
 */
package com.lanretix.android.ast.client.loginstatus;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

import java.util.Date;

public final class AppLoginStatus {
	private static final String PREFERENCE_NAME = "com.lanretix.android.ast.app_login";
	private static final String KEY_LOGIN = "login";
	private static final String KEY_LOGOUT_BY_USER_ACTION = "logout_by_user_action";
	
	private static final String KEY_UPDATE_TIME = "update_time";
	
	/**
	 * Set once in the constructor to the shared ALMLAuIdLoginStatus instance.
	 */
	private ALMLAuIdLoginStatus almlAuIdLoginStatus = null;
	
	private AppLoginStatus() {
		almlAuIdLoginStatus = ALMLAuIdLoginStatus.getInstance();
	}
	
	private static AppLoginStatus ownInstance = new AppLoginStatus();
	
	public static AppLoginStatus getInstance() {
		return ownInstance;
	}
	
	/**
	 * A new update time is written only when forcedUpdate is set or the flag changes from false to
	 * true. For example, calling setLogin twice stamps the time on the first call only, because
	 * beforeLogin is already true on the second. Both callers shown pass false for forcedUpdate.
	 */
	private synchronized void setToSharedPreference(Context context, boolean login, boolean forcedUpdate) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		// Read before the put so the previous state can be compared; an absent key counts as
		// logged out.
		boolean beforeLogin = pref.getBoolean(KEY_LOGIN, false);
		editor.putBoolean(KEY_LOGIN, login);
		if (forcedUpdate || (beforeLogin == false && login == true)) {
			long updateTime = new Date().getTime();
			
			editor.putLong(KEY_UPDATE_TIME, updateTime);
			LogUtil.d("#debugLogin", "AppLoginStatus.setToSharedPreference login updateTime=" + updateTime);
			
			// The mirrored timestamp is the same value written below, so both files hold identical
			// login times.
			if (Util.isCore(context) == false) {
				almlAuIdLoginStatus.updateLoginTime(context, updateTime);
			}
		}
		
		editor.apply();
	}
	
	/**
	 * Kept in its own helper so the user-action flag can change without touching the login flag or
	 * its timestamp.
	 */
	private synchronized void setToSharedPreferenceForLogoutByUserAction(Context context, boolean logoutByUserAction) {
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(KEY_LOGOUT_BY_USER_ACTION, logoutByUserAction);
		editor.apply();
	}
	
	/**
	 * ログイン状態を取得する。
	 * @param context
	 * @return ログイン状態
	 */
	public AppLoginInfo getLoginState(Context context) {
		
		SharedPreferences pref = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		
		boolean login = pref.getBoolean(KEY_LOGIN, false);
		long updateTime = pref.getLong(KEY_UPDATE_TIME, 0);
		// False unless setLogoutByUserAction ran and no later setLogin reset it.
		boolean logoutByUserAction = pref.getBoolean(KEY_LOGOUT_BY_USER_ACTION, false);
		
		return new AppLoginInfo(login, updateTime, logoutByUserAction);
	}
	
	public class AppLoginInfo {
		public boolean login = false;
		public long updateTime;
		public boolean logoutByUserAction = false;
		
		public AppLoginInfo(boolean login, long updateTime, boolean logoutByUserAction) {
			this.login = login;
			this.updateTime = updateTime;
			this.logoutByUserAction = logoutByUserAction;
		}
		
		public long getUpdateTime() {
			return this.updateTime;
		}
		
		public boolean isLogin() {
			return this.login;
		}

		public boolean isLogoutByUserAction() {
			return this.logoutByUserAction;
		}
	}
	
	/**
	 * ログイン状態を「ログイン」に設定する。
	 * リクエスト結果の受信を待たず、本メソッドを呼び出した時点で値をセットする。
	 * @param context
	 */
	public void setLogin(Context context) {
		// Two separate edits are applied one after the other: the login state and timestamp first,
		// then the user-action flag is cleared so a fresh login does not report an older user
		// logout.
		setToSharedPreference(context, true, false);
		setToSharedPreferenceForLogoutByUserAction(context, false);
	}
	
	/**
	 * ログイン状態を「ログアウト」に設定する。
	 * リクエスト結果の受信を待たず、本メソッドを呼び出した時点で値をセットする。
	 * @param context
	 */
	public void setLogout(Context context) {
		// Leaves logoutByUserAction as it is; a caller marking a user-initiated logout also calls
		// setLogoutByUserAction.
		setToSharedPreference(context, false, false);
	}
	
	public void setLogoutByUserAction(Context context) {
		setToSharedPreferenceForLogoutByUserAction(context, true);
	}
}
