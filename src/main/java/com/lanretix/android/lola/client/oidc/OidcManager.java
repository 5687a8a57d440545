/*
 * Runs an OpenID Connect authorization-code sign-in with PKCE through one shared instance.
 * startAuthentication stores the activity, config, listener and client id. It then checks that the
 * server answers, verifies the application with LOLaApi, checks Chrome, and opens either a Custom
 * Tabs activity or a WebView activity. Both get a URL from getAuthenticationUrl. That builder
 * writes the state, code verifier and encoded redirect URI into the session, and
 * finishAuthentication later checks the redirect against them. Outcomes end in finishFailed or
 * finishSuccess, which deliver one AuthResult to the listener's LoginTask and then drop the
 * listener and client id.
 */
package com.lanretix.android.lola.client.oidc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.util.Base64;

import app.errors.ErrorCatalog;
import app.errors.ErrorInfo;

import app.tracking.AuthResult;
import tracking.CheerLettersResource;
import tracking.LolaCallResult;
import app.tracking.MultiRoleHandler;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.lanretix.android.lola.secure.LOLaApi;
import com.lanretix.android.lola.secure.RequestObjectParam;
import com.lanretix.android.lola.secure.exception.LOLaException;

import fe.SwitchableHandler;

import app.client.LoginTask;
import app.client.LolaClient;

import lola.LolaTokenProvider;

import network.CellularNetworkRequester;
import network.NetworkHolder;
import network.NetworkTimeoutTask;

import app.util.DateUtils;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;

public class OidcManager {
    /**
     * Created eagerly, so every caller of getInstance shares the same session, listener and spy.
     */
    private static final OidcManager instance = new OidcManager();
    /**
     * Cleared after its first delivery, so a later finish call does not report a second result for
     * the same login.
     */
    private OidcEventListener callback;
    private String clientId;
    /**
     * Set only on the Custom Tabs path. finishFailed, finishSuccess and both cancel methods
     * unregister it.
     */
    OidcLifecycleCallbacks activitySpy;
    AuthState resumeState = AuthState.INIT;
    /**
     * Per-login state. It is null after deleteData and before startAuthentication or
     * initOidcParam.
     */
    private OidcSessionState oidcParam;

    private OidcManager(){}

    /**
     * Public so code outside the class can report the cellular network result. The handler fills
     * the shared arrays and releases the latch.
     */
    public static void onNetworkAvailable(boolean[] networkAvailable, ErrorInfo[] errInfo, CellularNetworkRequester netCB, CountDownLatch latch, boolean isAvail) {
        handleNetworkAvailable(networkAvailable, errInfo, netCB, latch, isAvail);
    }

