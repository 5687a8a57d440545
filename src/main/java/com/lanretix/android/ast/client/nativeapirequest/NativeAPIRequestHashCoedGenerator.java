/*
 * Turns the package name and each signing certificate of the running app into a short code. The
 * package name and the certificate's character form are hashed with SHA-256, cut down to a few
 * bytes, Base64-encoded and cut again to 11 characters.
 */
package com.lanretix.android.ast.client.nativeapirequest;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Base64;

import com.lanretix.android.ast.client.LogUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

public class NativeAPIRequestHashCoedGenerator {
	/** ハッシュ値として保持する文字数 */
	private static final int NUM_BASE64_CHAR = 11;

	/** ハッシュに使用するアルゴリズム */
	private static final String HASH_TYPE = "SHA-256";
	/** ハッシュから使用するbyteの数 */
	private static final int NUM_HASHED_BYTES = 9;

	/**
	 * On API 28 and above the signers come from signingInfo, otherwise from the legacy signatures
	 * field. The list gets one code per signer, skips null hashes, and is empty if the package
	 * cannot be found.
	 */
	public static ArrayList<String> getAppSignatures(Context context) {
		ArrayList<String> appKeyCodes = new ArrayList<String>();
		try {
			String packageName = context.getPackageName();
			PackageManager packageManager = context.getPackageManager();
			Signature[] signatures;
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
				signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
			}else{
				signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
			}
			for (Signature signature : signatures) {
				String hash = getHash(packageName, signature.toCharsString());
				if (hash != null)
					appKeyCodes.add(String.format("%s", hash));
			}
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.printStackTrace(e);
		}
		return appKeyCodes;
	}

	/**
	 * パッケージ名・アプリケーション署名からハッシュ値を取得します。
	 *
	 * @param packageName パッケージ名
	 * @param signature アプリケーション署名
	 * @return ハッシュ値
	 */
	private static String getHash(String packageName, String signature) {
		// The hash input is the package name, one space, then the certificate characters.
		String appInfo = packageName + " " + signature;
		try {
			MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
			messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
			// Worked sizes: the 32-byte SHA-256 digest is cut to its first 9 bytes, 9 bytes encode
			// to exactly 12 Base64 characters with no padding, and the first 11 are kept.
			byte[] hashSignature = messageDigest.digest();

			// truncate
			hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
			// base64 encode
			String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
			// truncate
			base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);

			return base64Hash;
		} catch (NoSuchAlgorithmException e) {
			LogUtil.printStackTrace(e);
		}

		// Reached only when the SHA-256 digest cannot be created.
		return null;
	}

}
