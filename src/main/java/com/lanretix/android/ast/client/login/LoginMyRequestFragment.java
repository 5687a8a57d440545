/*
 * A LoginAuIDFragment subclass that routes mLoginRequest in startLogin. Agreement requests show
 * the agreement screen and take a LoginStateManager snapshot of the login state. "resolveURL"
 * checks runtime permissions before resolving, and every other request goes to the superclass.
 * getAuthToken chooses a build-mode-specific token request for "agreementFromScheme". For
 * "agreement", onResume compares the live login state against the snapshot, then either reloads
 * the login page or cancels. Outcomes end through finishLogin with a LoginResult or aSTCoreResult
 * and an optional info Bundle.
 */
package com.lanretix.android.ast.client.login;

import android.os.Bundle;

import com.lanretix.android.ast.ASTaCore.aSTCoreResult;
import com.lanretix.android.ast.ASTaCore.aSTLoginInfo;
import com.lanretix.android.ast.client.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment class for my request
 */
public class LoginMyRequestFragment extends LoginAuIDFragment {

    /**
     * The tag of this fragment
     */
    private static final String LOGIN_MY_REQUEST_FRAGMENT = "LOGIN_MY_REQUEST_FRAGMENT";

    /**
     * Snapshot of the login state taken when the agreement screen is shown. It stays null until
     * setupLoginState succeeds, and while it is null updateShowingID does nothing.
     */
    private LoginStateManager mLoginStateManager;

    /**
     * Get token for schema
     *
     * @return the result of the token request
     */
    private aSTCoreResult doGetAuthTokenForSchema() {
        // cpid
        Map<String, String> cpidPerModeMap = new HashMap<>();
        cpidPerModeMap.put("release", "YOUR_RELEASE_CPID");
        cpidPerModeMap.put("test_k1", "YOUR_TEST_K1_CPID");
        cpidPerModeMap.put("test_k3", "YOUR_TEST_K3_CPID");

        // A mode that is non-null but is none of the three keys leaves cpid null below, because
        // HashMap.get returns null for a missing key.
        String mode = LoginManager.getBuildMode(getApplicationContext());
        // No cpid without a build mode
        if (mode == null) {
            return aSTCoreResult.UNKNOWN_ERROR;
        }

        LoginManager.AuthTokenRequestParam authTokenRequestParam = new LoginManager.AuthTokenRequestParam();

        authTokenRequestParam.context = getApplicationContext();

        authTokenRequestParam.refresh = true;
        authTokenRequestParam.authTokenType = "auone_url";
        authTokenRequestParam.cpid = cpidPerModeMap.get(mode);
        authTokenRequestParam.viaView = true;

        // A result code of 0 finishes with SUCCESS and no Bundle, and any other code passes the
        // core result plus its createResultInfo Bundle. Secondary actions go to
        // doGetAuthTokenSecondaryAction.
        authTokenRequestParam.callback = new LoginManager.AuthTokenCallback() {
            @Override
            public void onResult(aSTCoreResult aSTCoreResult, String dataType, String data, boolean needsSecondaryAction) {
                LogUtil.d("#debug#", "LoginFragment.doGetAuthTokenForSchema() onResult()  #-- result = " + aSTCoreResult);
                if (aSTCoreResult.getCode() == 0) {
                    finishLogin(LoginResult.SUCCESS, null);
                } else {
                    finishLogin(aSTCoreResult, LoginHelper.createResultInfo(aSTCoreResult));
                }
            }

            @Override
            public void onError(LoginResult result, Bundle closeInfo) {
                LogUtil.e("#debug#", "LoginFragment.doGetAuthTokenForSchema() onError()  #-- result = " + result);
                LogUtil.e("#debug#", "LoginFragment.doGetAuthTokenForSchema() onError()  #-- info   = " + closeInfo);
                finishLogin(result, closeInfo);
            }

            @Override
            public void onNeedsSecondaryAction(String url, Bundle info) {
                LogUtil.e("#debug#", "LoginFragment.doGetAuthTokenForSchema() onNeedsSecondaryAction()  #-- action = " + url);
                doGetAuthTokenSecondaryAction(url, info);
            }
        };

        // The returned result only reports whether the request could start. getAuthToken acts on
        // it, and the callback above delivers the final outcome.
        return LoginManager.getInstance().getAuthToken(mClientPackageName, authTokenRequestParam);
    }


    /**
     * Creates the new instance to login
     *
     * @return the new instance
     */
    public static LoginMyRequestFragment newInstance() {
        return new LoginMyRequestFragment();
    }

    private void setupLoginState() {
        if (mLoginRequest == null) {
            return;
        }

        aSTLoginInfo loginInfo = new aSTLoginInfo();
        aSTCoreResult result = LoginManager.getInstance().getLoginState(getApplicationContext(), loginInfo);
        // A failed state query ends the login, carrying the core error code, description and
        // detail code in the Bundle.
        if (result.getCode() != 0) {
            finishLogin(result, LoginHelper.createResultInfo(result));
            return;
        }

        mLoginStateManager = new LoginStateManager(loginInfo);
    }

