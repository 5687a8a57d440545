/*
 * Runs login requests for registering an ID, verifying a customer ID, showing the setting menu and
 * getting auth tokens, by launching login activities in a parent package through Intents and
 * turning their result codes into ASTResult objects for callers. Each entry point stores a request
 * parameter object with a SHA-256 request ID, takes a LoginStateManager snapshot where needed,
 * keeps the caller's callback in one of two one-shot slots, and launches the activity through
 * doLogin. Results come back through the doCallback overloads, which fire a slot once and then
 * clear it. An ActivitySpy watching activity lifecycles calls loginContinue, which re-issues the
 * stored request with a continuation flag. updateAppLoginState and notifyLogin compare login state
 * before and after a request and notify auLoginManager. Subclasses supply the doLogin variants,
 * prepareASTCore, setAppLogin, judgeAndUpdateAppLogin_ and doGetAuthToken.
 */
package com.lanretix.android.ast.client.role;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanretix.android.ast.ASTaCore.aSTCore;
import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.ASTaCore.interfaces.authTokenCallback;
import com.lanretix.android.ast.ILoginResponse;
import com.lanretix.android.ast.auIdLogin;
import com.lanretix.android.ast.client.ASTCoreOptionalFeature;
import com.lanretix.android.ast.client.LibraryInfo;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.auLoginInternalError;
import com.lanretix.android.ast.client.auLoginManager;
import com.lanretix.android.ast.client.command.GetTokenOption;
import com.lanretix.android.ast.client.login.BackToChildActivity;
import com.lanretix.android.ast.client.login.LoginActivity;
import com.lanretix.android.ast.client.login.LoginManager;
import com.lanretix.android.ast.client.login.LoginMyRequestActivity;
import com.lanretix.android.ast.client.login.LoginResponse;
import com.lanretix.android.ast.client.login.LoginResult;
import com.lanretix.android.ast.client.login.LoginStateManager;
import com.lanretix.android.ast.client.loginstatus.auIdAliasName;
import com.lanretix.android.ast.client.screenorientation.ScreenOrientation;

