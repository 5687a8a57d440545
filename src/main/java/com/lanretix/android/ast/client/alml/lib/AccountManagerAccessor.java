/*
 * Gets tokens of several kinds from the platform AccountManager for one Activity and reports each
 * outcome to a caller-supplied callback as an integer result code. A public entry point stores the
 * API type, account type and auth token type in instance fields. getAuthToken or
 * getAuthTokenForAuOneToken then checks that an authenticator and an account exist, and adds an
 * account or asks the user first when there is none. Login options are built on a shared thread
 * pool before AccountManager.getAuthToken is called, and AuthTokenCallback and AddAccountCallback
 * turn the returned Bundle into a success, a mapped error, a dialog or a retry. Every result goes
 * through CallbackWrapper, which posts it to the looper of the thread that created the wrapper.
 */
package com.lanretix.android.ast.client.alml.lib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import app.common.text.util.BindingInflater;

import com.lanretix.android.ast.ISetupAccountVisibilityResponse;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;
import com.lanretix.android.ast.client.alml.ALMLSetupAccountVisibilityService;
import com.lanretix.android.ast.client.alml.SetupAccountVisibilityResponse;
import com.lanretix.android.ast.client.alml.auth.AstAuthConstants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountManagerAccessor {
    /**
     * Opened with ACTION_VIEW by the positive button of showMarketNeedUpdateDialog and
     * showMarketNotInstalleDialog, just before the result code is sent.
     */
    public static final String MARKET_DOWNLOAD_PAGE_URL = "http://img.au-market.com/update_info/";
    /**
     * This package and the class below name the activity that showAuthConfirmDialog starts by
     * explicit class name. It is started only when the current account type is the ast.auoneid
     * one.
     */
    private static final String DATA_ATATCH_APPLICATION_PKG = "com.lanretix.android.auoneidsetting";
    private static final String DATA_ATATCH_APPLICATION_CLS =
        "com.lanretix.android.auoneidsetting.AuoneidSetting";
    /**
     * Sentinel that the background step returns when the network type is none. onPostExecute
     * compares it with equals, and any non-null return other than this one is ignored.
     */
    private static final String SHOW_MARKET_NEED_INSTALL_UPDATE_DIALOG =
            "SHOW_MARKET_NEED_INSTALL_UPDATE_DIALOG";
    /**
     * Shared worker pool for token requests. Idle threads end on their own.
     */
    private static final ExecutorService sRequestExecutor = Executors.newCachedThreadPool();

    /**
     * Holds exactly one of six callback interfaces as a plain Object. Each public entry point
     * wraps its callback in a new instance, so results come back on the looper of the thread that
     * called that entry point.
     */
    public static class CallbackWrapper {
        private Object mCallback = null;
        /**
         * Bound at construction time to the looper of the constructing thread, not to the thread
         * that later calls sendResult.
         */
        private Handler mHandler = new Handler(Looper.myLooper());

        public CallbackWrapper(final ALMLClient.ITokenCallback callback) {
            mCallback = callback;
        }
        public CallbackWrapper(final ALMLClient.IAuTokenCallback callback) {
            mCallback = callback;
        }
        public CallbackWrapper(final ALMLClient.IOpenIDTokenCallback callback) {
            mCallback = callback;
        }
        public CallbackWrapper(final ALMLClient.IEZNOTokenCallback callback) {
            mCallback = callback;
        }
        public CallbackWrapper(final ALMLClient.IAuOneOtherTokenCallback callback) {
            mCallback = callback;
        }
        public CallbackWrapper(final ALMLClient.IAuOtherTokenCallback callback) {
            mCallback = callback;
        }
        /**
         * Posts instead of calling directly, so results from the main-thread AccountManager
         * callbacks, dialog listeners and binder callbacks all land on one thread. The instanceof
         * chain stops at the first matching interface, so an object that implements two of them
         * gets only the earlier one. Only the two token callbacks receive the secret; the others
         * drop it.
         */
        public void sendResult(final int resultCode,
                final String token, final String secret,
                final Map<String, Object> resultInfo) {
            mHandler.post(new Runnable() {
                public void run() {
                    if (mCallback instanceof ALMLClient.ITokenCallback)
                        ((ALMLClient.ITokenCallback)mCallback).onGetAuOneTokenResult(resultCode, token, secret,
                                resultInfo);
                    else if (mCallback instanceof ALMLClient.IAuTokenCallback)
                        ((ALMLClient.IAuTokenCallback)mCallback).onGetAuTokenResult(resultCode, token, secret,
                                resultInfo);
                    else if (mCallback instanceof ALMLClient.IOpenIDTokenCallback)
                        ((ALMLClient.IOpenIDTokenCallback)mCallback).onGetOpenIDResult(resultCode, token,
                                resultInfo);
                    else if (mCallback instanceof ALMLClient.IEZNOTokenCallback)
                        ((ALMLClient.IEZNOTokenCallback)mCallback).onGetEZNOResult(resultCode, token,
                                resultInfo);
                    else if (mCallback instanceof ALMLClient.IAuOtherTokenCallback)
                        ((ALMLClient.IAuOtherTokenCallback)mCallback).onGetAuOtherResult(resultCode, token,
                                resultInfo);
                    else if (mCallback instanceof ALMLClient.IAuOneOtherTokenCallback)
                        ((ALMLClient.IAuOneOtherTokenCallback)mCallback).onGetAuOneOtherResult(resultCode,
                                token, resultInfo);

                }
            });
        }
    }

    /**
     * Inner, non-static class, so it reads mApiType and mActivity from the accessor when it runs.
     * It is registered with a null handler, so AccountManager invokes it on the main thread after
     * the request completes.
     */
    public class AuthTokenCallback implements AccountManagerCallback<Bundle> {
        private CallbackWrapper mCallback = null;
        public AuthTokenCallback(CallbackWrapper callback) {
            mCallback = callback;
        }
        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            try {
                // getResult throws the three exceptions caught below; each is turned into one
                // fixed result code.
                Bundle bundle = future.getResult();
                String token = bundle.getString("accesstoken");
                String secret = bundle.getString("accesstoken_secret");
                // au one token and au token also need a secret
                if (!TextUtils.isEmpty(token)
                        && ((mApiType != ApiUtil.TokenApiType.GET_AUONE_TOKEN
                        && mApiType != ApiUtil.TokenApiType.GET_AU_TOKEN)
                        || !TextUtils.isEmpty(secret))) {
                    mCallback.sendResult(0, token, secret, null);
                } else if (bundle.containsKey("errorCode")){
                    // Example: a stored errorCode of -3 becomes 3. The default is used only when
                    // the value under the key, which is known to exist, is not an int.
                    int errorCode = Math.abs(bundle.getInt("errorCode",
                            ApiUtil.getCannotGetError(mApiType)));
                    String errorMessage = bundle.getString("errorMessage");
                    // Only the GET_AUONE_TOKEN path inspects the message text to choose a dialog;
                    // every other API type goes straight to sendError.
                    if (ApiUtil.TokenApiType.GET_AUONE_TOKEN == mApiType) {

                        Map<String, Object> result = new HashMap<String, Object>();
                        result.put("error_code", errorCode);
                        result.put("error_message", errorMessage);

                        // A null message becomes an empty string so the regex gets a real input;
                        // getCocoaErrorCode then returns an empty string and neither message
                        // comparison below can match.
                        String index = (errorMessage == null) ? "" : errorMessage;
                        String cocoaError = getCocoaErrorCode(index);

                        // The code and the parenthesised text must both match. A matching code
                        // with other text falls through to sendError.
                        if (AstAuthConstants.AST_RESULT_CODE_ICCARD_UNMOUNT_ERROR == errorCode
                                && AstAuthConstants.AST_RESULT_MESSAGE_ICCARD_UNMOUNT_ERROR.equals(cocoaError)) {
                            showICCardUnmountDialog(mActivity, result, mCallback, errorCode);
                        } else if (AstAuthConstants.AST_RESULT_CODE_NO_ENCRYPT_DATA == errorCode
                                && AstAuthConstants.AST_RESULT_MESSAGE_NO_ENCRYPT_DATA.equals(cocoaError)) {
                            showAuthConfirmDialog(mActivity, result, mCallback);
                        } else if (AstAuthConstants.AST_RESULT_CODE_TIME_UNMATCH == errorCode) {
                            showTimeUnmatchDialog(mActivity, result, mCallback, errorCode,
                                    cocoaError);
                        } else {
                            sendError(errorCode, errorMessage, mCallback);
                        }
                    } else {
                        sendError(errorCode, errorMessage, mCallback);
                    }
                } else {
                    // There is neither a usable token nor an error code, so the API type's generic
                    // cannot-get code is reported.
                    mCallback.sendResult(ApiUtil.getCannotGetError(mApiType),
                            null, null, null);
                }
            } catch (OperationCanceledException e) {
                // User cancellation maps to -4, the same code the confirmation dialogs send when
                // dismissed.
                mCallback.sendResult(-4,
                        null, null, null);
            } catch (AuthenticatorException e) {
                mCallback.sendResult(ApiUtil.getCannotGetError(mApiType),
                        null, null, null);
            } catch (IOException e) {
                //上記以外のエラー
                mCallback.sendResult(-99,
                        null, null, null);
            }
        }
    }

    /**
     * Uses the same token test as AuthTokenCallback. When the new account yields neither a token
     * nor an error code, it retries the token request instead of failing.
     */
    public class AddAccountCallback implements AccountManagerCallback<Bundle> {
        private CallbackWrapper mCallback = null;
        public AddAccountCallback(CallbackWrapper callback) {
            mCallback = callback;
        }
        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            try {
                Bundle bundle = future.getResult();
                String token = bundle.getString("accesstoken");
                String secret = bundle.getString("accesstoken_secret");
                // au one token and au token also need a secret
                if (!TextUtils.isEmpty(token)
                        && ((mApiType != ApiUtil.TokenApiType.GET_AUONE_TOKEN
                        && mApiType != ApiUtil.TokenApiType.GET_AU_TOKEN)
                        || !TextUtils.isEmpty(secret))) {
                    mCallback.sendResult(0, token, secret, null);
                } else if (bundle.containsKey("errorCode")){
                    // Here a non-int errorCode value defaults to 8, not the API-specific
                    // cannot-get code used in AuthTokenCallback.
                    int errorCode = Math.abs(bundle.getInt("errorCode",
                            8));
                    String errorMessage = bundle.getString("errorMessage");
                    // Only GET_AU_TOKEN looks for the account-creation error text; other API types
                    // go straight to sendError.
                    if (ApiUtil.TokenApiType.GET_AU_TOKEN == mApiType) {
                        String message = (errorMessage == null) ? "" : errorMessage;
                        // DOTALL lets the surrounding .* cross line breaks, so the constant is
                        // found anywhere in a multi-line message.
                        Pattern pat = Pattern.compile(
                            ".*" + AstAuthConstants.AST_RESULT_MESSAGE_CREATE_ACCOUNT_ERROR + ".*",
                                Pattern.DOTALL);
                        Matcher matcher = pat.matcher(message);

                        if (AstAuthConstants.AST_RESULT_CODE_CREATE_ACCOUNT_ERROR == errorCode
                                && matcher.find()) {
                            Map<String, Object> result = new HashMap<String, Object>();
                            result.put("error_code", errorCode);
                            result.put("error_message", errorMessage);
                            showAddAccountFailedDialog(mActivity, result, mCallback, errorCode);
                        } else {
                            sendError(errorCode, errorMessage, mCallback);
                        }
                    } else {
                        sendError(errorCode, errorMessage, mCallback);
                    }

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean visibility = ApiUtil
                            .isAuOneIdSettingEnabled(mActivity.getApplicationContext());
                    if (visibility) {
                        setAccountVisibility(mCallback);
                    } else {
                        sendError(-93, "", mCallback);
                    }
                } else if ("com.lanretix.ast.au".equals(mAccountType)){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getAuthToken(mCallback, false);
                        }
                    });
                } else if ("com.lanretix.ast.auoneid".equals(mAccountType) || "com.lanretix.market.auoneid"
                        .equals(mAccountType)) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getAuthTokenForAuOneToken(mCallback, false);
                        }
                    });
                } else {
                    // An account type outside the three known ones cannot be retried, so -99 is
                    // reported.
                    mCallback.sendResult(-99,
                            null, null, null);
                }
            } catch (OperationCanceledException e) {
                mCallback.sendResult(-4,
                        null, null, null);
            } catch (AuthenticatorException e) {
                mCallback.sendResult(ApiUtil.getCannotGetError(mApiType),
                        null, null, null);
            } catch (IOException e) {
                //上記以外のエラー
                mCallback.sendResult(-99,
                        null, null, null);
            }
        }
    }

    /**
     * These three fields are written by the public entry points and read later by the callbacks
     * and dialog listeners when they run. A second request on the same instance before the first
     * finishes changes what the first one sees.
     */
    private ApiUtil.TokenApiType mApiType = null;
    private Activity mActivity = null;
    private String mCpId = null;
    private String mCpKey = null;
    /**
     * Also rewritten by getAuthTokenForAuOneToken, which picks between two account types at run
     * time.
     */
    String mAccountType = null;
    private String mAuthTokenType = null;
    /**
     * Bound to the looper of the thread that built the accessor. Token retries are posted here so
     * they run on that thread.
     */
    Handler mHandler = new Handler(Looper.myLooper());

    /**
     * The activity serves as the AccountManager context, the owner of every dialog and the
     * activity handed to the authenticator for its own UI. cpId and cpKey go into every login
     * option bundle.
     */
    public AccountManagerAccessor(final Activity activity, String cpId, String cpKey) {
        mActivity = activity;
        mCpId = cpId;
        mCpKey = cpKey;
    }

    /**
     * Uses the account type already stored in mAccountType. It takes the first account of that
     * type and requests a token on the shared pool; with no account it adds one or asks the user,
     * depending on the type.
     */
    final void getAuthToken(final CallbackWrapper callback, final boolean forceRefresh) {
        LogUtil.dTrace("#debug#", "---------- AccountManagerAccessor.getAuthToken() ----------");
        final AccountManager am = AccountManager.get(mActivity);
        boolean exists = ApiUtil.existsAuthenticator(mActivity, mAccountType);
        // With no authenticator installed for the type there is nothing to query, so the API
        // type's cannot-get code is reported right away.
        if (!exists) {
            callback.sendResult(ApiUtil.getCannotGetError(mApiType), null, null, null);
        } else {
            final Account[] ac = am.getAccountsByType(mAccountType);
            // With no account, the ast.au type goes straight to addAccount and the ast.auoneid
            // type asks for confirmation first; any other type reports -99.
            if (ac == null || ac.length == 0) {
                if ("com.lanretix.ast.au".equals(mAccountType)) {
                    addAccount(callback);
                } else if ("com.lanretix.ast.auoneid".equals(mAccountType)) {
                    showConfirmDialog(mActivity, callback);
                } else
                    callback.sendResult(-99, null, null, null);
            } else {
                // The feature and network checks run on a pool thread rather than the calling
                // thread. The AccountManager request itself is asynchronous, and its result
                // arrives in AuthTokenCallback.
                sRequestExecutor.execute(new Runnable() {
                    private String doInBackground() {
                        LogUtil.d("#debug#", "---------- AccountManagerAccessor." +
                                "getAuthToken() doInBackground ----------");
                        Bundle options = null;
                        boolean features = false;
                        // The market.auoneid type skips the feature check, so it always gets the
                        // plain login option.
                        if (!"com.lanretix.market.auoneid".equals(mAccountType)) {
                            features = ApiUtil.hasFeatures(mActivity, ac[0]);
                        }
                        if (features) {
                            ApiUtil.NETWORK_TYPE networkType = ApiUtil.getNetworkType(mActivity);
                            // Enum constants are compared by their getValue numbers. NONE stops
                            // the request and STB gets the plain option; every other type gets the
                            // secure option built with the network type.
                            if (ApiUtil.NETWORK_TYPE.TYPE_NONE.getValue() == networkType.getValue()) {
                                return SHOW_MARKET_NEED_INSTALL_UPDATE_DIALOG;
                            } else if (ApiUtil.NETWORK_TYPE.TYPE_STB.getValue() == networkType.getValue()) {
                                options = ApiUtil.createLoginOption(mCpId, mCpKey, forceRefresh);
                            } else {
                                options = ApiUtil.createLoginOptionSecure(mCpId, mCpKey,
                                        forceRefresh, networkType, mActivity);
                            }
                        } else {
                            options = ApiUtil.createLoginOption(mCpId, mCpKey, forceRefresh);
                        }
                        AuthTokenCallback authTokenCallback = new AuthTokenCallback(callback);
                        // Only the first account of the type is used. Passing the activity lets
                        // the authenticator start its own screen, and the null handler puts
                        // AuthTokenCallback on the main thread.
                        am.getAuthToken(ac[0], mAuthTokenType, options, mActivity,
                                authTokenCallback, null);
                        return null;
                    }

                    private void onPostExecute(String result) {
                        LogUtil.d("#debug#", "---------- AccountManagerAccessor." +
                                "getAuthToken() onPostExecute ----------");
                        // A null result means the request has already been handed to
                        // AccountManager, so nothing more is done here.
                        if (result != null) {
                            if (result.equals(SHOW_MARKET_NEED_INSTALL_UPDATE_DIALOG)) {
                                showMarketNeedInstallUpdateDialog(mActivity, callback);
                            }
                        }
                    }

                    // Runs the background step on the pool thread and then posts its result to the
                    // main looper, so the dialog in onPostExecute is built on the UI thread.
                    @Override
                    public void run() {
                        final String result = doInBackground();
                        Handler mainthread = new Handler(Looper.getMainLooper());
                        mainthread.post(new Runnable() {
                            @Override
                            public void run() {
                                onPostExecute(result);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Chooses the account type at run time, preferring the ast.auoneid authenticator over the
     * market.auoneid one, and stores the choice in mAccountType. The rest follows getAuthToken.
     */
    final void getAuthTokenForAuOneToken(final CallbackWrapper callback,
            final boolean forceRefresh) {
        LogUtil.d("#debug#", "---------- AccountManagerAccessor." +
                "getAuthTokenForAuOneToken() ----------");
        final AccountManager am = AccountManager.get(mActivity);
        boolean exists = ApiUtil.existsAuthenticator(mActivity, "com.lanretix.ast.auoneid");
        boolean marketAuOneIdexists = ApiUtil.existsAuthenticator(mActivity,
                "com.lanretix.market.auoneid");
        // Example: if both authenticators exist, ast.auoneid wins; if only the market one exists,
        // it is used. If neither exists, a dialog is shown and no request is made.
        if (exists) {
            mAccountType = "com.lanretix.ast.auoneid";
        }else{
            if (marketAuOneIdexists) {
                mAccountType = "com.lanretix.market.auoneid";
            } else {
                // Which dialog appears depends on whether the market package is installed; the
                // early return means no token request is made.
                if (installedMarketApp(mActivity)) {
                    showMarketNeedUpdateDialog(mActivity, callback);
                } else {
                    showMarketNotInstalleDialog(mActivity, callback);
                }
                return;
            }
        }
        final Account[] ac = am.getAccountsByType(mAccountType);
        if (ac == null || ac.length == 0) {
            // With no account, the preferred type asks for confirmation first, while the fallback
            // type goes straight to addAccount.
            if (exists) {
                showConfirmDialog(mActivity, callback);
            } else {
                addAccount(callback);
            }
        } else {
            // Same background flow as in getAuthToken: feature and network checks on the pool
            // thread, then the main-thread dialog only when the sentinel comes back.
            sRequestExecutor.execute(new Runnable() {
                private String doInBackground() {
                    LogUtil.d("#debug#", "---------- AccountManagerAccessor." +
                            "getAuthTokenForAuOneToken() doInBackground ----------");
                    Bundle options = null;
                    boolean features = false;
                    if (!"com.lanretix.market.auoneid".equals(mAccountType)) {
                        features = ApiUtil.hasFeatures(mActivity, ac[0]);
                    }
                    if (features) {
                        ApiUtil.NETWORK_TYPE networkType = ApiUtil.getNetworkType(mActivity);
                        if (ApiUtil.NETWORK_TYPE.TYPE_NONE.getValue() == networkType.getValue()) {
                            return SHOW_MARKET_NEED_INSTALL_UPDATE_DIALOG;
                        } else if (ApiUtil.NETWORK_TYPE.TYPE_STB.getValue() == networkType.getValue()) {
                            options = ApiUtil.createLoginOption(mCpId, mCpKey, forceRefresh);
                        } else {
                            options = ApiUtil.createLoginOptionSecure(mCpId, mCpKey,
                                    forceRefresh, networkType, mActivity);
                        }
                    } else {
                        options = ApiUtil.createLoginOption(mCpId, mCpKey, forceRefresh);
                    }

                    AuthTokenCallback authTokenCallback = new AuthTokenCallback(callback);
                    am.getAuthToken(ac[0], mAuthTokenType, options, mActivity, authTokenCallback,
                            null);
                    return null;
                }

                private void onPostExecute(String result) {
                    LogUtil.d("#debug#", "---------- AccountManagerAccessor." +
                            "getAuthTokenForAuOneToken() onPostExecute ----------");
                    if (result != null) {
                        if (result.equals(SHOW_MARKET_NEED_INSTALL_UPDATE_DIALOG)) {
                            showMarketNeedInstallUpdateDialog(mActivity, callback);
                        }
                    }
                }

                @Override
                public void run() {
                    final String result = doInBackground();
                    Handler mainthread = new Handler(Looper.getMainLooper());
                    mainthread.post(new Runnable() {
                        @Override
                        public void run() {
                            onPostExecute(result);
                        }
                    });
                }
            });
        }
    }

    /**
     * Returns the text inside the last pair of parentheses. Example: "failed (A) then (B)"
     * collects [A, B] and returns "B"; a message with no parentheses returns "".
     */
    private String getCocoaErrorCode(String message) {
        // The lazy group stops at the first closing parenthesis after each opening one, and at
        // least one character is required between them.
        String regex = "\\((.+?)\\)";
        ArrayList<String> list = new ArrayList<String>();
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(message);
        while (m.find()) {
            list.add(m.group(1));
        }
        String errorCode = "";
        if (list.size() > 0) {
            errorCode = list.get(list.size() - 1);
        }
        return errorCode;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent; that is logged and
     * gives false.
     */
    private boolean installedMarketApp(Context context) {
        android.content.pm.PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo("com.lanretix.market",
                    android.content.pm.PackageManager.GET_ACTIVITIES);
            if (info!=null) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.printStackTrace(e);
        }
        return false;
    }

    /**
     * Builds the error_code and error_message map that goes to the caller with the mapped code, or
     * to the dialog for the special case.
     */
    final void sendError(final int errorCode,
            final String errorMessage,
            final CallbackWrapper callback) {
        HashMap<String, Object> result = new HashMap<String, Object>();
        result.put("error_code", errorCode);
        result.put("error_message", errorMessage);
        // Code 3007 is not mapped; it opens the confirmation dialog, whose listeners report -4
        // with the same map.
        if (3007 == errorCode) {
            showAuthConfirmDialog(mActivity, result, callback);
        } else {
            callback.sendResult(ApiUtil.getAlmlErrorCode(mApiType, errorCode),
                    null, null, result);
        }
    }

    /**
     * On success the visibility service retries the token fetch; on failure it reports through
     * sendError.
     */
    private void setAccountVisibility(CallbackWrapper callback) {
        startSetupAccountVisibilityService(callback);
    }

    /**
     * Shows a single OK button. Both OK and the back key report the mapped code with the error
     * map; if the activity is finishing, nothing is shown and no result is sent.
     */
    private void showAddAccountFailedDialog(Activity activity,
            final Map<String, Object> result, final CallbackWrapper callback,
            final int errorCode) {
        if (activity.isFinishing()) {
            return;
        }
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.sendResult(
                        ApiUtil.getAlmlErrorCode(mApiType, errorCode),
                        null, null, result);
            }
        };
        final DialogInterface.OnCancelListener cancelListener =
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.sendResult(
                                ApiUtil.getAlmlErrorCode(mApiType, errorCode),
                                null, null, result);
                    }
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("ID/PW認証エラー");

        builder.setMessage(
                "au IC カードが挿入されていないか、電話番号が確認できません。\n\n" +
                        "au スマートフォンであることを確認して下さい。\n" +
                        "また、au IC カードが挿入されていない場合は、" +
                        "カードを挿入した上で、" +
                        "最初からやり直してください" +
                        "（加えて、一部環境では機内モードをOFFにする必要がございます）。" +
                        "（AST2813）");
        builder.setPositiveButton("OK", listener);
        // setCancelable(true) lets the back key fire the cancel listener, while
        // setCanceledOnTouchOutside(false) below keeps an outside touch from dismissing the
        // dialog. A button click dismisses without cancelling, so each dismissal sends exactly one
        // result.
        builder.setOnCancelListener(cancelListener);
        builder.setCancelable(true);

        Dialog dialog = builder.create();
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Offers to open the settings activity. Each button and the back key report -4 with the error
     * map, whether or not the activity was started.
     */
    private void showAuthConfirmDialog(Activity activity,
            final Map<String, Object> result, final CallbackWrapper callback) {

        final DialogInterface.OnClickListener listener
            = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch(which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // The settings activity is started only for the ast.auoneid account type; for
                    // other types the positive button just reports the result.
                    if ("com.lanretix.ast.auoneid".equals(mAccountType)) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setClassName(DATA_ATATCH_APPLICATION_PKG,
                                DATA_ATATCH_APPLICATION_CLS);
                        mActivity.startActivity(intent);
                    }
                    callback.sendResult(-4,
                            null, null, result);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    callback.sendResult(-4,
                            null, null, result);
                    break;
                default:
                    break;
                }
            }
        };
        final DialogInterface.OnCancelListener cancelListener =
                new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.sendResult(-4,
                        null, null, result);
            }
        };
        // The check comes after the listeners are built but before the dialog is created; a
        // finishing activity gets no dialog and no result.
        if (activity.isFinishing()) {
            return;
        }

        AlertDialog dialog = createConfirmDialog(activity, listener, cancelListener);
        Util.showDialogInAllCapsFalse(dialog);
    }

    /**
     * Asks before adding an account. The positive button starts addAccount, whose outcome arrives
     * later through AddAccountCallback; the negative button reports a code chosen by API type.
     */
    private void showConfirmDialog(Activity activity, final CallbackWrapper callback) {

        final DialogInterface.OnClickListener listener
            = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    int resultcode;
                    // The code is chosen before the button is examined. For any API type other
                    // than the two listed, every click, even the positive one, reports -99 and
                    // skips addAccount.
                    switch (mApiType){
                    case GET_AUONE_TOKEN:
                        resultcode = -40;
                        break;
                    case GET_AUONE_OTHER:
                        resultcode = -48;
                        break;
                    default:
                        callback.sendResult(-99,
                                null, null, null);
                        return;
                    }
                switch(which) {
                case DialogInterface.BUTTON_POSITIVE:
                        {
                            addAccount(callback);
                        }
                        break;
                case DialogInterface.BUTTON_NEGATIVE:
                        callback.sendResult(resultcode, null, null, null);
                        break;
                default:
                    break;
                }
            }
        };
        final DialogInterface.OnCancelListener cancelListener =
                new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // The back key reports -4 whatever the API type.
                callback.sendResult(-4,
                        null, null, null);
            }
        };
        if (activity.isFinishing()) {
            return;
        }

        AlertDialog dialog = createConfirmDialog(activity, listener, cancelListener);
        Util.showDialogInAllCapsFalse(dialog);
    }

    /**
     * Same structure as showAddAccountFailedDialog: one OK button, and both OK and the back key
     * report the mapped code with the error map.
     */
    private void showICCardUnmountDialog(Activity activity, final Map<String, Object> result,
            final CallbackWrapper callback, final int errorCode) {

        if (activity.isFinishing()) {
            return;
        }
        final DialogInterface.OnClickListener listener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.sendResult(
                                ApiUtil.getAlmlErrorCode(mApiType, errorCode),
                                null, null, result);
                    }
                };
        final DialogInterface.OnCancelListener cancelListener =
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.sendResult(
                                ApiUtil.getAlmlErrorCode(mApiType, errorCode),
                                null, null, result);
                    }
                };

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("ID/PW認証エラー");

        builder.setMessage(
                "au IC カードが挿入されていないか、電話番号が確認できません。\n\n" +
                "au スマートフォンであることを確認して下さい。\n" +
                "また、au IC カードが挿入されていない場合は、" +
                "カードを挿入した上で、" +
                "最初からやり直してください" +
                "（加えて、一部環境では機内モードをOFFにする必要がございます）。");
        builder.setPositiveButton("OK", listener);
        builder.setOnCancelListener(cancelListener);
        builder.setCancelable(true);

        Dialog dialog = builder.create();
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Shown when the network type is none. OK and the back key both report -6.
     */
    private void showMarketNeedInstallUpdateDialog(Activity activity,
            final CallbackWrapper callback) {

        if (activity.isFinishing()) {
            return;
        }
        final DialogInterface.OnClickListener listener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.sendResult(-6,
                                null, null, null);
                    }
                };
        final DialogInterface.OnCancelListener cancelListener =
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.sendResult(-6,
                                null, null, null);
                    }
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("バージョンアップ確認");
        builder.setMessage(
                "au Marketアプリのバージョンアップが必要です。\n" +
                        "バージョンアップせずにこのアプリをご利用いただくことはできません。");
        builder.setPositiveButton("OK", listener);
        builder.setOnCancelListener(cancelListener);
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * OK opens the download page and then reports -6; the cancel button and the back key report -6
     * without opening anything.
     */
    private void showMarketNeedUpdateDialog(Activity activity, final CallbackWrapper callback) {
        if (activity.isFinishing()) {
            return;
        }
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch(which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        {
                            // startActivity runs before sendResult, so the caller hears the result
                            // after the browser intent has been fired.
                            Uri uri = Uri.parse(MARKET_DOWNLOAD_PAGE_URL);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mActivity.startActivity(intent);
                            callback.sendResult(-6,
                                    null, null, null);
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        callback.sendResult(-6, null, null,
                                null);
                    break;
                    default:
                        break;
                }
            }
        };

        final DialogInterface.OnCancelListener cancelListener =
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.sendResult(-6,
                                null, null, null);
                    }
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("バージョンアップ確認");
        builder.setMessage(
                "この機能を利用するためには、au Marketアプリの" +
                        "バージョンアップが必要です。\n" +
                        "ダウンロードページを表示します。");
        builder.setPositiveButton("OK", listener);
        builder.setNegativeButton("キャンセル", listener);
        builder.setOnCancelListener(cancelListener);
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Same as showMarketNeedUpdateDialog but every path reports -54, since the package was not
     * found at all.
     */
    private void showMarketNotInstalleDialog(Activity activity, final CallbackWrapper callback) {
        if (activity.isFinishing()) {
            return;
        }
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch(which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        {
                            Uri uri = Uri.parse(MARKET_DOWNLOAD_PAGE_URL);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mActivity.startActivity(intent);
                            callback.sendResult(-54, null, null, null);
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        callback.sendResult(-54, null, null, null);
                        break;
                    default:
                        break;
                }
            }
        };

        final DialogInterface.OnCancelListener cancelListener =
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        callback.sendResult(-54, null, null, null);
                    }
                };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("au Market未インストール");
        builder.setMessage("この機能を利用するためには、au Marketアプリが必要です。\n" +
                        "ダウンロードページを表示します。");
        builder.setPositiveButton("OK", listener);
        builder.setNegativeButton("キャンセル", listener);
        builder.setOnCancelListener(cancelListener);
        builder.setCancelable(true);
        Dialog dialog = builder.create();
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Shown for the time-mismatch code. OK and the back key both report the mapped code with the
     * error map, and the parsed text is appended to the message.
     */
    private void showTimeUnmatchDialog(Activity activity, final Map<String, Object> result,
            final CallbackWrapper callback, final int errorCode, final String message) {

        if (activity.isFinishing()) {
            return;
        }

        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.sendResult(ApiUtil.getAlmlErrorCode(mApiType, errorCode), null, null,
                        result);
            }
        };
        final DialogInterface.OnCancelListener cancelListener =
                new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                callback.sendResult(ApiUtil.getAlmlErrorCode(mApiType, errorCode), null, null,
                        result);
            }
        };

        // With an empty parsed text, nothing is appended; otherwise BindingInflater.join builds
        // the suffix from the text and the two parentheses.
        String dispMsg = "";
        if (!TextUtils.isEmpty(message)) {
            dispMsg = BindingInflater.join("(", message, ")");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("ID/PW認証エラー");
        builder.setMessage(
                 "サーバと通信できません。" + "\n\n" +
                 "モバイルネットワークのデータ通信設定または" +
                 "Wi-Fiの設定がONになっていることをご確認ください。\n" +
                 "ONになっている場合には、しばらくたってから接続してください。" +
                 "また、auスマートフォンの日時設定を「自動」にしてください。" +
                 dispMsg);
        builder.setPositiveButton("OK", listener);
        builder.setOnCancelListener(cancelListener);
        builder.setCancelable(true);

        Dialog dialog = builder.create();
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Starts the visibility service with a binder callback inside the intent. onSuccess retries
     * the token fetch for the current account type, and onError reports failure.
     */
    private void startSetupAccountVisibilityService(final CallbackWrapper callback) {
        Intent intent = new Intent(mActivity, ALMLSetupAccountVisibilityService.class);
        // The stub is wrapped so it can travel as an intent extra; the service signals back
        // through its onError and onSuccess methods.
        SetupAccountVisibilityResponse response =
                new SetupAccountVisibilityResponse(new ISetupAccountVisibilityResponse.Stub() {
            @Override
            public void onError(int errorCode) throws RemoteException {
                // The service's own code is not passed on; 30 always goes through sendError and is
                // mapped by API type.
                sendError(30, "", callback);
            }

            @Override
            public void onSuccess() throws RemoteException {
                Handler callbackHandler = new Handler(Looper.myLooper());
                callbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only the three known account types are retried; any other type leaves
                        // the caller without a result from this path.
                        if ("com.lanretix.ast.au".equals(mAccountType)) {
                            // The retry is posted to mHandler, so getAuthToken runs on the thread
                            // that built the accessor, not on the thread that delivered onSuccess.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    getAuthToken(callback, false);
                                }
                            });
                        } else if ("com.lanretix.ast.auoneid".equals(mAccountType)
                                || "com.lanretix.market.auoneid".equals(mAccountType)) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    getAuthTokenForAuOneToken(callback, false);
                                }
                            });
                        }
                    }
                });
            }
        });
        // The response object travels under this extra key.
        intent.putExtra("setupAccountVisibilityResponse",
                response);
        mActivity.startService(intent);
    }

    /**
     * Asks AccountManager to add an account of the current type. The outcome is handled by
     * AddAccountCallback, which may retry the token fetch.
     */
    public void addAccount(final CallbackWrapper callback) {
        AccountManager am = AccountManager.get(mActivity);
        // forceRefresh is always false here; the caller's flag is not carried into account
        // creation.
        final Bundle options = ApiUtil.createLoginOption(mCpId, mCpKey, false);
        AddAccountCallback addAccountCallback = new AddAccountCallback(callback);
        // Passing the activity lets the authenticator show its own screen, and the null handler
        // runs AddAccountCallback on the main thread.
        am.addAccount(mAccountType, mAuthTokenType, null, options, mActivity, addAccountCallback,
                null);
    }

    /**
     * forceLogin becomes the forceRefresh flag for the login options. As with the other entry
     * points, all three fields must be set before getAuthToken, which reads them.
     */
    public void getAuToken(final ALMLClient.IAuTokenCallback callback, final boolean forceLogin) {
        mApiType = ApiUtil.TokenApiType.GET_AU_TOKEN;
        mAccountType = "com.lanretix.ast.au";
        mAuthTokenType = "au_token";
        getAuthToken(new CallbackWrapper(callback), forceLogin);
    }

    /**
     * The consumer key is used directly as the auth token type for the ast.au account.
     */
    public void getAuOther(final ALMLClient.IAuOtherTokenCallback callback,
            final String consumerKey, final boolean forceLogin) {
        mApiType = ApiUtil.TokenApiType.GET_AU_OTHER;
        mAccountType = "com.lanretix.ast.au";
        mAuthTokenType = consumerKey;
        getAuthToken(new CallbackWrapper(callback), forceLogin);
    }

    /**
     * Same flow as getAuToken with a fixed EZNO auth token type.
     */
    public void getEZNO(final ALMLClient.IEZNOTokenCallback callback, final boolean forceLogin) {
        mApiType = ApiUtil.TokenApiType.GET_EZNO;
        mAccountType = "com.lanretix.ast.au";
        mAuthTokenType  = "EZNO";
        getAuthToken(new CallbackWrapper(callback), forceLogin);
    }

    /**
     * Same flow as getAuToken with a fixed OpenID auth token type.
     */
    public void getOpenID(final ALMLClient.IOpenIDTokenCallback callback, final boolean forceLogin) {
        mApiType = ApiUtil.TokenApiType.GET_OPEN_ID;
        mAccountType = "com.lanretix.ast.au";
        mAuthTokenType = "OpenID";
        getAuthToken(new CallbackWrapper(callback), forceLogin);
    }

    /**
     * Leaves mAccountType unset here; getAuthTokenForAuOneToken chooses it from the authenticators
     * present.
     */
    public void getAuOneToken(final ALMLClient.ITokenCallback callback, final boolean forceLogin) {
        mApiType = ApiUtil.TokenApiType.GET_AUONE_TOKEN;
        mAuthTokenType = "auone_token";
        getAuthTokenForAuOneToken(new CallbackWrapper(callback), forceLogin);
    }

    /**
     * Uses the fixed ast.auoneid type through getAuthToken, so there is no market fallback. With
     * no account, the confirmation dialog's negative button reports -48 for this API type.
     */
    public void getAuOneOther(final ALMLClient.IAuOneOtherTokenCallback callback,
            final String consumerKey, final boolean forceLogin) {
        mApiType = ApiUtil.TokenApiType.GET_AUONE_OTHER;
        mAccountType = "com.lanretix.ast.auoneid";
        mAuthTokenType = consumerKey;
        getAuthToken(new CallbackWrapper(callback), forceLogin);
    }

    /**
     * Returns the dialog without showing it; callers show it with Util.showDialogInAllCapsFalse.
     * Both buttons share one listener, which tells them apart by its which argument.
     */
    private AlertDialog createConfirmDialog(Activity activity,
            final DialogInterface.OnClickListener listener,
            final DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("au ID 設定");
        builder.setMessage("ご利用いただくには au ID を設定いただく必要があります。");
        builder.setPositiveButton("au IDを設定", listener);
        builder.setNegativeButton("キャンセル", listener);
        builder.setOnCancelListener(cancelListener);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setOwnerActivity(activity);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