    /**
     * Updates the display when AuID is changed
     */
    private void updateShowingID() {
        if (mLoginStateManager == null) {
            return;
        }

        aSTLoginInfo loginInfo = new aSTLoginInfo();
        aSTCoreResult result = LoginManager.getInstance().getLoginState(getApplicationContext(), loginInfo);
        if (result.getCode() != 0) {
            finishLogin(result, LoginHelper.createResultInfo(result));
            return;
        }
        LoginManager.printASTLoginInfo(loginInfo);

        try {
            // A change is classified only when the login date differs from the snapshot. For
            // example, going from logged out to logged in reloads the page only if the name also
            // changed, while going from logged in to logged out counts as a user cancel.
            if (mLoginStateManager.isChangedLoginDate(loginInfo.getLoginDate())) {
                LoginStateManager.LoginStateChange state = mLoginStateManager.getLoginStateChange(loginInfo);
                LogUtil.i("#debug#", "LoginMyRequestFragment.updateShowingID()  Login State = " + state);
                switch (state) {
                    case LOGOUT_TO_LOGIN:
                    case LOGIN_TO_LOGIN_CHANGED:
                        // update html
                        if (mLoginStateManager.isChangedName(loginInfo)) {
                            setNativeAPIRequestParamsForLoginInfo(loginInfo);
                            loadLoginPage(getFullPathUrl(mLoginType.getLoginPage(mLoginRequest)));
                        }
                        // update state
                        mLoginStateManager = new LoginStateManager(loginInfo);
                        break;
                    case LOGIN_TO_LOGOUT:
                        finishLogin(LoginResult.USER_CANCEL, null);
                        break;
                    // Any other transition leaves the snapshot as it was.
                    default:
                        return;
                }
            }
        } catch (IllegalStateException e) {
            finishLogin(LoginResult.ILLEGAL_STATE_FUNCTION_CALL, null);
        }
    }

    /**
     * Handle secondary action when getting token to login
     *
     * @param action the secondary action requested
     * @param info including the request for login process
     */
    @Override
    public void doGetAuthTokenSecondaryAction(String action, Bundle info) {
        // This branch needs a non-null info, because it reads the URL stored under
        // "requestResolveURL" and resolves it within the fragment.
        if (LoginHelper.isResolveUrlRequest(action)) {
            String url = info.getString("requestResolveURL");
            requestResolveURL(url);
        } else {
            // add request to info Bundle
            if (info == null) {
                info = new Bundle();
            }
            info.putString("loginNextRequest", action);
            finishLogin(LoginResult.SUCCESS, info);
        }
    }

    /**
     * Starts API to get token from au ID server
     */
    @Override
    public void getAuthToken() {
        aSTCoreResult result;
        // Only "agreementFromScheme" uses the schema token request with its per-build-mode cpid.
        if (LoginHelper.isAgreementFromSchema(mLoginRequest)) {
            result = doGetAuthTokenForSchema();      // Call API to get token for auIDAgreement
        } else {
            result = doGetAuthToken();      // Call API to get token
        }
        LogUtil.d("#debug#", "LoginMyRequestFragment.getAuthToken()  #-- doGetAuthToken() = " + result);

        // Code 0 means the request started and the callbacks will finish it. Code 5 maps to
        // NEEDS_PERMISSION with no Bundle, and every other code carries its createResultInfo
        // Bundle.
        if (result.getCode() != 0) {
            if (result.getCode() == 5) {
                finishLogin(LoginResult.NEEDS_PERMISSION, null);
            } else {
                finishLogin(result, LoginHelper.createResultInfo(result));
            }
        }
    }

    /**
     * Closes Login UI with next request is specified by {@code agreementAction}
     *
     * @param agreementAction The request specify next action after Login UI is closed
     */
    @Override
    public void loadLoginWithAnotherId(String agreementAction) {
        Bundle info = new Bundle();
        info.putString("loginNextRequest", agreementAction);

        finishLogin(LoginResult.SUCCESS, info);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a plain "agreement" request rechecks the login state on resume, even though
        // "agreementFromScheme" shows the same screen.
        if (LoginHelper.isAgreementRequest(mLoginRequest)) {
            updateShowingID();
        }
    }

    @Override
    public void showAgreementScreen() {
        super.showAgreementScreen();
        // The snapshot is taken after the screen is shown, so later resumes compare against the
        // state at display time.
        setupLoginState();
    }

    /**
     * Starts login process
     */
    @Override
    public void startLogin() {
        // mLoginRequest must be non-null here, because a switch on a null String throws
        // NullPointerException.
        mLoginState = LoginFragment.LoginState.OPERATION_IN_PROGRESS;
        switch (mLoginRequest) {
            case "agreement":
            case "agreementFromScheme":
                showAgreementScreen();
                break;
            case "resolveURL":
                // When the parent package's runtime permissions are denied, the login ends with
                // NEEDS_PERMISSION before any URL request is made.
                if (LoginHelper.isParent(getApplicationContext(), getPackageName()) &&
                        LoginManager.isDeniedRuntimePermissions(getApplicationContext())) {
                    finishLogin(LoginResult.NEEDS_PERMISSION, null);
                    return;
                }
                requestResolveURL();
                break;
            default:
                super.startLogin();
                break;
        }
    }

    @Override
    public String getFragmentTag() {
        return LOGIN_MY_REQUEST_FRAGMENT;
    }

}