import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ASTCoreRole implements Role {

    /**
     * Action kinds that getRequestAction derives from request strings; reRequest switches on them
     * to decide which action-specific extras to add.
     */
    public static final int ACTION_UNKNOWN              = 0;
    public static final int ACTION_GET_AUTH_TOKEN       = 1;
    public static final int ACTION_SHOW_SETTING_MENU    = 2;
    public static final int ACTION_REGISTER_ID          = 3;
    public static final int ACTION_VERIFY_CUSTOMER_ID   = 4;

    /**
     * Request action that getRequestActivityName routes to BackToChildActivity instead of a login
     * activity.
     */
    private static final String WAKE_UP_SELF = "WAKE_UP_SELF";

    /**
     * Snapshot of one request, kept so loginContinue and reRequest can send it again; masterCpId
     * goes into the "loginGaTrackerID" extra and into the request ID hash.
     */
    public class RequestParam {
        public String request;
        public boolean selfParent;
        public String masterCpId;
        public Activity activity;
        public Role.ILoginCallback callback;
        public boolean onlyPermission;
        public String requestApiID;
    }

    /**
     * Extra arguments of a token request; cpId is the service CP ID sent as "aSTCoreArgCpId", and
     * enforceManualLogin is read from the configured login auth type when the request is created.
     */
    public class AuthTokenRequestParam extends RequestParam {
        public String cpId;
        public String authTokenType;
        public boolean refresh;
        public GetTokenOption option;
        public boolean enforceManualLogin;
    }

    /**
     * pinPrefer is part of the request ID hash and travels in a nested Bundle under
     * "loginRequestVerifyCustomerIdParam".
     */
    public class VerifyCustomerIdRequestParam extends RequestParam {
        public boolean pinPrefer;
    }

    /**
     * One stored parameter object per request kind, replaced by each new call of that kind;
     * loginContinue picks one of them by mRequest.
     */
    private VerifyCustomerIdRequestParam mVerifyCustomerIdRequestParam;
    public AuthTokenRequestParam mAuthTokenRequestParam;
    public RequestParam mShowSettingMenuRequestParam;
    private RequestParam mRegisterIdRequestParam;
    /**
     * Context used for the parent package lookup, optional-feature settings, library version,
     * screen orientation and local broadcasts.
     */
    public Context mContext;
    public String mMasterCpId;
    /**
     * Copied into register and verify requests as "loginParentSelf"; token requests take their own
     * selfParent argument instead.
     */
    public boolean mSelfParent;
    /**
     * Pending callback for register, verify and setting-menu requests, fired at most once by
     * doCallback and cleared by a failed finishASTCoreRequest.
     */
    public Role.ILoginCallback mAstCallback;
    /**
     * Separate pending callback for token requests, so a token request and another request
     * complete through different slots.
     */
    private Role.ILoginCallback mASTTokenCallback;
    /**
     * Action string of the last login activity that started without an exception; loginContinue
     * and reRequest use it to pick what to send again.
     */
    public String mRequest;
    /**
     * Login state taken when a request starts; notifyLogin compares against it and then sets this
     * to null, so each snapshot yields one comparison.
     */
    public LoginStateManager mLoginStateManager;

    /**
     * Current lifecycle watcher; ActivitySpy.stop sets this back to null.
     */
    public ActivitySpy mActivitySpy;
    public boolean mAuIdChangedViaAgreement = false;

    @Override
    public boolean judgeAndUpdateAppLogin() {
        return judgeAndUpdateAppLogin_();
    }

    @Override
    public void checkASTLoginState(String cpId) {
        auLoginManager loginManager = auLoginManager.getInstance();
        boolean appLogin = judgeAndUpdateAppLogin();
        LogUtil.dTrace("#debugLogin", "ASTCoreRole.checkASTLoginState masterCpId=" + cpId + " appLogin=" + appLogin);
        if(appLogin) {
            loginManager.notifyAppLogin();
        } else {
            loginManager.notifyAppLogout();
        }
    }

    @Override
    public boolean isALML() {
        return false;
    }

    /**
     * Registered application-wide: the first resume of any activity other than LoginActivity or
     * LoginMyRequestActivity unregisters it and schedules loginContinue, so a stored request is
     * re-issued once the user is back on a non-login screen.
     */
    public class ActivitySpy implements Application.ActivityLifecycleCallbacks {
        /**
         * Only used to reach the Application for registering and unregistering.
         */
        private final Activity mActivity;

        public ActivitySpy(Activity activity) {
            mActivity = activity;
        }

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            // Unregistering before posting stops further resumes from scheduling a second
            // loginContinue; the post runs loginContinue on the main looper after the current
            // resume callback has returned.
            if (canDoCallback(activity)) {
                stop();

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        loginContinue();
                    }
                });
            }
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }

        /**
         * Compares fully qualified class names exactly, so a subclass of either login activity has
         * a different name and does trigger the callback.
         */
        private boolean canDoCallback(Activity activity) {
            String activityName = activity.getClass().getName();
            boolean loginActivity = activityName.equals(LoginActivity.class.getName());
            boolean loginMyRequestActivity = activityName.equals(LoginMyRequestActivity.class.getName());
            return !loginActivity && !loginMyRequestActivity;
        }

        public void start() {
            // Registers with the Application, so resumes of every activity in the process reach
            // this watcher until stop is called.
            mActivity.getApplication().registerActivityLifecycleCallbacks(this);
        }

        public void stop() {
            // Also clears the outer mActivitySpy, so cancelLoginSequence does not stop this
            // watcher a second time.
            mActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
            mActivitySpy = null;
        }
    }

    /**
     * Records the core result on LoginManager and maps it to an internal code; unlike
     * finishASTCoreRequest it leaves both pending callbacks in place.
     */
    public auIdLogin.ASTResult abortRequest(aSTCoreResult result) {
        LogUtil.e("#debug#", "ASTCoreRole.abortRequest()  @-- result = " + result);
        getLoginManager().setLastASTCoreResult(result);
        return auLoginInternalError.createASTResult(convertResultCode(result), result.toString());
    }

    /**
     * Maps an internal code directly, without recording anything or touching the callbacks.
     */
    public auIdLogin.ASTResult abortRequest(auLoginInternalError.ResultCode result) {
        LogUtil.e("#debug#", "ASTCoreRole.abortRequest()  @-- result = " + result);
        return auLoginInternalError.createASTResult(result);
    }

    /**
     * NO_ERROR keeps the callbacks because the launched activity reports later through doCallback;
     * any other code drops both slots so no later doCallback fires for this request.
     */
    public auIdLogin.ASTResult finishASTCoreRequest(auLoginInternalError.ResultCode result) {
        LogUtil.e("#debug#", "ASTCoreRole.finishASTCoreRequest()  @-- result = " + result);
        if (result != auLoginInternalError.ResultCode.NO_ERROR) {
            mAstCallback = null;
            mASTTokenCallback = null;
        }
        return auLoginInternalError.createASTResult(result);
    }

    /**
     * Same as the public variant but attaches a message, as checkCpID does with
     * "File0002-Err0001".
     */
    private auIdLogin.ASTResult finishASTCoreRequest(auLoginInternalError.ResultCode result, String message) {
        LogUtil.e("#debug#", "ASTCoreRole.finishASTCoreRequest()  @-- result = " + result);
        if (result != auLoginInternalError.ResultCode.NO_ERROR) {
            mAstCallback = null;
            mASTTokenCallback = null;
        }
        return auLoginInternalError.createASTResult(result, message);
    }

    /**
     * Core code 0 counts as success; the result is recorded on LoginManager before any callback is
     * dropped.
     */
    public auIdLogin.ASTResult finishASTCoreRequest(aSTCoreResult result) {
        LogUtil.e("#debug#", "ASTCoreRole.finishASTCoreRequest()  @-- result = " + result);
        getLoginManager().setLastASTCoreResult(result);
        if (result.getCode() != 0) {
            mAstCallback = null;
            mASTTokenCallback = null;
        }
        return auLoginInternalError.createASTResult(convertResultCode(result), result.toString());
    }

    /**
     * Notifies only the register, verify and setting-menu slot, then clears it so the callback
     * fires once.
     */
    public void doCallback(auLoginInternalError.ResultCode result) {
        if (mAstCallback != null) {
            RoleCallbackData data = new RoleCallbackData(auLoginInternalError.createASTResult(result));
            mAstCallback.onFinish(data);
            mAstCallback = null;
        }
    }

    /**
     * Converts the raw activity result, copies the server error message from the bundle into the
     * result info, and for AST_CORE_ERROR_RESPONSE passes that info separately from the detail
     * text.
     */
    public void doCallback(int result, Bundle callbackParam) {
        if (mAstCallback != null) {
            LoginResult resultCode = LoginResult.toLoginResult(result);
            if (callbackParam != null) {
                resultCode.setInfo(callbackParam.getString("resultInfoCocoaServerErrorMessage"));
            }
            String detailMessage = createDescription(resultCode, callbackParam);
            auIdLogin.ASTResult astResult;
            if (isServerResponseError(resultCode.getCode())) {
                astResult = auLoginInternalError.createASTResult(convertResultCode(resultCode), resultCode.getInfo(), detailMessage);
            } else {
                astResult = auLoginInternalError.createASTResult(convertResultCode(resultCode), detailMessage);
            }
            RoleCallbackData data = new RoleCallbackData(astResult);
            mAstCallback.onFinish(data);
            mAstCallback = null;
        }
    }

    /**
     * Token variant: the access token, secret and cache flag go to the caller together with the
     * result.
     */
    public void doCallback(auLoginInternalError.ResultCode result, String accessToken, String accessTokenSecret, boolean useCacheData) {
        if (mASTTokenCallback != null) {
            RoleCallbackData data = new RoleCallbackData(auLoginInternalError.createASTResult(result),
                    accessToken, accessTokenSecret, useCacheData);
            mASTTokenCallback.onFinish(data);
            mASTTokenCallback = null;
        }
    }

    /**
     * Records the core result first so the last result on LoginManager matches what the token
     * callback receives.
     */
    private void doCallback(auLoginInternalError.ResultCode result, aSTCoreResult astResult, String accessToken, String accessTokenSecret, boolean useCacheData) {
        getLoginManager().setLastASTCoreResult(astResult);
        doCallback(result, accessToken, accessTokenSecret, useCacheData);
    }

    /**
     * For "verifyCustomerId", some results are remapped to tell the caller which API to call next:
     * a cancel whose reason is "requestShowSettingMenu" becomes NEED_CALL_SHOW_SETTING_MENU, an
     * error response with detail code 3061 or any churn error becomes NEED_CALL_GET_TOKEN.
     */
    public void doCallback(String action, int result, Bundle callbackParam) {
        if (mAstCallback == null) {
            return;
        }

        LoginResult resultCode = LoginResult.toLoginResult(result);
        // Stays null when no remapping applies, which selects the plain conversion further down.
        auLoginInternalError.ResultCode errCode = null;

        if (action.equals("verifyCustomerId")) {
            switch (resultCode) {
                case CANCEL_REQUEST:
                    String cancelReason = null;
                    if (callbackParam != null) {
                        cancelReason = callbackParam.getString("loginRequestCancelReason");
                    }
                    if (cancelReason != null && cancelReason.equals("requestShowSettingMenu")) {
                        errCode = auLoginInternalError.ResultCode.NEED_CALL_SHOW_SETTING_MENU;
                    }
                    break;
                case AST_CORE_ERROR_RESPONSE:
                    if (callbackParam != null &&
                        callbackParam.containsKey("resultInfoAstCoreErrorDetail_code") &&
                        callbackParam.getInt("resultInfoAstCoreErrorDetail_code") == 3061) {
                        errCode = auLoginInternalError.ResultCode.NEED_CALL_GET_TOKEN;
                    }
                    break;
                case CHURN_OUT_ERROR:
                case CHURN_IN_ERROR:
                    errCode = auLoginInternalError.ResultCode.NEED_CALL_GET_TOKEN;
                    break;
            }
        }

        // All other actions, and verify results that matched no remap rule, use the plain
        // conversion.
        if (errCode == null) {
            errCode = convertResultCode(resultCode);
        }

        // Info is set after choosing errCode, so it only affects the detail text and the
        // server-error info, not the chosen code.
        if (callbackParam != null) {
            resultCode.setInfo(callbackParam.getString("resultInfoCocoaServerErrorMessage"));
        }
        String detailMessage = createDescription(resultCode, callbackParam);
        auIdLogin.ASTResult astResult;
        if (isServerResponseError(resultCode.getCode())) {
            astResult = auLoginInternalError.createASTResult(errCode, resultCode.getInfo(), detailMessage);
        } else {
            astResult = auLoginInternalError.createASTResult(errCode, detailMessage);
        }
        RoleCallbackData data = new RoleCallbackData(astResult);
        mAstCallback.onFinish(data);
        mAstCallback = null;
    }

    /**
     * Reuses the caller's Intent so extras set there, such as the verify parameter bundle,
     * survive; the target is the activity that getRequestActivityName picks inside the
     * toParentName package. Null activity, package or action is rejected with
     * IllegalArgumentException.
     */
    public void doLogin(Activity activity, String toParentName, Intent loginReqParam, Map<String, String> loginInfoExtraData, String requestAction, ILoginResponse callback) {
        if (activity == null || toParentName == null || requestAction == null) {
            throw new IllegalArgumentException();
        }

        Intent intent = loginReqParam;
        if (intent == null) {
            intent = new Intent();
        }

        intent.setClassName(toParentName, getRequestActivityName(requestAction));

        // Wraps the response listener so the launched activity can report back through it.
        intent.putExtra("loginResponse", new LoginResponse(callback));

        intent.putExtra("loginRequest", requestAction);
        // The parent package extra always comes from RoleFactory, even when toParentName differs,
        // as with requestLoginViewForResolveUrl, which targets this app's own package.
        intent.putExtra("loginParentPackageName", RoleFactory.getParentName(mContext));
        intent.putExtra("loginClientPackageName", activity.getPackageName());
        intent.putExtra("astCoreClientVersion", LibraryInfo.getAstCoreClientVersion(mContext));
        intent.putExtra("loginScreenOrientation", ScreenOrientation.getInstance().getOrientation(mContext));
        intent.putExtra("loginFeature", getLoginFeature());
        intent.putExtra("oidcExtraParam", ASTCoreOptionalFeature.getOidcExtraParam(mContext));
        // Applied after the common extras, so a map entry with the same key replaces the value set
        // above.
        setIntentOptionParams(intent, loginInfoExtraData);
        // ActivityNotFoundException and SecurityException are RuntimeExceptions, so a missing or
        // blocked target ends here; mRequest is then left unchanged and the register/verify slot
        // receives ERR_OTHER.
        try {
            activity.startActivity(intent);
            mRequest = requestAction;
        } catch (RuntimeException e) {
            doCallback(auLoginInternalError.ResultCode.ERR_OTHER);
        }
    }

    /**
     * Bundle of optional login features; currently holds only whether registration ID is enabled
     * in the configuration.
     */
    private Bundle getLoginFeature() {
        boolean registrationID = ASTCoreOptionalFeature.isEnabledRegistrationID(mContext);
        LogUtil.d("#debug#", "ASTCoreRole.getLoginFeature()  #-- registrationID = " + registrationID);
        Bundle loginFeature = new Bundle();
        loginFeature.putBoolean("loginFeatureRegistrationID", registrationID);
        return loginFeature;
    }

    /**
     * Map values are all strings; keys in the list below become boolean extras that are true only
     * for the exact value "TRUE", so "true" gives false, and every other key is passed on as a
     * string.
     */
    private void setIntentOptionParams(Intent intent, Map<String, String> params) {
        if(params == null) {
            return;
        }

        String[] keysWithBooleans = {
                "aSTCoreArgRefresh",
                "loginRequestOnlyPermission",
                "loginParentSelf",
                "enforceManualLogin",
                "loginContinue",
                "ppmViaAgreementRequest",
        };
        for (Map.Entry<String, String> param : params.entrySet()) {
            String key = param.getKey();
            if (Arrays.asList(keysWithBooleans).contains(key)) {
                intent.putExtra(param.getKey(), param.getValue().equals("TRUE"));
            } else {
                intent.putExtra(param.getKey(), param.getValue());
            }
        }
    }

    /**
     * Subclass launch with a prepared Intent; reRequest uses this form so a nested verify bundle
     * can be attached.
     */
    abstract public void doLogin(Activity activity, String toParentName, Intent loginReqParam, Map<String, String> loginInfoExtraData, String requestAction);

    /**
     * Subclass launch from a parameter map only; the first-time request paths in this class use
     * this form.
     */
    abstract public void doLogin(Activity activity, String toParentName, Map<String, String> loginInfoExtraData, String requestAction);

    public aSTCore getASTCore() {
        // The core instance is owned by the LoginManager singleton, not by this role.
        return LoginManager.getInstance().getASTCore();
    }

    abstract public aSTCoreResult prepareASTCore(aSTLoginInfo loginInfo);

    public LoginManager getLoginManager() {
        return LoginManager.getInstance();
    }

    /**
     * Many request strings share ACTION_GET_AUTH_TOKEN, so reRequest treats any of them as a token
     * request and requires an AuthTokenRequestParam; unlisted strings give ACTION_UNKNOWN and get
     * no action-specific extras.
     */
    public int getRequestAction(String requestAction) {
        switch (requestAction) {
        case "showSettingMenuFromScheme":
        case "showSettingMenu":
            return ACTION_SHOW_SETTING_MENU;
        case "registerId":
            return ACTION_REGISTER_ID;
        case "verifyCustomerId":
            return ACTION_VERIFY_CUSTOMER_ID;
        case "getAuthToken":
        case "churnIn":
        case "churnOut":
        case "tokenExpired":
        case "aliasNotEmail":
        case "agreement":
        case "loginWithAnotherIdViaAgreement":
        case "cantUseId":
        case "auidLockedError":
        case "getAuidToken":
        case "loginPpmViaAgreement":
        case "confirmPassword":
        case "passwordCheckError":
        case "signatureError":
        case "resolveURL":
            return ACTION_GET_AUTH_TOKEN;
        default:
            return ACTION_UNKNOWN;
        }
    }

    /**
     * True only when the configured login auth type equals "astacore.login.auth_type_manual"
     * exactly.
     */
    private boolean isEnforceManualLoginRequest() {
        String loginAuthType = ASTCoreOptionalFeature.getLoginAuthType(mContext);
        LogUtil.d("#debug#", "LoginManager.getLoginAuthType()  #-- loginAuthType = " + loginAuthType);
        return loginAuthType.equals("astacore.login.auth_type_manual");
    }

    public void setupUserAgent() {
        LoginManager.getInstance().setupUserAgent();
    }

    /**
     * Concatenates the request name, master CP ID and subtype fields (booleans as "true"/"false",
     * null fields as "null") and returns the hex SHA-256, so equal inputs give equal IDs. Example:
     * "registerId" with masterCpId "X" hashes "registerIdX"; verify with pinPrefer true hashes
     * "verifyCustomerIdXtrue". Returns "" if SHA-256 is unavailable.
     */
    public String createRequestID(String request, RequestParam param) {
        try {
            String requestData = request + param.masterCpId;

            if (param instanceof VerifyCustomerIdRequestParam) {
                VerifyCustomerIdRequestParam vp = (VerifyCustomerIdRequestParam) param;
                requestData += vp.pinPrefer;
            } else if (param instanceof AuthTokenRequestParam) {
                AuthTokenRequestParam ap = (AuthTokenRequestParam) param;
                requestData += ap.enforceManualLogin;
                requestData += ap.cpId;
                requestData += ap.authTokenType;
                requestData += ap.refresh;

                // The auth type number is appended only when the option carries an auth type, so
                // an option without one hashes the same as no option.
                if (hasGetAuthTokenOption(ap) && ap.option.hasAuthType()) {
                    requestData += String.valueOf(ap.option.authType.getInt());
                }
            }

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] hash = digest.digest(requestData.getBytes());
            return Util.bytes2hexString(hash);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.printStackTrace(e);
        }
        return "";
    }

    /**
     * Posts to the main looper and launches a "getAuthToken" request with
     * "loginRequestOnlyPermission" set; only token parameters add the tracker ID and self-parent
     * flag.
     */
    public void requestPermission(final RequestParam param) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();

                if (param instanceof AuthTokenRequestParam) {
                    params.put("loginGaTrackerID", param.masterCpId);
                    params.put("loginParentSelf", param.selfParent ? "TRUE" : "FALSE");
                }

                params.put("loginRequestOnlyPermission", "TRUE");
                doLogin(param.activity, RoleFactory.getParentName(mContext), params, "getAuthToken");
            }
        });
    }

    /**
     * The default label comes first but Java still matches it only for values not listed, so
     * "agreement" and "resolveURL" go to LoginMyRequestActivity and WAKE_UP_SELF to
     * BackToChildActivity.
     */
    private String getRequestActivityName(String requestAction) {
        switch(requestAction) {
            default:
                return LoginActivity.class.getName();
            case "agreement":
            case "resolveURL":
                return LoginMyRequestActivity.class.getName();
            case WAKE_UP_SELF:
                return BackToChildActivity.class.getName();
        }
    }

    /**
     * LoginManager picks the follow-up action from the failure result; the launch carries only
     * tracker ID, CP ID, token type and refresh flag, without request ID or auth type option.
     */
    private void doGetAuthTokenSecondaryAction(aSTCoreResult result, AuthTokenRequestParam param) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("loginGaTrackerID", param.masterCpId);
        params.put("aSTCoreArgCpId", param.cpId);
        params.put("aSTCoreArgAuthTokenType", param.authTokenType);
        params.put("aSTCoreArgRefresh", param.refresh ? "TRUE" : "FALSE");

        String action = LoginManager.getGetAuthTokenSecondaryAction(result);
        doLogin(param.activity, RoleFactory.getParentName(mContext), params, action);
    }

    /**
     * Targets this app's own package, and "resolveURL" maps to LoginMyRequestActivity; the URL
     * travels as a string extra.
     */
    private void requestLoginViewForResolveUrl(AuthTokenRequestParam param, URL url) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("loginGaTrackerID", param.masterCpId);
        params.put("aSTCoreArgCpId", param.cpId);
        params.put("aSTCoreArgAuthTokenType", param.authTokenType);
        params.put("aSTCoreArgRefresh", param.refresh ? "TRUE" : "FALSE");
        params.put("requestResolveURL", url.toString());
        doLogin(param.activity, mContext.getPackageName(), params, "resolveURL");
    }

    /**
     * Re-issues the stored request only while its callback is still pending, so a finished or
     * cancelled request is not repeated; every request string not listed here is treated as a
     * token request.
     */
    private void loginContinue() {
        switch (mRequest) {
            case "registerId":
                if (mAstCallback != null) {
                    reRequest(mRegisterIdRequestParam);
                }
                break;
            case "verifyCustomerId":
                if (mAstCallback != null) {
                    reRequest(mVerifyCustomerIdRequestParam);
                }
                break;
            case "showSettingMenu":
                if (mAstCallback != null) {
                    reRequest(mShowSettingMenuRequestParam);
                }
                break;
            default:
                if (mASTTokenCallback != null) {
                    reRequest(mAuthTokenRequestParam);
                }
                break;
        }
    }

    /**
     * Sends the stored request again with "loginContinue" set and the stored request ID, through
     * the Intent form of doLogin so the verify bundle can be attached.
     */
    private void reRequest(RequestParam param) {
        // LoginMyRequestActivity経由のリクエストは再リクエストしない
        if (getRequestActivityName(mRequest).equals(LoginMyRequestActivity.class.getName())) {
            return;
        }

        // A null parameter means nothing of that kind was stored, which is rejected with
        // IllegalArgumentException.
        if (param == null) {
            throw new IllegalArgumentException();
        }

        printParams(param);

        Map<String, String> params = new HashMap<String, String>();
        params.put("loginGaTrackerID", param.masterCpId);
        params.put("loginParentSelf", param.selfParent ? "TRUE" : "FALSE");
        params.put("loginContinue", "TRUE");
        params.put("loginRequestOnlyPermission", param.onlyPermission ? "TRUE" : "FALSE");
        // The request ID is the one computed when the request was first made, so the continuation
        // reuses the original ID.
        params.put("loginRequestApiID", param.requestApiID);

        Intent intent = new Intent();

        switch (getRequestAction(mRequest)) {
        case ACTION_VERIFY_CUSTOMER_ID:
            Bundle vc = new Bundle();
            // The cast holds because loginContinue passes mVerifyCustomerIdRequestParam when
            // mRequest is "verifyCustomerId".
            VerifyCustomerIdRequestParam vcp = (VerifyCustomerIdRequestParam) param;
            vc.putBoolean("loginRequestVerifyCustomerIdParamPinPrefer", vcp.pinPrefer);
            intent.putExtra("loginRequestVerifyCustomerIdParam", vc);
            break;
        case ACTION_GET_AUTH_TOKEN:
            if (!(param instanceof AuthTokenRequestParam)) {
                throw new IllegalArgumentException();
            }
            AuthTokenRequestParam ap = (AuthTokenRequestParam) param;
            params.put("aSTCoreArgCpId", ap.cpId);
            params.put("aSTCoreArgAuthTokenType", ap.authTokenType);
            params.put("aSTCoreArgRefresh", ap.refresh ? "TRUE" : "FALSE");
            params.put("enforceManualLogin", ap.enforceManualLogin ? "TRUE" : "FALSE");

            // Without an option no "loginAuthType" entry is sent here, whereas getAuthToken starts
            // from "loginAuthTypeNone".
            if (hasGetAuthTokenOption(ap) && ap.option.hasAuthType()) {
                switch(ap.option.authType) {
                    case AUTO:
                        params.put("loginAuthType", "loginAuthTypeAuto");
                        break;
                    case MANUAL:
                        params.put("loginAuthType", "loginAuthTypeManual");
                        break;
                }
            }
            break;
        default:
            break;
        }

        LogUtil.d("#debug#", "ASTCoreRole.reRequest()  start " + mRequest + " re-request.");
        doLogin(param.activity, RoleFactory.getParentName(mContext), intent, params, mRequest);
    }

    /**
     * Token variant for activity results; the server message is copied only when its key exists,
     * and AST_CORE_ERROR_RESPONSE carries that message separately from the detail text.
     */
    public void doCallback(int result, Bundle callbackParam, String accessToken, String accessTokenSecret, boolean useCacheData) {
        if (mASTTokenCallback != null) {
            LoginResult resultCode = LoginResult.toLoginResult(result);
            if (callbackParam != null && callbackParam.containsKey("resultInfoCocoaServerErrorMessage")) {
                resultCode.setInfo(callbackParam.getString("resultInfoCocoaServerErrorMessage"));
            }
            String detailMessage = createDescription(resultCode, callbackParam);
            auIdLogin.ASTResult astResult;
            if (isServerResponseError(resultCode.getCode())) {
                astResult = auLoginInternalError.createASTResult(convertResultCode(resultCode), resultCode.getInfo(), detailMessage);
            } else {
                astResult = auLoginInternalError.createASTResult(convertResultCode(resultCode), detailMessage);
            }

            RoleCallbackData data = new RoleCallbackData(astResult, accessToken, accessTokenSecret, useCacheData);
            mASTTokenCallback.onFinish(data);
            mASTTokenCallback = null;
        }
    }

    /**
     * Records the core result even when no token callback is pending; for server response errors
     * the core description is passed separately from the detail text.
     */
    public void doCallback(aSTCoreResult result, String accessToken, String accessTokenSecret, boolean useCacheData) {
        getLoginManager().setLastASTCoreResult(result);

        if(mASTTokenCallback != null) {
            auIdLogin.ASTResult astResult;
            if(isServerResponseError(result)) {
                astResult = auLoginInternalError.createASTResult(convertResultCode(result), result.getDescription(), createDescription(result));
            } else {
                astResult = auLoginInternalError.createASTResult(convertResultCode(result), createDescription(result));
            }

            RoleCallbackData data = new RoleCallbackData(astResult, accessToken, accessTokenSecret, useCacheData);
            mASTTokenCallback.onFinish(data);
            mASTTokenCallback = null;
        }
    }

    /**
     * Without a LoginStateManager snapshot it returns UNKNOWN_ERROR without asking the core.
     * Otherwise it queries the state for the parent package, updates the stored alias name, and on
     * success runs notifyLogin, which consumes the snapshot.
     */
    public aSTCoreResult updateAppLoginState() {
        if (mLoginStateManager == null) {
            return aSTCoreResult.UNKNOWN_ERROR;
        }

        aSTLoginInfo loginInfo = new aSTLoginInfo();
        aSTCoreResult result = getASTCore().getLoginState(Collections.singletonList(RoleFactory.getParentName(mContext)), loginInfo);
        if (result.getCode() == 0) {
            // OK is passed because code 0 has already been checked, so updateLoginInfo takes its
            // success branch.
            updateLoginInfo(aSTCoreResult.OK, loginInfo);
            notifyLogin(loginInfo);
        } else {
            updateLoginInfo(result, null);
        }
        return result;
    }

    /**
     * Codes 10, 12 and 17, which the core-result conversion maps to ERR_CONNECTION_2 or
     * ERR_NOT_REACHABLE_2, leave the stored alias untouched, as does success without login info;
     * any other failure stores an empty alias name.
     */
    private void updateLoginInfo(aSTCoreResult result, aSTLoginInfo loginInfo) {
        if (result.getCode() == 10
                || result.getCode() == 12
                || result.getCode() == 17
                || (result.getCode() == 0 && loginInfo == null)) {
            return;
        }

        String name = result.getCode() == 0 ? loginInfo.getName() : "";
        auIdAliasName.getInstance().setAliasName(mContext, name);
        auIdAliasName.getInstance().setPackageName(mContext, RoleFactory.getParentName(mContext));
    }

    /**
     * Compares the snapshot with the current login info. For setting-menu, register and verify
     * requests, logout-to-login notifies login, login-to-logout notifies logout, a changed login
     * notifies re-login and unchanged states only rebroadcast. For token requests login-to-logout
     * only rebroadcasts, while login-to-login notifies login.
     */
    private aSTCoreResult notifyLogin(aSTLoginInfo loginInfo) {
        LoginStateManager.LoginStateChange change;
        try {
            change = mLoginStateManager.getLoginStateChange(loginInfo);
        } catch (IllegalStateException e) {
            // Returns before the snapshot is cleared, so a failed comparison leaves
            // mLoginStateManager in place.
            return aSTCoreResult.UNKNOWN_ERROR;
        }
        LogUtil.d("#debugLogin", "ASTCoreRole.notifyLogin LoginRequest     = " + mLoginStateManager.getLoginRequest());
        LogUtil.d("#debugLogin", "ASTCoreRole.notifyLogin loginStateChange = " + change);

        // Stays UNKNOWN_ERROR for request kinds not handled below, yet the snapshot is still
        // cleared.
        aSTCoreResult result = aSTCoreResult.UNKNOWN_ERROR;

        if (mLoginStateManager.getLoginRequest().equals(LoginStateManager.LoginRequest.SHOW_SETTING_MENU) ||
            mLoginStateManager.getLoginRequest().equals(LoginStateManager.LoginRequest.REGISTER_ID) ||
            mLoginStateManager.getLoginRequest().equals(LoginStateManager.LoginRequest.VERIFY_CUSTOMER_ID)) {
            switch (change) {
                case LOGOUT_TO_LOGOUT:
                    checkASTLoginState(mMasterCpId);
                    result = aSTCoreResult.OK;
                    break;
                case LOGOUT_TO_LOGIN:
                    result = notifyLoginForApp(true, false);
                    break;
                case LOGIN_TO_LOGOUT:
                    result = notifyLoginForApp(false, false);
                    break;
                case LOGIN_TO_LOGIN_CHANGED:
                    result = notifyLoginForApp(true, true);
                    break;
                case LOGIN_TO_LOGIN:
                    checkASTLoginState(mMasterCpId);
                    result = aSTCoreResult.OK;
                    break;
            }
        } else if (mLoginStateManager.getLoginRequest().equals(LoginStateManager.LoginRequest.GET_AUTH_TOKEN)) {
            switch (change) {
                case LOGOUT_TO_LOGOUT:
                    checkASTLoginState(mMasterCpId);
                    result = aSTCoreResult.OK;
                    break;
                case LOGOUT_TO_LOGIN:
                    result = notifyLoginForApp(true, false);
                    break;
                case LOGIN_TO_LOGOUT:
                    checkASTLoginState(mMasterCpId);
                    result = aSTCoreResult.OK;
                    break;
                case LOGIN_TO_LOGIN_CHANGED:
                    result = notifyLoginForApp(true, true);
                    break;
                case LOGIN_TO_LOGIN:
                    result = notifyLoginForApp(true, false);
                    break;
            }
        }

        mLoginStateManager = null;
        return result;
    }

    /**
     * With the first flag false the app is set logged out and logout is notified; with it true the
     * app is set logged in, and the second flag chooses re-login over login notification. Example:
     * (true, true) calls setAppLogin then notifyAppReLogin.
     */
    private aSTCoreResult notifyLoginForApp(boolean login, boolean logout) {
        if (login) {
            setAppLogin();
            if (logout) {
                auLoginManager.getInstance().notifyAppReLogin();
            } else {
                auLoginManager.getInstance().notifyAppLogin();
            }
        } else {
            setAppLogout();
            auLoginManager.getInstance().notifyAppLogout();
        }
        return aSTCoreResult.OK;
    }

    abstract public void setAppLogin();

    abstract public boolean judgeAndUpdateAppLogin_();

    abstract public auIdLogin.ASTResult doGetAuthToken(aSTLoginInfo loginInfo, AuthTokenRequestParam astParam, Map<String, String> loginInfoExtraData);

    /**
     * Stores the request, snapshot and callback before checking the login state, so a rejected
     * state goes through finishASTCoreRequest, which drops that callback. Only login states 0 to 5
     * are accepted. NO_ERROR is returned right after launching; the real outcome arrives later
     * through doCallback.
     */
    public auIdLogin.ASTResult doRegisterId(aSTLoginInfo loginInfo, String cpId, Activity activity, Role.ILoginCallback callback) {
        mMasterCpId = cpId;
        mRegisterIdRequestParam = new RequestParam();
        mRegisterIdRequestParam.request = "registerId";
        mRegisterIdRequestParam.selfParent = mSelfParent;
        mRegisterIdRequestParam.masterCpId = cpId;
        mRegisterIdRequestParam.activity = activity;
        mRegisterIdRequestParam.callback = callback;
        mRegisterIdRequestParam.requestApiID = createRequestID("registerId", mRegisterIdRequestParam);
        setupUserAgent();

        mLoginStateManager = new LoginStateManager(LoginStateManager.LoginRequest.REGISTER_ID, loginInfo);
        mAstCallback = callback;

        Map<String, String> params = new HashMap<String, String>();
        params.put("loginGaTrackerID", mMasterCpId);
        params.put("loginParentSelf", mSelfParent ? "TRUE" : "FALSE");
        params.put("loginRequestApiID", mRegisterIdRequestParam.requestApiID);

        LogUtil.d("#debug#", "ASTCoreRole.doRegisterId()  #-- loginInfo.getLoginState() = " + LoginManager.getStringLoginState(loginInfo.getLoginState()));
        switch (loginInfo.getLoginState()) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        break;
        default:
            return finishASTCoreRequest(auLoginInternalError.ResultCode.ERR_OTHER);
        }

        doLogin(activity, RoleFactory.getParentName(mContext), params, "registerId");
        // If the launch failed, doLogin has already sent ERR_OTHER to the callback, and NO_ERROR
        // is still returned here.
        return finishASTCoreRequest(auLoginInternalError.ResultCode.NO_ERROR);
    }

    private auIdLogin.ASTResult checkCpID(String cpId) {
        LoginManager loginManager = LoginManager.getInstance();
        if (loginManager == null) {
            return finishASTCoreRequest(auLoginInternalError.ResultCode.ERR_OTHER, "File0002-Err0001");
        }

        if (!loginManager.isValidCpid(cpId)) {
            return finishASTCoreRequest(auLoginInternalError.ResultCode.ERR_INPUT_ERROR);
        }

        return null;
    }

    /**
     * Same sequence as doRegisterId, but the parameters go into a prepared Intent: pinPrefer in a
     * nested Bundle and "loginParentSelf" as a real boolean, so no string map is passed to
     * doLogin.
     */
    public auIdLogin.ASTResult doVerifyCustomerId(aSTLoginInfo loginInfo, String cpId, Activity activity, boolean pinPrefer, Role.ILoginCallback callback) {
        mMasterCpId = cpId;
        mVerifyCustomerIdRequestParam = new VerifyCustomerIdRequestParam();
        mVerifyCustomerIdRequestParam.request = "verifyCustomerId";
        mVerifyCustomerIdRequestParam.selfParent = mSelfParent;
        mVerifyCustomerIdRequestParam.masterCpId = cpId;
        mVerifyCustomerIdRequestParam.activity = activity;
        mVerifyCustomerIdRequestParam.pinPrefer = pinPrefer;
        mVerifyCustomerIdRequestParam.callback = callback;
        mVerifyCustomerIdRequestParam.requestApiID = createRequestID("verifyCustomerId", mVerifyCustomerIdRequestParam);
        setupUserAgent();

        mLoginStateManager = new LoginStateManager(LoginStateManager.LoginRequest.VERIFY_CUSTOMER_ID, loginInfo);
        mAstCallback = callback;

        Bundle vc = new Bundle();
        vc.putBoolean("loginRequestVerifyCustomerIdParamPinPrefer", pinPrefer);

        Intent loginReqParam = new Intent();
        loginReqParam.putExtra("loginRequestVerifyCustomerIdParam", vc);
        loginReqParam.putExtra("loginParentSelf", mSelfParent);
        loginReqParam.putExtra("loginGaTrackerID", mMasterCpId);
        loginReqParam.putExtra("loginRequestApiID", mVerifyCustomerIdRequestParam.requestApiID);

        LogUtil.d("#debug#", "ASTCoreRole.doRegisterId()  #-- loginInfo.getLoginState() = " + LoginManager.getStringLoginState(loginInfo.getLoginState()));
        switch (loginInfo.getLoginState()) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        break;
        default:
            return finishASTCoreRequest(auLoginInternalError.ResultCode.ERR_OTHER);
        }

        doLogin(activity, RoleFactory.getParentName(mContext), loginReqParam, null, "verifyCustomerId");
        return finishASTCoreRequest(auLoginInternalError.ResultCode.NO_ERROR);
    }

    /**
     * Validates the service CP ID and the login state before storing anything; a rejection goes
     * through finishASTCoreRequest, which also drops both pending callbacks. The subclass
     * doGetAuthToken runs the request; a nonzero code clears the token callback, while code 0
     * means the token arrives later through a doCallback.
     */
    public auIdLogin.ASTResult getAuthToken(String cpId, Activity activity, String serviceCpId, String authtyp, boolean refresh, GetTokenOption option, boolean selfParent, Role.ILoginCallback callback) {
        auIdLogin.ASTResult ASTResult = checkCpID(serviceCpId);
        if (ASTResult != null) {
            return ASTResult;
        }

        mMasterCpId = cpId;
        setupUserAgent();

        aSTLoginInfo loginInfo = new aSTLoginInfo();
        aSTCoreResult result = getLoginManager().getLoginState(mContext, loginInfo);
        if (result.getCode() != 0) {
            return finishASTCoreRequest(result);
        }

        mASTTokenCallback = callback;
        mAuthTokenRequestParam = new AuthTokenRequestParam();
        mAuthTokenRequestParam.request = "getAuthToken";
        mAuthTokenRequestParam.selfParent = selfParent;
        mAuthTokenRequestParam.masterCpId = cpId;
        mAuthTokenRequestParam.activity = activity;
        mAuthTokenRequestParam.cpId = serviceCpId;
        mAuthTokenRequestParam.authTokenType = authtyp;
        mAuthTokenRequestParam.refresh = refresh;
        mAuthTokenRequestParam.option = option;
        mAuthTokenRequestParam.callback = callback;
        // Reads the same configuration again below for the "enforceManualLogin" extra, so the
        // stored flag and the sent flag come from the same setting.
        mAuthTokenRequestParam.enforceManualLogin = isEnforceManualLoginRequest();
        mAuthTokenRequestParam.requestApiID = createRequestID("getAuthToken", mAuthTokenRequestParam);

        Map<String, String> getAuthTokenParams = new HashMap<>();
        getAuthTokenParams.put("loginGaTrackerID", cpId);
        getAuthTokenParams.put("loginParentSelf", selfParent ? "TRUE" : "FALSE");
        getAuthTokenParams.put("aSTCoreArgCpId", serviceCpId);
        getAuthTokenParams.put("aSTCoreArgAuthTokenType", authtyp);
        getAuthTokenParams.put("aSTCoreArgRefresh", refresh ? "TRUE" : "FALSE");
        getAuthTokenParams.put("loginRequestApiID", mAuthTokenRequestParam.requestApiID);
        getAuthTokenParams.put("enforceManualLogin", isEnforceManualLoginRequest() ? "TRUE" : "FALSE");
        // Default auth type, replaced only when the option carries AUTO or MANUAL.
        getAuthTokenParams.put("loginAuthType", "loginAuthTypeNone");
        if (hasGetAuthTokenOption(mAuthTokenRequestParam) && mAuthTokenRequestParam.option.hasAuthType()) {
            switch(mAuthTokenRequestParam.option.authType) {
                case AUTO:
                    getAuthTokenParams.put("loginAuthType", "loginAuthTypeAuto");
                    break;
                case MANUAL:
                    getAuthTokenParams.put("loginAuthType", "loginAuthTypeManual");
                    break;
            }
        }

        ASTResult = doGetAuthToken(loginInfo, mAuthTokenRequestParam, getAuthTokenParams);

        if(ASTResult.getCode() != 0) {
            mASTTokenCallback = null;
        }
        return ASTResult;
    }

    /**
     * A failed login-state query is returned directly without any callback; otherwise the core
     * call runs asynchronously and the returned value is whatever the core call returns. Failures
     * needing a follow-up action or a resolve URL launch another login screen, which requires
     * param.activity.
     */
    public aSTCoreResult getAuthToken(AuthTokenRequestParam param) {
        if (param == null) {
            throw new IllegalArgumentException();
        }

        printParams(param);

        aSTLoginInfo loginInfo = new aSTLoginInfo();
        aSTCoreResult result = getLoginManager().getLoginState(mContext, loginInfo);
        if (result.getCode() != 0) {
            return result;
        }

        return getASTCore().getAuthToken(param.refresh, param.authTokenType, param.cpId, new authTokenCallback() {
            @Override
            public void onSuccess(aSTCoreResult result, String accessToken, String accessTokenSecret, boolean useCacheData) {
                LogUtil.d("#debug#", "ASTCoreRole.getAuthToken() getAuthToken().onSuccess()  @-- result            = " + result);
                LogUtil.d("#debug#", "ASTCoreRole.getAuthToken() getAuthToken().onSuccess()  @-- accessToken       = " + (accessToken != null ? "***" : null));
                LogUtil.d("#debug#", "ASTCoreRole.getAuthToken() getAuthToken().onSuccess()  @-- accessTokenSecret = " + (accessTokenSecret != null ? "***" : null));
                LogUtil.d("#debug#", "ASTCoreRole.getAuthToken() getAuthToken().onSuccess()  @-- useCacheData      = " + useCacheData);
                // Refreshes the app login state before delivering the token, so login and logout
                // notifications reach auLoginManager first.
                updateAppLoginState();
                doCallback(result, accessToken, accessTokenSecret, useCacheData);
            }

            @Override
            public void onFailure(aSTCoreResult result, URL resolveUrl) {
                LogUtil.e("#debug#", "ASTCoreRole.getAuthToken() getAuthToken().onFailure()  @-- result     = " + LoginManager.getResult(result));
                LogUtil.e("#debug#", "ASTCoreRole.getAuthToken() getAuthToken().onFailure()  @-- resolveUrl = " + resolveUrl);
                // The follow-up action takes precedence over a resolve URL; without either the
                // caller gets ERR_PARAM together with the core result.
                if (LoginManager.needsGetAuthTokenSecondaryAction(result)) {
                    if (param.activity == null) {
                        doCallback(auLoginInternalError.ResultCode.ERR_NEED_ACTIVITY, result, null, null, false);
                    } else {
                        doGetAuthTokenSecondaryAction(result, param);
                    }
                } else if (resolveUrl != null) {
                    if (param.activity == null) {
                        doCallback(auLoginInternalError.ResultCode.ERR_NEED_ACTIVITY, result, null, null, false);
                    } else {
                        requestLoginViewForResolveUrl(param, resolveUrl);
                    }
                } else {
                    doCallback(auLoginInternalError.ResultCode.ERR_PARAM, result, null, null, false);
                }
            }

            @Override
            public void onFailure(aSTCoreResult result) {
                LogUtil.e("#debug#", "ASTCoreRole.getAuthToken() getAuthToken().onFailure()  @-- result = " + LoginManager.getResult(result));
                // Without a follow-up action the core result itself is converted and delivered,
                // with no token.
                if (LoginManager.needsGetAuthTokenSecondaryAction(result)) {
                    if (param.activity == null) {
                        doCallback(auLoginInternalError.ResultCode.ERR_NEED_ACTIVITY, result, null, null, false);
                    } else {
                        doGetAuthTokenSecondaryAction(result, param);
                    }
                } else {
                    doCallback(result, null, null, false);
                }
            }
        });
    }

    // To check explicitly that getAuthTokenOption is set.
    private boolean hasGetAuthTokenOption(AuthTokenRequestParam param) {
        // An option without an auth type counts as no option.
        return (param != null) && (param.option != null) && param.option.hasAuthType();
    }

    /**
     * Drops the auth type option from the stored parameter and its "loginAuthType" entry from the
     * map, so the request continues without an auth type; the key is removed rather than set to
     * "loginAuthTypeNone".
     */
    public void clearGetAuthTokenOption(AuthTokenRequestParam param, Map<String, String> getAuthTokenParams) {
        if (hasGetAuthTokenOption(param) && param.option.hasAuthType()) {
            param.option = null;
            if (getAuthTokenParams != null) {
                getAuthTokenParams.remove("loginAuthType");
            }
        }
    }

    /**
     * Debug dump of a stored request, used by reRequest and getAuthToken(param); subtype fields
     * are printed only for their own subtype.
     */
    private void printParams(RequestParam param) {
        LogUtil.d("#debug#", " ------------------------------------------------");
        LogUtil.d("#debug#", "  ASTCoreRole (RequestParam)");
        LogUtil.d("#debug#", "     #-- masterCpId         = " + param.masterCpId);
        LogUtil.d("#debug#", "     #-- activity           = " + param.activity);
        if (param instanceof AuthTokenRequestParam) {
            AuthTokenRequestParam ap = (AuthTokenRequestParam) param;
            LogUtil.d("#debug#", "     #-- cpId               = " + ap.cpId);
            LogUtil.d("#debug#", "     #-- authTokenType      = " + ap.authTokenType);
            LogUtil.d("#debug#", "     #-- enforceManualLogin = " + ap.enforceManualLogin);
            LogUtil.d("#debug#", "     #-- refresh            = " + ap.refresh);
            if (hasGetAuthTokenOption(ap)) {
                LogUtil.d("#debug#", "     #-- option.authType    = " + ap.option.authType);
            } else {
                LogUtil.d("#debug#", "     #-- option             = " + ap.option);
            }
        } else if (param instanceof VerifyCustomerIdRequestParam) {
            VerifyCustomerIdRequestParam vp = (VerifyCustomerIdRequestParam) param;
            LogUtil.d("#debug#", "     #-- pinPrefer          = " + vp.pinPrefer);
        }
        LogUtil.d("#debug#", "     #-- callback           = " + param.callback);
        LogUtil.d("#debug#", " ------------------------------------------------");
    }

    /**
     * Debug dump of the login Intent extras; missing keys print null or the default value given to
     * each getter.
     */
    private void printIntentValue(Intent intent) {
        LogUtil.d("#debug#", " ------------------------------------------------");
        LogUtil.d("#debug#", "  ASTCoreRole (intent)");
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST                 = " + intent.getStringExtra("loginRequest"));
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST_ACTION          = " + intent.getStringExtra("loginRequestAction"));
        LogUtil.d("#debug#", "     #--  LOGIN_RESPONSE                = 表示不可");
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST_URL             = " + intent.getStringExtra("loginRequestUrl"));
        LogUtil.d("#debug#", "     #--  LOGIN_GA_TRACKER_ID           = " + intent.getStringExtra("loginGaTrackerID"));
        LogUtil.d("#debug#", "     #--  LOGIN_PARENT_PACKAGE_NAME     = " + intent.getStringExtra("loginParentPackageName"));
        LogUtil.d("#debug#", "     #--  LOGIN_CLIENT_PACKAGE_NAME     = " + intent.getStringExtra("loginClientPackageName"));
        LogUtil.d("#debug#", "     #--  REQUEST_RESOLVE_URL           = " + intent.getStringExtra("requestResolveURL"));
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST_ONLY_PERMISSION = " + intent.getBooleanExtra("loginRequestOnlyPermission", false));
        LogUtil.d("#debug#", "     #--  LOGIN_PARENT_SELF             = " + intent.getBooleanExtra("loginParentSelf", false));
        LogUtil.d("#debug#", "     #--  LOGIN_NEXT_REQUEST            = " + intent.getStringExtra("loginNextRequest"));
        LogUtil.d("#debug#", "     #--  SCHEME_CALLING_FROM_SELF      = " + intent.getStringExtra("schemeCallingFromSelf"));
        LogUtil.d("#debug#", "     #--  LOGIN_REQUESTING              = " + intent.getStringExtra("loginRequesting"));
        LogUtil.d("#debug#", "     #--  ENFORCE_MANUAL_LOGIN          = " + intent.getBooleanExtra("enforceManualLogin", false));
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST_VIA_VIEW        = " + intent.getStringExtra("loginRequestViaView"));
        LogUtil.d("#debug#", "     #--  LOGIN_CONTINUE                = " + intent.getBooleanExtra("loginContinue", false));
        LogUtil.d("#debug#", "     #--  LOGIN_VIA_REQUEST             = " + intent.getStringExtra("loginViaRequest"));
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST_API_ID          = " + intent.getStringExtra("loginRequestApiID"));
        LogUtil.d("#debug#", "     #--  AST_CORE_CLIENT_VERSION       = " + intent.getStringExtra("astCoreClientVersion"));
        LogUtil.d("#debug#", "     #--  AST_CORE_ARG_CPID             = " + intent.getStringExtra("aSTCoreArgCpId"));
        LogUtil.d("#debug#", "     #--  AST_CORE_ARG_AUTH_TOKEN_TYPE  = " + intent.getStringExtra("aSTCoreArgAuthTokenType"));
        LogUtil.d("#debug#", "     #--  AST_CORE_ARG_REFRESH          = " + intent.getBooleanExtra("aSTCoreArgRefresh", false));
        LogUtil.d("#debug#", "     #--  LOGIN_SCREEN_ORIENTATION      = " + intent.getIntExtra("loginScreenOrientation", 0));
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST_ID_TYPE         = " + intent.getIntExtra("loginRequestIDType", -1));
        LogUtil.d("#debug#", "     #--  LOGIN_AUTH_TYPE               = " + intent.getStringExtra("loginAuthType"));
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST_VERIFY_CUSTOMER_ID_PARAM            = " + intent.getBundleExtra("loginRequestVerifyCustomerIdParam"));
        LogUtil.d("#debug#", "     #--  LOGIN_REQUEST_VERIFY_CUSTOMER_ID_PARAM_PIN_PREFER = " + intent.getBooleanExtra("loginRequestVerifyCustomerIdParamPinPrefer", true));
        LogUtil.d("#debug#", " ------------------------------------------------");
    }

    /**
     * Builds "NAME code : message" and may append "(detail code : description)". Example:
     * AST_CORE_ERROR_RESPONSE with detail code 3061 and description "d" gets "(3061 : d)"
     * appended. If any core-error key is present the server-message branch is skipped; a missing
     * int key reads as 0.
     */
    private String createDescription(LoginResult result, Bundle callbackParam) {
        String description = result.name() + " " + result.getCode() + " : " + result.getMessage();

        if (callbackParam == null) {
            return description;
        }

        if (callbackParam.containsKey("resultInfoAstCoreErrorCode") ||
            callbackParam.containsKey("resultInfoAstCoreErrorDescription") ||
            callbackParam.containsKey("resultInfoAstCoreErrorDetail_code")) {
            if (isServerResponseError(result.getCode())) {
                description += "(" + callbackParam.getInt("resultInfoAstCoreErrorDetail_code") + " : " + callbackParam.getString("resultInfoAstCoreErrorDescription") + ")";
            }
        } else if ((callbackParam.containsKey("resultInfoCocoaServerErrorCode") ||
                    callbackParam.containsKey("resultInfoCocoaServerErrorMessage")) &&
                   (result.equals(LoginResult.AST_CORE_UNKNOWN_ERROR) ||
                    result.equals(LoginResult.AST_CORE_REQUEST_ERROR))) {
            description += "(" + callbackParam.getInt("resultInfoCocoaServerErrorCode") + " : " + callbackParam.getString("resultInfoCocoaServerErrorMessage") + ")";
        }

        return description;
    }

    /**
     * Appends the detail code only for code 27, which the core-result conversion maps to
     * ERR_SERVER_RESPONSE_ERROR.
     */
    private String createDescription(aSTCoreResult result) {
        String description = result.toString();
        if (result.getCode() == 27) {
            description += " (" + result.getDetailCode() + ")";
        }
        return description;
    }

    private boolean isServerResponseError(aSTCoreResult result) {
        return LoginManager.isServerResponseError(result);
    }

    private boolean isServerResponseError(int code) {
        // Only AST_CORE_ERROR_RESPONSE counts as a server response error for activity results.
        return code == LoginResult.AST_CORE_ERROR_RESPONSE.getCode();
    }

    /**
     * Maps activity results to internal codes; core failures mostly map to the "_2" variants and
     * unlisted results to ERR_OTHER. AST_CORE_REQUEST_ERROR is split by its info, which doCallback
     * fills from the bundle before converting: "Error:401" gives ERR_SERVER_RESPONSE_401, anything
     * else gives ERR_SERVER_RESPONSE_NOT_401.
     */
    private auLoginInternalError.ResultCode convertResultCode(LoginResult result) {
        auLoginInternalError.ResultCode code;

        switch (result) {
            case AST_CORE_OK:
            case SUCCESS:
            case GRANT_PERMISSION:
                code = auLoginInternalError.ResultCode.NO_ERROR;
                break;
            case AST_CORE_APPLICATION_NOT_FOUND:
            case AST_CORE_NOT_AUTHORIZED:
            case AST_CORE_ILLEGAL_FUNCTION_CALL:
            case AST_CORE_NO_PERMISSION:
            case AST_CORE_INTERNAL_ERROR:
            case AST_CORE_SECURITY_EXCEPTION1:
            case AST_CORE_SECURITY_EXCEPTION2:
            case AST_CORE_NETWORK_LOGIN_ERROR:
            case AST_CORE_PASSWORD_UNSETTING:
            case AST_CORE_UNKNOWN_ERROR:
            case AST_CORE_CANT_LOAD_LIBRARY:
            case AST_CORE_NOW_LOGGING:
            case AST_CORE_CHANGE_PARENTS:
            case AST_CORE_INVALID_STRING1:
            case AST_CORE_INVALID_STRING2:
            case AST_CORE_NO_LOGIN_INFO:
            case AST_CORE_SERVICE_MISMATCH:
                code = auLoginInternalError.ResultCode.ERR_OTHER_2;
                break;
            case AST_CORE_INVALID_ARGUMENT:
                code = auLoginInternalError.ResultCode.ERR_PARAM_2;
                break;
            case AST_CORE_BUSY:
                code = auLoginInternalError.ResultCode.ERR_BUSY;
                break;
            case AST_CORE_NETWORK_TIMEOUT:
            case AST_CORE_MOBILE_NETWORK_NOT_FOUND:
                code = auLoginInternalError.ResultCode.ERR_CONNECTION_2;
                break;
            case AST_CORE_NOT_REACHABLE:
                code = auLoginInternalError.ResultCode.ERR_NOT_REACHABLE_2;
                break;
            case AST_CORE_CANCEL:
                code = auLoginInternalError.ResultCode.USER_CANCEL;
                break;
            case AST_CORE_REQUEST_ERROR:
                if ("Error:401".equals(result.getInfo())) {
                    code = auLoginInternalError.ResultCode.ERR_SERVER_RESPONSE_401;
                } else {
                    code = auLoginInternalError.ResultCode.ERR_SERVER_RESPONSE_NOT_401;
                }
                break;
            case AST_CORE_ERROR_RESPONSE:
                code = auLoginInternalError.ResultCode.ERR_SERVER_RESPONSE_ERROR;
                break;
            case INVALID_VALUE:
                code = auLoginInternalError.ResultCode.ERR_PARAM;
                break;
            case NETWORK_TIMEOUT:
            case SSL_AUTHENTICATION_ERROR:
                code = auLoginInternalError.ResultCode.ERR_CONNECTION;
                break;
            case NOT_REACHABLE:
                code = auLoginInternalError.ResultCode.ERR_NOT_REACHABLE;
                break;
            case USER_CANCEL:
            case USER_CANCEL_BY_AST_CORE:
                code = auLoginInternalError.ResultCode.USER_CANCEL;
                break;
            case INTERRUPT_LOGIN:
                code = auLoginInternalError.ResultCode.ERR_INTERRUPT_LOGIN;
                break;
            case CANCEL_REQUEST:
                code = auLoginInternalError.ResultCode.CANCEL_COMMAND;
                break;
            case CLIENT_ERROR_CUSTOM_TABS_INVALID:
                code = auLoginInternalError.ResultCode.ERR_CUSTOM_TABS_INVALID;
                break;
            case CLIENT_ERROR_CUSTOM_TABS_OLD_VERSION:
                code = auLoginInternalError.ResultCode.ERR_CUSTOM_TABS_OLD_VERSION;
                break;
            default:
                code = auLoginInternalError.ResultCode.ERR_OTHER;
                break;
        }

        LogUtil.d("#debug#", "ASTCoreRole.convertResultCode()  " + result + " >> " + code);
        return code;
    }

    /**
     * Maps numeric core codes; code 23 is split by its description being "Error:401", and every
     * unlisted code maps to ERR_OTHER_2.
     */
    private auLoginInternalError.ResultCode convertResultCode(aSTCoreResult astResult) {
        auLoginInternalError.ResultCode result;

        switch (astResult.getCode()) {
        case 0:
            result = auLoginInternalError.ResultCode.NO_ERROR;
            break;
        case 3:
            result = auLoginInternalError.ResultCode.ERR_PARAM_2;
            break;
        case 6:
            result = auLoginInternalError.ResultCode.ERR_BUSY;
            break;
        case 10:
        case 17:
            result = auLoginInternalError.ResultCode.ERR_CONNECTION_2;
            break;
        case 23:
            if (astResult.getDescription().equals("Error:401")) {
                result = auLoginInternalError.ResultCode.ERR_SERVER_RESPONSE_401;
            } else {
                result = auLoginInternalError.ResultCode.ERR_SERVER_RESPONSE_NOT_401;
            }
            break;
        case 27:
            result = auLoginInternalError.ResultCode.ERR_SERVER_RESPONSE_ERROR;
            break;
        case 12:
            result = auLoginInternalError.ResultCode.ERR_NOT_REACHABLE_2;
            break;
        case 13:
            result = auLoginInternalError.ResultCode.USER_CANCEL;
            break;
        default:
            result = auLoginInternalError.ResultCode.ERR_OTHER_2;
            break;
        }

        LogUtil.d("#debug#", "ASTCoreRole.convertResultCode()  " + astResult + " >> " + result);
        return result;
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered with it in this process can
     * get the cancel action.
     */
    private void sendCancelCommandBroadcast() {
        Intent intent = new Intent("intent.action.CANCEL_COMMAND");
        intent.setClass(mContext, LoginActivity.class);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public void cancelLoginSequence() {
        // Stops the watcher first so a later resume cannot re-issue the request that is being
        // cancelled.
        if (mActivitySpy != null) {
            mActivitySpy.stop();
        }

        sendCancelCommandBroadcast();
        // Both slots get CANCEL_COMMAND; each call does nothing if its slot is already empty.
        doCallback(auLoginInternalError.ResultCode.CANCEL_COMMAND);
        doCallback(auLoginInternalError.ResultCode.CANCEL_COMMAND, null, null, false);
    }

    @Override
    public ArrayList<String> getRequiredPermissions(String aMasterCpid) {

        // Always returns an empty list; the CP ID argument is not used.
        ArrayList<String> required = new ArrayList<String>();

        LogUtil.dTrace("#debug6#", "CoreRole getRequiredPermissions required=" +
                required.size());
        return required;
    }
}