    /**
     * Steps run in a fixed order: MDN lookup, then the URL build, then the resume-state reset,
     * then the tab launch. Any failure stops the chain and reports through finishFailed.
     */
    private void doAuthenticationCustomTabs(String clientId, Activity activity) {
        // status code 55 aborts the authentication
        if (getMdnByIp(activity).code == 55) {
            finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_01_BLANK, null, null));
            return;
        }

        // effKid 0 is used for the first attempt. The result carries an error in origin and the
        // URL in name, and only code 0 means the URL is usable.
        FailedAuth authenticationUrl = getAuthenticationUrl(clientId, 0);
        ErrorInfo success = authenticationUrl.origin;
        if (success.code != 0) {
            finishFailed(new AuthParams(success, null, null));
            return;
        }

        setResumeState(AuthState.INIT);

        startCustomTabsActivity(authenticationUrl.name);
    }
    /**
     * Same checks as the Custom Tabs path. No lifecycle spy is registered here, so the WebView
     * activity itself drives the result.
     */
    private void doAuthenticationWebView(String clientId, Activity activity) {
        if (getMdnByIp(activity).code == 55) {
            finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_01_BLANK, null, null));
            return;
        }

        FailedAuth authenticationUrl = getAuthenticationUrl(clientId, 0);
        ErrorInfo urlError = authenticationUrl.origin;
        if (urlError.code != 0) {
            finishFailed(new AuthParams(urlError, null, null));
            return;
        }

        String idToken;
        try {
            idToken = URLDecoder.decode(oidcParam.idToken, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_00, null, null));
            e.getMessage();
            return;
        }

        Intent intent = new Intent(activity, OidcWebViewActivity.class);
        intent.putExtra("com.lanretix.android.lola.oidcWebViewStartUrl", authenticationUrl.name);
        intent.putExtra("com.lanretix.android.lola.oidcWebViewRedirectUrl", idToken);
        activity.startActivity(intent);
    }
    /**
     * Order: unregister the spy, clear the cached MDN, wipe the session, then report. The error
     * code is built from code, "02", subCode and detail. When both name and value are set (the
     * redirect's error and description), the message gets a suffix. For example, message "M", code
     * "C", error "e" and description "d" give "M(C_e_d)". Otherwise ErrorCatalog.describe formats
     * it.
     */
    private void finishFailed(AuthParams params) {
        OidcLifecycleCallbacks spy = this.activitySpy;
        if (spy != null) {
            spy.unregisterSelf();
        }

        LolaTokenProvider provider = LolaTokenProvider.instance;
        try {
            LOLaApi api = provider.api;
            if (api != null) {
                api.clearCachedMdn();
            }
        } catch (LOLaException e) {
            e.getMessage();
        }

        this.deleteData();
        OidcEventListener listener = this.callback;
        if (listener != null) {
            // The cast requires the listener to be a SwitchableHandler whose payload is a
            // LoginTask; anything else throws ClassCastException.
            SwitchableHandler handler = (SwitchableHandler) listener;
            String message = params.origin.message;
            ErrorInfo my = params.origin;
            String errCode = my.subCode;
            int errCodeType = my.code;
            String detail = my.detail;
            errCode = ErrorCatalog.buildErrorCode(errCodeType, "02", errCode, detail);
            if (DateUtils.isNotEmpty(params.name) && DateUtils.isNotEmpty(params.value)) {
                message = new StringBuilder().append(message).append("(").append(errCode).append("_").append(params.name)
                        .append("_").append(params.value).append(")").toString();
            } else {
                message = ErrorCatalog.describe(message, errCode);
            }

            AuthResult result = new AuthResult(errCodeType, message);
            LoginTask task = (LoginTask) handler.payload;
            LolaClient.deliverResult(task.resultTarget, task.resultContext, result, null);
            this.callback = null;
        }

        this.clientId = null;
    }
    /**
     * Unlike finishFailed, this does not call deleteData. Only activity, listener and state are
     * cleared, so the authorization code (kept in nonce), the code verifier (in code) and idToken
     * stay readable through getOidcParam.
     */
    private void finishSuccess(Uri uri) {
        OidcLifecycleCallbacks spy = this.activitySpy;
        if (spy != null) {
            spy.unregisterSelf();
        }

        LolaTokenProvider provider = LolaTokenProvider.instance;
        try {
            LOLaApi api = provider.api;
            if (api != null) {
                api.clearCachedMdn();
            }
        } catch (LOLaException e) {
            e.getMessage();
        }

        OidcSessionState param = this.oidcParam;
        if (param != null) {
            param.activity = null;
            param.listener = null;
            param.state = null;
        }

        OidcEventListener listener = this.callback;
        if (listener != null) {
            SwitchableHandler handler = (SwitchableHandler) listener;
            uri.toString();
            // A success result uses code 0, sub code "00" and an empty detail.
            String finalErrCode = ErrorCatalog.buildErrorCode(0, "02", "00", "");
            String detail = ErrorCatalog.describe("", finalErrCode);
            AuthResult authResult = new AuthResult(0, detail);
            LoginTask task = (LoginTask) handler.payload;
            // The redirect URI is passed along, so the receiver can read the code and state from
            // its query.
            LolaClient.deliverResult(task.resultTarget, task.resultContext, authResult, uri);

            this.callback = null;
        }

        this.clientId = null;
        Objects.toString(uri);
    }
    /**
     * Builds the authorize URL and records the values the redirect will be checked against. effKid
     * goes to createRequestObject: it is 0 on the first try and the server's eff_kid on a retry.
     * Any failed step returns SYSTEM_ERROR_00 with no URL, except a request-object error with code
     * 55, which is returned as it is.
     */
    private FailedAuth getAuthenticationUrl(String clientId, int effKid) {
        AuthConfig param = this.oidcParam.listener;
        String prompt = DateUtils.isNotEmpty(param.prompt) ? param.prompt : "select_account";
        // Without a configured redirect URI, a fixed host is built from hostPrefix and
        // redirectPath.
        String redirectUri = DateUtils.isNotEmpty(param.redirectUri) ? param.redirectUri
                : "https://" + param.hostPrefix + "ul.connect.auone.jp/net/lola/hny_rt_lola/" + param.redirectPath;
        String scope = DateUtils.isNotEmpty(param.scope) ? param.scope : "openid";
        // This value is sent as cocoa_param, not as a locale parameter.
        String uiLocale = DateUtils.isNotEmpty(param.cocoaParam) ? param.cocoaParam : "atloginseqoff_true";
        // An empty maxAge leaves max_age out of the URL entirely.
        String maxAge = DateUtils.isNotEmpty(param.maxAge) ? param.maxAge : "";
        // 128 random bytes encode to 171 URL-safe characters (1024 bits at 6 bits per character,
        // rounded up).
        byte[] randomBytes = new byte[128];
        (new SecureRandom()).nextBytes(randomBytes);
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        String state = Base64.encodeToString(randomBytes, 11);
        if (!DateUtils.isNotEmpty(state)) {
            return new FailedAuth(ErrorCatalog.SYSTEM_ERROR_00, null);
        } else {
            // A nonce from the config is used as given; one is generated only when it is empty.
            // The generated nonce is not stored, because the session's nonce field later holds the
            // authorization code.
            String nonce = this.oidcParam.listener.nonce;
            if (!DateUtils.isNotEmpty(nonce)) {
                randomBytes = new byte[128];
                (new SecureRandom()).nextBytes(randomBytes);
                nonce = Base64.encodeToString(randomBytes, 11);
                if (!DateUtils.isNotEmpty(nonce)) {
                    return new FailedAuth(ErrorCatalog.SYSTEM_ERROR_00, null);
                }
            }
            // 64 bytes give an 86-character verifier, inside the 43 to 128 characters that PKCE
            // allows.
            byte[] verifierBytes = new byte[64];
            (new SecureRandom()).nextBytes(verifierBytes);
            String codeVerifier = Base64.encodeToString(verifierBytes, 11);
            if (!DateUtils.isNotEmpty(codeVerifier)) {
                return new FailedAuth(ErrorCatalog.SYSTEM_ERROR_00, null);
            } else {
                String codeChallenge = null;
                try {
                    // The S256 challenge is base64url(SHA-256(verifier)): 32 bytes become 43
                    // characters. If an exception occurs, codeChallenge stays null and the check
                    // below rejects it.
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    digest.update(codeVerifier.getBytes("ISO_8859_1"));
                    codeChallenge = Base64.encodeToString(digest.digest(), 11);
                } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                    e.getMessage();
                }

                if (!DateUtils.isNotEmpty(codeChallenge)) {
                    return new FailedAuth(ErrorCatalog.SYSTEM_ERROR_00, null);
                } else {
                    RequestObjectParam requestParam = new RequestObjectParam(redirectUri, state, codeChallenge, "S256");
                    LolaTokenProvider provider = LolaTokenProvider.instance;
                    CheerLettersResource requestResult;
                    try {
                        LOLaApi api = provider.api;
                        // With no API instance the status is SYSTEM_ERROR_00 and the data is
                        // empty. A LOLaException is mapped with category "02".
                        requestResult = api == null ? new CheerLettersResource(27, ErrorCatalog.SYSTEM_ERROR_00, false, "") : new CheerLettersResource(27, ErrorCatalog.DEFAULT_00, false, api.createRequestObject(requestParam, effKid));
                    } catch (LOLaException e) {
                        e.getMessage();
                        requestResult = new CheerLettersResource(27, ErrorInfo.fromException(e, "02"), false, "");
                    }

                    String requestObject = (String) requestResult.data;
                    ErrorInfo requestError = (ErrorInfo) requestResult.status;
                    // Only code 55 stops the build here. Any other error continues, and an empty
                    // request object just leaves out the request parameter.
                    if (requestError.code == 55) {
                        return new FailedAuth(requestError, null);
                    } else {
                        String encodedMaxAge = "";

                        String encodedClientId;
                        String encodedPrompt;
                        String encodedRedirectUri;
                        String encodedScope;
                        String encodedUiLocale;
                        String encodedNonce;
                        try {
                            encodedClientId = URLEncoder.encode(clientId, "UTF-8");
                            encodedPrompt = URLEncoder.encode(prompt, "UTF-8");
                            encodedRedirectUri = URLEncoder.encode(redirectUri, "UTF-8");
                            encodedScope = URLEncoder.encode(scope, "UTF-8");
                            encodedUiLocale = URLEncoder.encode(uiLocale, "UTF-8");
                            if (DateUtils.isNotEmpty(maxAge)) {
                                // Reads the config's maxAge directly; this is the same value as
                                // maxAge whenever that is non-empty.
                                encodedMaxAge = URLEncoder.encode(this.oidcParam.listener.maxAge, "UTF-8");
                            }

                            encodedNonce = URLEncoder.encode(nonce, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            e.getMessage();
                            return new FailedAuth(ErrorCatalog.SYSTEM_ERROR_00, null);
                        }

                        // These are written only after every step above has succeeded, so a failed
                        // build leaves the previous session values in place. state is compared in
                        // finishAuthentication, code holds the PKCE verifier, and idToken holds
                        // the encoded redirect URI that the WebView path decodes.
                        this.oidcParam.state = state;
                        this.oidcParam.code = codeVerifier;
                        this.oidcParam.idToken = encodedRedirectUri;
                        // The environment's entry is used first and "release" second; if neither
                        // exists the build fails.
                        Object finalUrl = ServerUrls.authUrls.get(this.oidcParam.listener.environment);
                        if (finalUrl == null) {
                            finalUrl = ServerUrls.authUrls.get("release");
                        }
                        if (finalUrl == null) {
                            return new FailedAuth(ErrorCatalog.SYSTEM_ERROR_00, null);
                        } else {
                            finalUrl = String.valueOf(finalUrl);
                            // Every parameter is added with "&", so each base URL is expected to
                            // end inside a query string already.
                            StringBuilder finalUrlStr = (new StringBuilder()).append(finalUrl).append("&response_type=code&client_id=").append(encodedClientId).append("&redirect_uri=").append(encodedRedirectUri);
                            // state and codeChallenge are added unencoded. URL-safe Base64 without
                            // padding uses only letters, digits, "-" and "_".
                            finalUrlStr.append("&scope=").append(encodedScope).append("&state=").append(state);
                            finalUrlStr.append("&prompt=").append(encodedPrompt).append("&code_challenge=").append(codeChallenge);
                            String authUrl = finalUrlStr.append("&code_challenge_method=S256&nonce=").append(encodedNonce).append("&cocoa_param=").append(encodedUiLocale).toString();


                            if (DateUtils.isNotEmpty(maxAge)) {
                                authUrl = authUrl + "&max_age=" + encodedMaxAge;
                            }

                            if (DateUtils.isNotEmpty(requestObject)) {
                                // The request object is added exactly as createRequestObject
                                // returned it.
                                authUrl = authUrl + "&request=" + requestObject;
                            }
                            return new FailedAuth(ErrorCatalog.DEFAULT_00, authUrl);
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the environment's URL, then "release", then a fixed URL, so the result is never
     * null.
     */
    private String getConnectCheckUrl(String env) {
        Object connectCheckUrl = ServerUrls.latestVersionUrls.get(env);
        if (connectCheckUrl == null)
            connectCheckUrl = ServerUrls.latestVersionUrls.get("release");

        return connectCheckUrl != null
                ? String.valueOf(connectCheckUrl)
                : "https://ast.connect.auone.jp/res/LOLa/resources/Android/latest_version.json";
    }

    public static OidcManager getInstance() {
        return instance;
    }

    /**
     * Asks for a cellular network with internet capability and blocks the calling thread until the
     * latch is counted down. The one-element arrays carry availability and status back from the
     * callback side; handleNetworkAvailable fills them and counts down. The caller only treats
     * code 55 as fatal.
     */
    private ErrorInfo getMdnByIp(Activity activity) {
        CountDownLatch latch = new CountDownLatch(1);
        boolean[] networkAvailable = {false};
        ErrorInfo[] errInfo = {null};
        CellularNetworkRequester netCB = new CellularNetworkRequester((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        netCB.listener = new androidx.media3.exoplayer.trackselection.c(networkAvailable, errInfo, netCB, latch);
        netCB.handler = new MultiRoleHandler(netCB, 10);


        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        NetworkRequest request = builder.build();

        netCB.timer = new Timer();
        // The timeout task fires 2000 ms after being scheduled.
        netCB.timer.schedule(new NetworkTimeoutTask(netCB, 0), 2000);
        try {
            // requestNetwork throws SecurityException when the app lacks the needed network
            // permission. The exception is swallowed here, and the wait below still follows.
            netCB.connectivityManager.requestNetwork(request, netCB.networkCallback);
        } catch (SecurityException e) {
            e.getMessage();
        }
        try {
            latch.await();
            // The cellular request is released only when a network was reported available.
            if (networkAvailable[0])
                netCB.release();
        } catch (InterruptedException e2) {
            e2.printStackTrace();
            if (networkAvailable[0])
                netCB.release();
        }

        // This is null if the wait ends without a callback having written a status, e.g. after an
        // interrupt.
        return errInfo[0];
    }

    /**
     * Sends a HEAD request with a 2000 ms connect timeout and a 1000 ms read timeout. Any HTTP
     * status, even 404 or 500, counts as reachable; only -1 or an exception gives false.
     */
    private boolean isNetworkConnect(String env) {
        boolean netConnect = false;
        HttpURLConnection http = null;
        try {
            try {
                URLConnection openConnection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(getConnectCheckUrl(env)).openConnection());
                http = (HttpURLConnection) openConnection;
                http.setConnectTimeout(2000);
                http.setReadTimeout(1000);
                http.setRequestMethod("HEAD");

                http.setDoOutput(false);
                http.setDoInput(false);
                http.connect();

                int responseCode = http.getResponseCode();
                // -1 means no valid HTTP response was received
                if (responseCode != -1) {
                    netConnect = true;
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } finally {
            // Runs on both success and failure, so the connection is closed whatever connect or
            // getResponseCode did.
            if (http != null) {
                http.disconnect();
            }
        }
        return netConnect;
    }

    /**
     * When a network is available, the MDN is looked up over that specific network. A
     * LOLaException is mapped with category "51", and a missing API gives SYSTEM_ERROR_00. With no
     * network the status is DEFAULT_00, so sign-in goes on without the lookup.
     */
    private static void handleNetworkAvailable(boolean[] networkAvailable, ErrorInfo[] errInfo, NetworkHolder netCB, CountDownLatch latch, boolean isAvail) {
        networkAvailable[0] = isAvail;
        if (isAvail) {
            LolaTokenProvider provider = LolaTokenProvider.instance;
            Network network = netCB.getNetwork();
            LolaCallResult callResult;
            try {
                LOLaApi api = provider.api;
                if (api == null) {
                    callResult = new LolaCallResult(null, ErrorCatalog.SYSTEM_ERROR_00, null);
                } else {
                    api.getMdnByIP(network);
                    callResult = new LolaCallResult();
                }
            } catch (LOLaException e) {
                e.getMessage();
                callResult = new LolaCallResult(e, "51");
            }

            errInfo[0] = (ErrorInfo) callResult.status;
        } else {
            errInfo[0] = ErrorCatalog.DEFAULT_00;
        }

        // Counting down comes last, so the thread waiting in getMdnByIp sees both slots already
        // written.
        latch.countDown();
    }

    /**
     * Uses an explicit intent by class name inside the caller's package, then registers the spy on
     * the Application so activity lifecycle events during the tab reach the manager.
     */
    private void startCustomTabsActivity(String authenticationUrl) {
        Intent intent;
        (intent = new Intent()).putExtra("com.lanretix.android.lola.oidcAuthenticationUrl", authenticationUrl);
        intent.setClassName(this.oidcParam.activity.getPackageName(), OidcCustomTabsActivity.class.getName());
        this.oidcParam.activity.startActivity(intent);
        this.activitySpy = new OidcLifecycleCallbacks(this, this.oidcParam.activity);
        this.oidcParam.activity.getApplication().registerActivityLifecycleCallbacks(this.activitySpy);
    }


    /**
     * User cancel; cancelAuthenticationForced differs only in reporting LOGIN_CANCELLED_06.
     */
    public void cancelAuthentication() {
        OidcLifecycleCallbacks spy = this.activitySpy;
        if (spy != null) {
            spy.unregisterSelf();
        }
        finishFailed(new AuthParams(ErrorCatalog.LOGIN_CANCELLED, null, null));
    }

    public void cancelAuthenticationForced() {
        OidcLifecycleCallbacks spy = this.activitySpy;
        if (spy != null) {
            spy.unregisterSelf();
        }
        this.finishFailed(new AuthParams(ErrorCatalog.LOGIN_CANCELLED_06, null, null));
    }

    /**
     * Clears every field and drops the session. After this, getOidcParam returns null, and
     * finishAuthentication reports SYSTEM_ERROR_00 if a redirect still arrives.
     */
    public void deleteData() {
        OidcSessionState param = this.oidcParam;
        if (param != null) {
            param.activity = null;
            param.listener = null;
            param.state = null;
            param.nonce = null;
            param.code = null;
            param.idToken = null;
            this.oidcParam = null;
        }
    }

    /**
     * A null URI gives SYSTEM_ERROR_02, and any non-empty error or error_description takes the
     * error branch. Otherwise the state must equal the stored one and a code must be present. For
     * example, "cb?code=abc&state=S" with stored state S succeeds and stores abc, while
     * "cb?error=access_denied" fails with error "access_denied" and an empty description.
     */
    public void finishAuthentication(Uri uri) {
        if (uri == null) {
            finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_02, null, null));
        } else {
            uri.toString();
            String error = uri.getQueryParameter("error");
            String errorDescription = uri.getQueryParameter("error_description");
            if (!DateUtils.isNotEmpty(error) && !DateUtils.isNotEmpty(errorDescription)) {
                OidcSessionState param = this.oidcParam;
                if (param == null) {
                    finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_00, null, null));
                } else {
                    String state = uri.getQueryParameter("state");
                    // A missing or different state gives SYSTEM_ERROR_03. This rejects a response
                    // that does not belong to the request built in getAuthenticationUrl.
                    if (!DateUtils.isNotEmpty(state) || !state.equals(param.state)) {
                        finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_03, null, null));
                        return;
                    }

                    String code = uri.getQueryParameter("code");
                    if (!DateUtils.isNotEmpty(code)) {
                        finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_04, null, null));
                        return;
                    }

                    // The authorization code is kept in the nonce field, which finishSuccess
                    // leaves in place.
                    this.oidcParam.nonce = code;
                    this.finishSuccess(uri);
                }
            } else {
                String err = error;
                String desc = errorDescription;
                if (!DateUtils.isNotEmpty(error)) {
                    err = "";
                }

                if (!DateUtils.isNotEmpty(errorDescription)) {
                    desc = "";
                }

                // Only this description gets its own error entry. The error and description become
                // a message suffix only when both are non-empty.
                if ("HNY50006".equals(desc)) {
                    finishFailed(new AuthParams(ErrorCatalog.TIME_CHANGED_02_01, err, desc));
                } else {
                    finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_02_BLANK, err, desc));
                }
            }
        }
    }

    /**
     * Rebuilds the URL with the key id from the redirect's eff_kid, e.g. eff_kid=3 calls
     * getAuthenticationUrl(clientId, 3). A missing or non-numeric value gives SYSTEM_ERROR_00. A
     * successful rebuild overwrites the stored state and verifier, and clientId is the one kept by
     * startAuthentication.
     */
    public FailedAuth getOidcAuthzAuReqRetryUrl(Uri uri) {
        String effKid = uri.getQueryParameter("eff_kid");
        FailedAuth retryUrl;
        try {
            retryUrl = DateUtils.isNotEmpty(effKid)
                    ? this.getAuthenticationUrl(this.clientId, Integer.parseInt(effKid))
                    : new FailedAuth(ErrorCatalog.SYSTEM_ERROR_00, null);
        } catch (NumberFormatException ex) {
            retryUrl = new FailedAuth(ErrorCatalog.SYSTEM_ERROR_00, null);
        }

        return retryUrl;
    }

    public OidcSessionState getOidcParam() {
        return this.oidcParam;
    }

    public AuthState getResumeState() {
        return this.resumeState;
    }

    /**
     * Discards any previous session first, so the returned state starts empty.
     */
    public OidcSessionState initOidcParam() {
        this.deleteData();
        this.oidcParam = new OidcSessionState();
        return this.getOidcParam();
    }

    /**
     * True only when error_description is exactly one of the two retry codes; error alone never
     * triggers a retry.
     */
    public boolean isRetryRequired(Uri uri) {
        uri.toString();
        String errorDescription = uri.getQueryParameter("error_description");
        return DateUtils.isNotEmpty(errorDescription) && ("HNY50001".equals(errorDescription) || "HNY50101".equals(errorDescription));
    }

    public void lunchCustomTabsFailed() {
        finishFailed(new AuthParams(ErrorCatalog.SYSTEM_ERROR_05, null, null));
    }

    public void retryFailed(ErrorInfo errorInfo) {
        finishFailed(new AuthParams(errorInfo, null, null));
    }

    public void setResumeState(AuthState state) {
        this.resumeState = state;
    }

    /**
     * The session fields are set before any check so finishFailed can report and clear them.
     * Checks run in order: the server answers, the application verifies (LOLaException mapped with
     * "52"), Chrome is installed and enabled, then Custom Tabs or WebView is chosen. A failure at
     * any step reports once and returns.
     */
    public void startAuthentication(Activity activity, String clientId, AuthConfig param, OidcEventListener callback) {
        OidcSessionState session = new OidcSessionState();
        session.activity = activity;
        session.listener = param;
        this.oidcParam = session;
        this.callback = callback;
        this.clientId = clientId;

        // The cached MDN is cleared at start as well as at each finish.
        LolaTokenProvider provider = LolaTokenProvider.instance;
        try {
            LOLaApi api = provider.api;
            if (api != null)
                api.clearCachedMdn();
        } catch (LOLaException e1) {
            e1.getMessage();
        }
        if (!this.isNetworkConnect(this.oidcParam.listener.environment)) {
            finishFailed(new AuthParams(ErrorCatalog.SERVER_CONNECT_00, null, null));
            return;
        }

        LolaCallResult apiResult;
        try {
            LOLaApi api = provider.api;
            if (api == null) {
                apiResult = new LolaCallResult(null, ErrorCatalog.SYSTEM_ERROR_00, null);
            } else {
                api.verifyApplication();
                apiResult = new LolaCallResult();
            }
        } catch (LOLaException e) {
            e.getMessage();
            apiResult = new LolaCallResult(e, "52");
        }

        ErrorInfo err = (ErrorInfo) apiResult.status;
        if (err.code != 0) {
            finishFailed(new AuthParams(err, null, null));
            return;
        }

        boolean chromeEnabled;
        PackageManager pm = activity.getPackageManager();
        try {
            // An uninstalled Chrome throws NameNotFoundException and is treated like a disabled
            // one, giving CHROME_DISABLED_01.
            chromeEnabled = pm.getApplicationInfo("com.android.chrome", 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.getMessage();
            chromeEnabled = false;
        }

        if (!chromeEnabled) {
            this.finishFailed(new AuthParams(ErrorCatalog.CHROME_DISABLED_01, null, null));
            return;
        }

        pm = activity.getPackageManager();
        Intent service;
        (service = new Intent()).setAction("android.support.customtabs.action.CustomTabsService");
        service.setPackage("com.android.chrome");
        // Chrome without a Custom Tabs service falls back to the WebView activity.
        if (pm.resolveService(service, 0) == null) {
            this.doAuthenticationWebView(clientId, activity);
            return;
        }

        this.doAuthenticationCustomTabs(clientId, activity);
    }
}
