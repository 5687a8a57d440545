package com.lanretix.android.ast.client.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.nativeapirequest.NativeAPIRequestJsResultCode;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper for Login functions
 *
 */
public class LoginHelper {

    /**
     * Multiplier applied to 100 when the system font is enlarged. At 1.0f an enlarged font still
     * gives a text zoom of 100.
     */
    private static final float WEBVIEW_ZOOM_SCALE_FOR_SENIOR = 1.0f;

    /**
     * Creates Bundle class to set it to Intent Extra
     *
     * @param result aSTCoreResult from aSTCore.getAuthToken or aSTCore.authenticateForParent or ...
     * @return Bundle that has setting data from argument
     */
    public static Bundle createResultInfo(aSTCoreResult result) {
        // A null result is reported as UNKNOWN_ERROR, so callers always get all five keys filled
        // and never a null description from the result.
        int errorCode = result != null ? result.getCode() : aSTCoreResult.UNKNOWN_ERROR.getCode();
        String errorDescription = result != null ? result.getDescription() : aSTCoreResult.UNKNOWN_ERROR.getDescription();
        int errorDetailCode = result != null ? result.getDetailCode() : aSTCoreResult.UNKNOWN_ERROR.getDetailCode();

        Bundle resultInfo = new Bundle();
        // For AST Core
        resultInfo.putInt("resultInfoAstCoreErrorCode", errorCode);
        resultInfo.putString("resultInfoAstCoreErrorDescription", errorDescription);
        resultInfo.putInt("resultInfoAstCoreErrorDetail_code", errorDetailCode);
        // Same values under the server error keys
        resultInfo.putInt("resultInfoCocoaServerErrorCode", errorCode);
        resultInfo.putString("resultInfoCocoaServerErrorMessage", errorDescription);
        return resultInfo;
    }

    /**
     * Gets the full path of URL
     *
     * @param relativeUrl the relative path of URL
     * @param baseUrl     the base URL of services
     * @param servicePath the path of services
     * @return the full URL
     */
    public static String getFullPathUrl(String relativeUrl, String baseUrl, String servicePath) {
        // Any null argument yields null rather than a partial URL.
        if (relativeUrl == null || baseUrl == null || servicePath == null) {
            return null;
        }
        String relativeUrlAfter = relativeUrl;
        if (relativeUrlAfter.startsWith("./")) {
            relativeUrlAfter = relativeUrlAfter.substring(2);
        }
        // A bare "./" or "" has nothing left to append, so no URL is built.
        if (relativeUrlAfter.isEmpty()) {
            return null;
        }
        // The three parts are joined with exactly one "/" between the service path and the
        // relative part. No slashes are trimmed, so the caller must pass a servicePath without a
        // trailing "/".
        return baseUrl + servicePath + "/" + relativeUrlAfter;
    }

    /**
     * Gets URL for manual login when password has not been registered
     *
     * @param context The Application Context
     * @return URL for manual login
     */
    public static String getManualLoginForPasswordUnregisteredUrl(Context context) {
        // Only the three build modes listed here have a URL. Any other mode string gets null from
        // the map lookup.
        Map<String, String> urlPerModeMap = new HashMap<>();
        urlPerModeMap.put("release", "https://connect.login.example/net/vwc/cca_lg_eu_nets/login");
        urlPerModeMap.put("test_k1", "https://test.connect.login.example/net/vwc/cca_lg_eu_nets/login");
        urlPerModeMap.put("test_k3", "https://test.connect.login.example/net/vwc/cca_lg_eu_nets/login");

        String mode = LoginManager.getBuildMode(context);

        // No URL without a build mode
        if (mode == null) {
            return null;
        }

        return urlPerModeMap.get(mode);
    }

    /**
     * Get the value related with key from Bundle.
     * If value is null, set value to "".
     *
     * @param bundle the value of Bundle
     * @param key    the key of value
     * @return the value
     */
    public static String getParam(Bundle bundle, String key) {
        // The bundle must be non-null. A missing key or a null value both become "", so callers
        // can compare the result without a null check.
        String param = bundle.getString(key);
        return param == null ? "" : param;
    }

    /**
     * Gets the list of parent application candidates
     *
     * @param context The Application Context
     * @return List of Parents (in this case, one parent is suggested)
     */
    public static List<String> getParentCandidates(Context context) {
        // Getting Parent Package Name is done inside LoginManager.
        String parent = LoginManager.getInstance().getParentPackageName(context);

        // Returning an immutable list of size 1 consisting only of possible Parent package name.
        return Collections.singletonList(parent);
    }

