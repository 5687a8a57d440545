/*
 * Fetches an access token and secret for one of two account types from AccountManager off the main
 * thread, and hands the outcome to a Callback. getAuOneToken and getAuToken follow the same steps
 * with a different account type and token type. Each checks that an authenticator exists and takes
 * the first account of that type. It picks login options from the account's features and the
 * network type, calls getAuthToken, and turns the result bundle into an error code plus either the
 * tokens or extra data. Both store the caller's callback in one shared field that sendResult
 * clears after delivering. So a second request started before the first ends replaces the first
 * caller's callback.
 */
package com.lanretix.android.ast.client.alml.lib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanretix.android.ast.client.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AccountManagerAccessorSilent {

    //****************************************************************
    // Callback インターフェース
    //****************************************************************
    public interface Callback {
        /**
         * On success errorCode is 0 and both strings are set; otherwise they are null and addon is
         * null or holds "intent", or "error_code" and "error_message".
         */
        void onGetToken(int errorCode, String accessToken, String accessTokenSecret, Map<String, Object> addon);
    }

    private Callback mCallback;

    private ApiUtil.TokenApiType mAccountType = null;

    private final Context mContext;
    private final String mCpId;
    private final String mCpKey;

    public AccountManagerAccessorSilent(Context context, String cpId, String cpKey) {
        mContext = context;
        mCpId = cpId;
        mCpKey = cpKey;
    }

    /**
     * Maps the token type to an account type string; any other type, or no account of that type,
     * yields null, and when several exist the first one AccountManager lists is used.
     */
    private Account getAccount(ApiUtil.TokenApiType type) {
        Account[] accounts;
        AccountManager accountManager = AccountManager.get(mContext);
        accounts = null;
        String target = null;
        switch (type) {
            case GET_AUONE_TOKEN:
                target = "com.lanretix.ast.auoneid";
                break;
            case GET_AU_TOKEN:
                target = "com.lanretix.ast.au";
                break;
            default:
                break;
        }

        if (null != target) {
            accounts = accountManager.getAccountsByType(target);
        } else {
            return null;
        }

        if (null == accounts || 0 == accounts.length) {
            return null;
        }

        return accounts[0];
    }

    public void getAuOneToken(Callback callback,boolean refreshTask) {

        LogUtil.dTrace("#debug#", "---------- AccountManagerAccessorSilent.getAuOneToken() ----------");
        mCallback = callback;
        mAccountType = ApiUtil.TokenApiType.GET_AUONE_TOKEN;
        // A new single-thread executor per call; shutdown right after execute still lets the
        // queued task run, after which the thread ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                 doInBackground(refreshTask);
            }

            private Void doInBackground(boolean refreshTask) {


                LogUtil.d("#debug#", "---------- AccountManagerAccessorSilent.getAuOneToken() doInBackground ----------");

                // Checks run in this order: -41 when no authenticator exists, -40 when no account
                // exists, -6 when a featured account has no network, then the getAuthToken
                // outcome.
                if (!ApiUtil.existsAuthenticator(mContext, "com.lanretix.ast.auoneid")) {

                    sendResult(-41, null, null, null);
                    return null;
                }

                // 設定画面でAndroidアカウントが一つも追加されていない場合に
                // accounts.length == 0 となる。
                Account account = getAccount(ApiUtil.TokenApiType.GET_AUONE_TOKEN);
                if (null == account) {
                    sendResult(-40, null, null, null);
                    return null;
                }

                // Runs when getAuthToken completes; with a null handler AccountManager delivers
                // this on the main thread, so the Callback is called there.
                AccountManagerCallback<Bundle> managerCallback = new AccountManagerCallback<Bundle>() {
                    @Override
                    public void run(AccountManagerFuture<Bundle> bundleAccountManagerFuture) {
                        try {
                            // getResult throws the three caught exceptions; each is logged and
                            // falls through to -99.
                            Bundle bundle = bundleAccountManagerFuture.getResult();
                            String accessToken = bundle.getString("accesstoken");
                            String accessTokenSecret = bundle.getString("accesstoken_secret");
                            // Both strings must be non-empty; a token without a secret is not a
                            // success.
                            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(accessTokenSecret)) {
                                // 取得できた場合
                                sendResult(0, accessToken, accessTokenSecret, null);
                                return;
                            } else {
                                // 取得できなかった場合
                                Map<String, Object> addonData = null;
                                // KEY_INTENT in the result means the authenticator needs user
                                // interaction; the intent is handed to the caller under "intent"
                                // with code -4.
                                Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT);
                                if (null != intent) {
                                    addonData = new HashMap<String, Object>();
                                    addonData.put("intent", intent);
                                    sendResult(-4, null, null, addonData);
                                    return;
                                } else {
                                    if (bundle.containsKey("errorCode")) {
                                        // The absolute value makes -12 and 12 both map as 12; if
                                        // the key holds a non-int value, getInt returns the
                                        // default -41, which becomes 41.
                                        int errorCode = Math.abs(bundle.getInt("errorCode", -41));
                                        addonData = new HashMap<String, Object>();
                                        addonData.put("error_code", errorCode);
                                        addonData.put("error_message", bundle.get("errorMessage"));

                                        // The raw code and message stay in addon, while the
                                        // reported code comes from ApiUtil.getAlmlErrorCode for
                                        // this token type.
                                        sendResult(ApiUtil.getAlmlErrorCode(ApiUtil.TokenApiType.GET_AUONE_TOKEN, errorCode), null, null, addonData);
                                        return;
                                    }
                                }
                            }
                        } catch (OperationCanceledException e1) {
                            LogUtil.printStackTrace(e1);

                        } catch (AuthenticatorException e2) {
                            LogUtil.printStackTrace(e2);
                        } catch (IOException e3) {
                            LogUtil.printStackTrace(e3);
                        }

                        // Reached after a caught exception, or when the bundle has no usable
                        // tokens, no intent and no errorCode key.
                        sendResult(-99, null, null, null);
                    }
                };

                AccountManager accountManager = AccountManager.get(mContext);

                Bundle options = null;

                // Only accounts that pass ApiUtil.hasFeatures depend on the network: no network
                // stops with -6, TYPE_STB uses the plain login options, and any other network uses
                // the secure options built with the network type.
                if (ApiUtil.hasFeatures(mContext, account)) {
                    // ネットワーク接続情報を取得
                    ApiUtil.NETWORK_TYPE networkType = ApiUtil.getNetworkType(mContext);
                    if (ApiUtil.NETWORK_TYPE.TYPE_NONE.getValue() == networkType.getValue()) {
                        // ネットワーク接続なしのとき
                        // トークンの取得ができない
                        sendResult(-6, null, null, null);
                        return null;
                    }

                    if (ApiUtil.NETWORK_TYPE.TYPE_STB.getValue() == networkType.getValue()) {
                        options = ApiUtil.createLoginOption(mCpId, mCpKey,refreshTask);

                    } else {
                        options = ApiUtil.createLoginOptionSecure(mCpId, mCpKey,refreshTask,
                                networkType, mContext);
                    }
                } else {
                    options = ApiUtil.createLoginOption(mCpId, mCpKey,refreshTask);

                }

                // notifyAuthFailure is false, so no notification is posted and a needed user step
                // comes back as KEY_INTENT in the result; the call returns at once and the outcome
                // arrives in managerCallback.
                accountManager.getAuthToken(account, "auone_token", options, false,managerCallback,null );


                return null;

            }
        });
        executor.shutdown();


    }

    /**
     * Same flow as getAuOneToken, but for the "com.lanretix.ast.au" account type with token type
     * "au_token", run on an AsyncTask instead of a new executor.
     */
    public void getAuToken(Callback callback,boolean refreshTask) {
        mCallback = callback;
        mAccountType = ApiUtil.TokenApiType.GET_AU_TOKEN;
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {

                if (!ApiUtil.existsAuthenticator(mContext, "com.lanretix.ast.au")) {
                    sendResult(-41, null, null, null);
                    return null;
                }

                // 設定画面でAndroidアカウントが一つも追加されていない場合に
                // accounts.length == 0 となる。
                Account account = getAccount(ApiUtil.TokenApiType.GET_AU_TOKEN);
                if (null == account) {

                    sendResult(-40, null, null, null);
                    return null;
                }

                AccountManagerCallback<Bundle> managerCallback = new AccountManagerCallback<Bundle>() {
                    @Override
                    public void run(AccountManagerFuture<Bundle> bundleAccountManagerFuture) {
                        try {
                            Bundle bundle = bundleAccountManagerFuture.getResult();
                            String accessToken = bundle.getString("accesstoken");
                            String accessTokenSecret = bundle.getString("accesstoken_secret");
                            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(accessTokenSecret)) {
                                // 取得できた場合
                                sendResult(0, accessToken, accessTokenSecret, null);
                                return;
                            } else {
                                // 取得できなかった場合
                                Map<String, Object> addonData = null;
                                Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT);
                                if (null != intent) {
                                    addonData = new HashMap<String, Object>();
                                    addonData.put("intent", intent);
                                    sendResult(-4, null, null, addonData);
                                    return;

                                } else {
                                    if (bundle.containsKey("errorCode")) {
                                        // As in getAuOneToken, the sign is dropped before mapping,
                                        // so -12 and 12 are reported alike.
                                        int errorCode = Math.abs(bundle.getInt("errorCode", -41));
                                        addonData = new HashMap<String, Object>();
                                        addonData.put("error_code", errorCode);
                                        addonData.put("error_message", bundle.get("errorMessage"));

                                        sendResult(ApiUtil.getAlmlErrorCode(ApiUtil.TokenApiType.GET_AU_TOKEN, errorCode), null, null, addonData);
                                        return;
                                    }
                                }
                            }
                        } catch (OperationCanceledException e1) {
                            LogUtil.printStackTrace(e1);

                        } catch (AuthenticatorException e2) {
                            LogUtil.printStackTrace(e2);
                        } catch (IOException e3) {
                            LogUtil.printStackTrace(e3);
                        }

                        sendResult(-99, null, null, null);
                    }
                };

                AccountManager accountManager = AccountManager.get(mContext);
                Bundle options = null;
                if (ApiUtil.hasFeatures(mContext, account)) {
                    // ネットワーク接続情報を取得
                    ApiUtil.NETWORK_TYPE networkType = ApiUtil.getNetworkType(mContext);
                    if (ApiUtil.NETWORK_TYPE.TYPE_NONE.getValue() == networkType.getValue()) {
                        // ネットワーク接続なしのとき
                        // トークンの取得ができない
                        sendResult(-6, null, null, null);
                        return null;
                    }

                    if (ApiUtil.NETWORK_TYPE.TYPE_STB.getValue() == networkType.getValue()) {
                        options = ApiUtil.createLoginOption(mCpId, mCpKey,refreshTask);

                    } else {
                        options = ApiUtil.createLoginOptionSecure(mCpId, mCpKey,refreshTask,
                                networkType, mContext);
                    }
                } else {
                    options = ApiUtil.createLoginOption(mCpId, mCpKey,refreshTask);

                }

                // Same call shape as the other request; only the token type string and the account
                // differ.
                accountManager.getAuthToken(account, "au_token", options, false, managerCallback, null);

                return null;
            }
        }.execute();
    }

    /**
     * Delivers at most once per stored callback: the field is cleared after the call, so later
     * calls, such as a second outcome, do nothing.
     */
    public void sendResult(int errorCode, String accessToken, String accessTokenSecret, Map<String, Object> addon) {
        if (null != mCallback) {
            mCallback.onGetToken(errorCode, accessToken, accessTokenSecret, addon);
        }
        mCallback = null;
    }
}
