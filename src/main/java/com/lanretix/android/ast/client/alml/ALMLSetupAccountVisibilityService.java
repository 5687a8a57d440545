/*
 * Started service that asks a bound service in another package to set account visibility for this
 * app's package and a fixed account type, then reports through a SetupAccountVisibilityResponse
 * from the start intent. onStartCommand checks the intent, the Android version (O or later) and
 * that the other package is installed. It then builds a ServiceConnection and binds.
 * onServiceConnected makes the remote setVisibility call, and finishSetup reports the result and
 * stops the service. Any earlier failure reports a negative local code through abort. A new start
 * while an older binding is still held unbinds it and reports UNKNOWN_ERROR for the older request.
 */
package com.lanretix.android.ast.client.alml;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.lanretix.android.ast.account.visibility.IAuoneidSettingAccountVisibility;
import com.lanretix.android.ast.client.LogUtil;
import com.lanretix.android.ast.client.Util;

public class ALMLSetupAccountVisibilityService extends Service {

    /**
     * volatile because it is written from the connection callbacks and read in setVisibility; null
     * whenever no connection is live.
     */
    private volatile IAuoneidSettingAccountVisibility mBinder = null;
    
    private ServiceConnection mServiceConnection;

    private String mAccountType;

    private SetupAccountVisibilityResponse mSetupAccountVisibilityResponse;
    
    private static final String AUONEID_SETTING_PACKAGE_NAME = "com.lanretix.android.auoneidsetting";
    private static final String ACCOUNT_VISIBILITY = "com.lanretix.android.ast.action.ACCOUNT_VISIBILITY";
    private static final String AUONEID_SETTING_ACCOUNT_VISIBILITY_SERVICE =
            "com.lanretix.android.ast.account.visibility.AuoneidSettingAccountVisibilityService";

    private static final String ACCOUNT_TYPE_AUONEID = "com.lanretix.ast.auoneid";

    //Error code
    private static final int UNKNOWN_ERROR = -1;
    /**
     * These local codes are negative, while remote results pass through unchanged, so finishSetup
     * treats only 0 as success and every other value as an error.
     */
    private static final int UNSUPPORTED_VERSION_ERROR = -2;
    private static final int AU_ONE_ID_SETTING_NOT_EXIST_ERROR = -3;

    private void abort(int errCode) {
        finishSetup(errCode);
    }

    /**
     * Reports at most once per response and then stops the service; stopSelf leads to onDestroy,
     * which releases the binding.
     */
    private void finishSetup(int errCode) {
        if (null != mSetupAccountVisibilityResponse) {
            if (0 == errCode) {
                mSetupAccountVisibilityResponse.onSuccess();
            } else {
                mSetupAccountVisibilityResponse.onError(errCode);
            }
        }
        mSetupAccountVisibilityResponse = null;
        stopSelf();
    }

    /**
     * Returns the remote result code, or UNKNOWN_ERROR when no binder is connected or the remote
     * call throws RemoteException.
     */
    private int setVisibility(String accountType) {
        if (mBinder == null) {
            return UNKNOWN_ERROR;
        }
        try {
            // The caller's own package name is sent as the package the visibility is set for.
            int result = mBinder.setVisibility(this.getPackageName(), accountType);
            LogUtil.d("#debug#", "ServiceConnection.onServiceConnected()  #-- result = " + getStringResult(result));
            return result;
        } catch (RemoteException e) {
            return UNKNOWN_ERROR;
        }
    }

    private void setupAccountVisibility() {
        ComponentName componentName = new ComponentName(AUONEID_SETTING_PACKAGE_NAME, AUONEID_SETTING_ACCOUNT_VISIBILITY_SERVICE);

        Intent intent = new Intent(ACCOUNT_VISIBILITY);

        intent.setComponent(componentName);

        // An error is reported here only if binding fails. Otherwise the outcome comes later
        // from onServiceConnected.
        if (!this.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE)) {
            abort(UNKNOWN_ERROR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mServiceConnection != null) {
            this.unbindService(mServiceConnection);
        }
    }

    /**
     * Labels are for the log only; the numeric result is returned unchanged, e.g. 17 is logged as
     * RESULT_ERROR_NO_ACCOUNT and still reaches onError as 17.
     */
    private String getStringResult(int result) {
        switch (result) {
            case 0:
                return "RESULT_OK";
            case 17:
                return "RESULT_ERROR_NO_ACCOUNT";
            case 18:
                return "RESULT_ERROR_SET_VISIBILITY";
            case 16:
                return "RESULT_ERROR_PARAMETER";
            case 19:
                return "RESULT_ERROR_NOT_SUPPORT_VERSION";
            default:
                return "UNKNOWN_ERROR";
        }
    }

    //オーバーライド
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind here; requests come only through startService.
        return null;
    }

    //オーバーライド
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mServiceConnection != null) {
            // A previous request is still bound; release it and report its outcome.
            this.unbindService(mServiceConnection);
            mServiceConnection = null;
            mBinder = null;
            if (null != mSetupAccountVisibilityResponse) {
                mSetupAccountVisibilityResponse.onError(UNKNOWN_ERROR);
                mSetupAccountVisibilityResponse = null;
            }
        }
        if (intent != null) {
            mSetupAccountVisibilityResponse = intent.getParcelableExtra("setupAccountVisibilityResponse");

            mAccountType = ACCOUNT_TYPE_AUONEID;
            // Below Android O no binding is tried and the request ends with
            // UNSUPPORTED_VERSION_ERROR.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (Util.isPackageInstalled(getApplicationContext(), AUONEID_SETTING_PACKAGE_NAME)) {
                    // A new connection is made per request; its non-null value is what
                    // onStartCommand uses to detect a binding still in progress.
                    mServiceConnection = new ServiceConnection() {

                        @Override
                        public void onServiceConnected(ComponentName componentName, IBinder service) {
                            mBinder = IAuoneidSettingAccountVisibility.Stub.asInterface(service);
                            int result = setVisibility(mAccountType);
                            // A result of 0 calls onSuccess; e.g. a remote 18 calls onError(18).
                            finishSetup(result);
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName componentName) {
                            // Only the binder is cleared here, so any later setVisibility call
                            // returns UNKNOWN_ERROR until a new connection arrives.
                            mBinder = null;
                        }
                    };

                    setupAccountVisibility();
                } else {
                    abort(AU_ONE_ID_SETTING_NOT_EXIST_ERROR);
                }
            } else {
                abort(UNSUPPORTED_VERSION_ERROR);
            }
        } else {
            abort(UNKNOWN_ERROR);
        }
        // START_NOT_STICKY keeps the system from restarting the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }
}
