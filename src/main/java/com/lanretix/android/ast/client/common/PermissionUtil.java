/*
 * Static permission helpers built on checkSelfPermission and on the permissions declared in the
 * app's own manifest.
 */
package com.lanretix.android.ast.client.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.lanretix.android.ast.client.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

	/**
	 * An empty results array returns true because no entry fails the check.
	 */
	public static boolean allGranted(@NonNull int[] grantResults) {
		for (int result : grantResults) {
			if(result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	public static String[] getDeniedPermissions(Context context, String[] permissions) {
		List<String> deniedPermissions = new ArrayList<>();
		for(String permission : permissions){
			if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED){
				deniedPermissions.add(permission);
			}
		}
		// Keeps the input order; an empty array means every requested permission is granted.
		return deniedPermissions.toArray(new String[0]);
	}

	public static String getPhonePermissionName() {
		// Below API 30 (R) the phone permission is READ_PHONE_STATE; from API 30 on it is
		// READ_PHONE_NUMBERS.
		if(Build.VERSION_CODES.R > Build.VERSION.SDK_INT){
			return Manifest.permission.READ_PHONE_STATE;
		}else{
			return Manifest.permission.READ_PHONE_NUMBERS;
		}
	}

	public static boolean isGrantedPermission(Context context, String permissionName) {
		return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Checks only whether the manifest declares targetPermission, not whether it is granted;
	 * returns false when nothing is declared or the lookup of the own package fails.
	 */
	public static boolean isRequestPermissionFromApplication(Context context,String targetPermission) {
		// PackageInfoの生成
		PackageManager packageManager = context.getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);

			String[] permissions = packageInfo.requestedPermissions;
			if (permissions == null) {
				return false;
			}

			// Exact string match against each declared permission name.
			for(String perimission: permissions){
				if(perimission.equals(targetPermission)){
					return true;
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.printStackTrace(e);
		}

		return false;
	}
}