    /**
     * Uses containsKey, not a null check. A key that is present but mapped to null returns null,
     * not defaultValue.
     */
    public static String getRequestValue(Map<String, String> request, String key, String defaultValue) {
        return request.containsKey(key) ? request.get(key) : defaultValue;
    }

    /**
     * Gets text zoom size
     *
     * @param context the Context
     * @return the percentage of text display magnification
     */
    public static int getTextZoomSize(Context context) {
        // FONT_SCALE defaults to 1.0 when the setting is absent, which counts as not enlarged.
        Double fontScale = (double) Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE,
                1.0f);
        // Any scale strictly above 1.0 switches to the senior zoom. A scale of exactly 1.0 or
        // below keeps 100.
        return fontScale > 1.00 ? (int) (100 * WEBVIEW_ZOOM_SCALE_FOR_SENIOR) : 100;
    }

    /**
     * Check whether a fatal error is included in the JSON-based response
     *
     * @param jsonString The String in JSON format containing results from aSTCore
     * @return return <code>true</code> if a fatal error exists, or <code>false</code> otherwise.
     */
    public static boolean hasError(String jsonString) {
        // Every failure to read a code counts as fatal: unparseable JSON, a missing "code", or a
        // code that is not an integer string. Only a parsed non-fatal code returns false.
        try {
            JSONObject jsonObj = new JSONObject(jsonString);

            // getString also accepts a numeric JSON value, so both 5 and "5" parse here.
            if (NativeAPIRequestJsResultCode.isFatalError(Integer.valueOf(jsonObj.getString("code")))) {
                return true;
            }
        } catch (JSONException | NumberFormatException e) {
            LogUtil.printStackTrace(e);
            return true;
        }
        return false;
    }

    /**
     * Anything non-null other than "loginAuthTypeNone" counts as an auth type, including "".
     */
    public static boolean hasRequestAuthType(String request) {
        return request != null && !request.equals("loginAuthTypeNone");
    }

    public static boolean isAgreementFromSchema(String feature) {
        return feature != null && !feature.isEmpty() && feature.equals("agreementFromScheme");
    }

    public static boolean isAgreementRequest(String feature) {
        return feature != null && !feature.isEmpty() && feature.equals("agreement");
    }

    /**
     * Checks whether specified result is the server error 3061 (alias is not an e-mail type)
     *
     * @param result The InitResultInfo class contains information after auCore initialization
     * @return Whether specified result is the server error 3061 or not.
     */
    public static boolean isAliasIsNotEmailTypeError(LoginManager.InitResultInfo result) {
        // result must be non-null, because it is dereferenced before the server error check.
        return LoginManager.isServerResponseError(result.getResult(), 3061);
    }

    /**
     * Checks whether the request is {@code "churnIn"} or not
     *
     * @param request Login request
     * @return
     * - {@code true} if the request is {@code "churnIn"}
     * - {@code false} otherwise
     */
    public static boolean isChurnIn(String request) {
        return isChurnInRequest(request);
    }

    private static boolean isChurnInRequest(String request) {
        return request != null && !request.isEmpty() && request.equals("churnIn");
    }

    /**
     * Checks whether the request is {@code "churnOut"} or not
     *
     * @param request Login request
     * @return
     * - {@code true} if the request is {@code "churnOut"}
     * - {@code false} otherwise
     */
    public static boolean isChurnOut(String request) {
        return isChurnOutRequest(request);
    }

    private static boolean isChurnOutRequest(String request) {
        return request != null && !request.isEmpty() && request.equals("churnOut");
    }

    /**
     * Checks whether the login request is from child or not
     *
     * @param context     The Context
     * @param packageName The name of the package that sends request
     * @return
     * - {@code true} if the login request is from child
     * - {@code false} otherwise
     */
    public static boolean isLoginRequestFromChild(Context context, String packageName) {
        // This is a plain negation, so a null context or null packageName is treated as a child
        // request.
        return !isLoginRequestFromParent(context, packageName);
    }

    /**
     * Checks whether the login request is from parent or not
     *
     * @param context     The Context
     * @param packageName The name of the package that sends request
     * @return
     * - {@code true} if the login request is from parent, according to result from {@link LoginManager#getParentPackageName(Context)}.
     * - {@code false} otherwise
     */
    public static boolean isLoginRequestFromParent(Context context, String packageName) {
        // Same test as isParent(). The two must stay in step, because isLoginRequestFromChild()
        // relies on this one.
        return context != null &&
                packageName != null &&
                packageName.equals(LoginManager.getInstance().getParentPackageName(context));
    }

    /**
     * Checks whether the login request is from the same application package or not.
     *
     * @param packageName      The current package name that sends request
     * @param packageNameOther The name of other package that send request
     * @return
     * - {@code true} if both package names are not null and equal
     * - {@code false} otherwise
     */
    public static boolean isLoginRequestFromSelf(String packageName, String packageNameOther) {
        // Two nulls are never equal here. Both names must be non-null and identical.
        return packageName != null && packageNameOther != null && packageNameOther.equals(packageName);
    }

    /**
     * Checks whether the request is {@code "loginWithAnotherIdViaAgreement"} or not
     *
     * @param loginRequest The request
     * @return
     * - {@code true} if the request is {@code "loginWithAnotherIdViaAgreement"} request
     * - {@code false} otherwise
     */
    public static boolean isLoginWithAnotherIdRequest(String loginRequest) {
        return loginRequest != null &&
                !loginRequest.isEmpty() &&
                loginRequest.equals("loginWithAnotherIdViaAgreement");
    }

    /**
     * Checks whether the login request is from parent or not
     *
     * @param context     The Context
     * @param packageName The name of the package that sends request
     * @return
     * - {@code true} if the context is not null, {@code packageName} is not null and the {@code packageName} matches with
     * what {@link LoginManager#getParentPackageName(Context)} returns.
     * - {@code false} otherwise
     */
    public static boolean isParent(Context context, String packageName) {
        return context != null &&
                packageName != null &&
                packageName.equals(LoginManager.getInstance().getParentPackageName(context));
    }

    /**
     * Checks whether the parent supports PPM or not
     *
     * @param context The Context
     * @return
     * - {@code true} if the package is Parent and it supports PPM
     * - {@code false} otherwise
     */
    public static boolean isParentPpmSupport(Context context) {
        String parentPackageName = LoginManager.getInstance().getParentPackageName(context);
        aSTCore aStCore = LoginManager.getInstance().getASTCore();

        // No core, an invalid parent name, or a null context all mean no PPM support instead of an
        // exception.
        if (context == null || aStCore == null || !Util.isStringValid(parentPackageName)) {
            return false;
        }

        // Strictly greater than 12: a parent library at version 12 is treated as not supporting
        // PPM.
        return aStCore.getLibraryInfo(parentPackageName).version > 12;
    }

    /**
     * Checks whether the request is {@code "passwordCheckError"} or not
     *
     * @param featureValue The request
     * @return
     * - {@code true} if the request is {@code "passwordCheckError"}
     * - {@code false} otherwise
     */
    public static boolean isPasswordCheckErrorRequest(String featureValue) {
        return featureValue != null &&
                !featureValue.isEmpty() &&
                featureValue.equals("passwordCheckError");
    }

    /**
     * Checks whether the request is {@code "passwordRecoveryFromScheme"} or not
     *
     * @param feature The request
     * @return
     * - {@code true} if the request is {@code "passwordRecoveryFromScheme"}
     * - {@code false} otherwise
     */
    public static boolean isPasswordRecoveryFromSchema(String feature) {
        return feature != null && !feature.isEmpty() && feature.equals("passwordRecoveryFromScheme");
    }


    /**
     * Checks whether the PPM must be agreed for configuration menu or not
     *
     * @param feature    The current request
     * @param initResult The auCore init result
     * @return
     * - {@code true} if the feature is {@code "showSettingMenu"} and the PPM setting exists
     * - {@code false} otherwise
     */
    public static boolean isPpmAgreeForConfigureMenu(String feature, LoginManager.InitResultInfo initResult) {
        // Only the plain "showSettingMenu" qualifies. The scheme variant does not, even when PPM
        // info exists.
        return feature != null &&
                initResult != null &&
                feature.equals("showSettingMenu") &&
                initResult.isPpmInfoExist();
    }

    /**
     * Checks whether the PPM information is existed or not.
     * If it is, PPM is forced to be agreed.
     *
     * @param feature    The current feature
     * @param initResult The local auCore initialized result
     * @return
     * - {@code true} if the {@code feature} is {@code "loginPpmViaAgreement"} and the PPM setting exists
     * - {@code false} otherwise
     */
    public static boolean isPpmAgreeForShareLogin(String feature, LoginManager.InitResultInfo initResult) {
        return feature != null &&
                initResult != null &&
                feature.equals("loginPpmViaAgreement") &&
                initResult.isPpmInfoExist();
    }

    /**
     * Checks whether the {@code feature} is {@code "registerIdFromScheme"} or not
     *
     * @param feature The current request
     * @return
     * - {@code true} if the request is {@code "registerIdFromScheme"}
     * - {@code false} otherwise
     */
    public static boolean isRegisterIdFromSchema(String feature) {
        return feature != null && !feature.isEmpty() && feature.equals("registerIdFromScheme");
    }

    /**
     * Accepts both the plain and the scheme variant of the register request.
     */
    public static boolean isRegisterIdRequest(String loginRequest) {
        return loginRequest != null &&
                !loginRequest.isEmpty() &&
                (loginRequest.equals("registerId") ||
                        loginRequest.equals("registerIdFromScheme"));
    }

    public static boolean isResolveUrlRequest(String loginRequest) {
        return loginRequest != null &&
                !loginRequest.isEmpty() &&
                loginRequest.equals("resolveURL");
    }


    /**
     * Checks whether the feature is from scheme or not
     *
     * @param feature The current request
     * @return
     * - {@code true} if the request is one of {@code "showSettingMenuFromScheme"},
     * {@code "passwordRecoveryFromScheme"},
     * {@code "getAuthTokenFromScheme"},
     * {@code "registerIdFromScheme"} and
     * {@code "agreementFromScheme"}
     * - {@code false} otherwise
     */
    public static boolean isSchemeCommand(String feature) {
        // Strings rejected by Util.isStringValid fail before any comparison.
        // "loginPpmViaAgreement" and other plain requests never count as scheme commands.
        return Util.isStringValid(feature) && (
                feature.equals("showSettingMenuFromScheme") ||
                        feature.equals("passwordRecoveryFromScheme") ||
                        feature.equals("getAuthTokenFromScheme") ||
                        feature.equals("registerIdFromScheme") ||
                        feature.equals("agreementFromScheme")
        );
    }

    /**
     * Checks whether the login request is showing the setting menu or not
     *
     * @param loginRequest The request
     * @return
     * - {@code true} if the request is not null, not empty and is equals to {@code "showSettingMenu"} or
     * {@code "showSettingMenuFromScheme"}
     * - {@code false} otherwise
     */
    public static boolean isShowSettingMenuRequest(String loginRequest) {
        return loginRequest != null &&
                !loginRequest.isEmpty() &&
                (loginRequest.equals("showSettingMenu") ||
                        loginRequest.equals("showSettingMenuFromScheme"));
    }

    /**
     * Unlike isShowSettingMenuRequest(), this excludes "showSettingMenuFromScheme".
     */
    public static boolean isShowSettingMenuRequestNoSchema(String loginRequest) {
        return loginRequest != null &&
                !loginRequest.isEmpty() &&
                loginRequest.equals("showSettingMenu");
    }

    /**
     * Checks whether the request is {@code "tokenExpired"} or not
     *
     * @param feature The feature
     * @return
     * - {@code true} if the request is not null, not empty and matches with {@code "tokenExpired"}
     * - {@code false} otherwise
     */
    public static boolean isTokenExpiredRequest(String feature) {
        return feature != null &&
                !feature.isEmpty() &&
                feature.equals("tokenExpired");
    }

    public static boolean isVerifyCustomerIdRequest(String loginRequest) {
        return loginRequest != null &&
                !loginRequest.isEmpty() &&
                loginRequest.equals("verifyCustomerId");
    }

    /**
     * Only null means no optional feature. An empty Bundle still counts as present.
     */
    public static boolean hasLoginOptionalFeature(Bundle feature) {
        return feature != null;
    }

    public static boolean needsRequestRuntimePermission(Context context, String packageName) {
        // Permission is requested only for the parent package. Denied permissions in any other
        // caller do not trigger it.
        return LoginManager.isDeniedRuntimePermissions(context) && isParent(context, packageName);
    }

    /**
     * Gets the string with value is assigned to specific key from Intent
     *
     * @param presetIntent The Intent that contains requests & some information
     * @param key          The type of value
     * @return String with value is assigned to specific key
     */
    public static String getParam(Intent presetIntent, String key) {
        // presetIntent must be non-null. A missing extra becomes "", as in getParam(Bundle,
        // String).
        String param = presetIntent.getStringExtra(key);
        return param == null ? "" : param;
    }

    public static boolean needsRequestRuntimePermission(Context context, String[] requiredPermissions, String packageName) {
        // Same rule as the two-argument overload, but it checks the given permission list instead
        // of the default one.
        return LoginManager.getInstance().isDeniedRuntimePermissions(context, requiredPermissions) && isParent(context, packageName);
    }
}
