/*
 * Asks the system for the runtime permissions named in the launch intent and reports the outcome
 * through the RuntimePermissionResponse carried in the same intent. onCreate reads both extras and
 * starts the request. It also registers a local receiver so a cancel broadcast can end the request
 * early. Either onRequestPermissionsResult or abort then calls onGrant or onDeny and clears the
 * response, so the outcome is reported at most once. finish closes the screen with no transition
 * animation.
 */
package com.lanretix.android.ast.client.alml;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanretix.android.ast.client.common.PermissionUtil;

public class ALMLRuntimePermissionActivity extends Activity {
    private BroadcastReceiver mCommandRequestReceiver;

    /**
     * Set to null after the first onGrant or onDeny, so a later cancel or result callback finds
     * nothing left to report.
     */
    private RuntimePermissionResponse mRuntimePermissionResponse;

    /**
     * Request code given to requestPermissions; onRequestPermissionsResult only acts on case 1, so
     * changing this value breaks that match.
     */
    private static int ALL_RUNTIME_PERMISSION = 1;

    public class CommandRequestReceiver extends BroadcastReceiver {
        private CommandRequestReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("intent.action.CANCEL_COMMAND")) {
                abort();
            }
        }
    }

    /**
     * Treats cancellation or missing input as a denial; the null check keeps it from reporting
     * again after a result was already delivered.
     */
    private void abort() {
        if (null != mRuntimePermissionResponse) {
            mRuntimePermissionResponse.onDeny();
            mRuntimePermissionResponse = null;
        }
        finish();
    }

    private void registerReceiver() {
        mCommandRequestReceiver = new CommandRequestReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mCommandRequestReceiver,
                    new IntentFilter("intent.action.CANCEL_COMMAND"));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestPermissions(String[] runtimePermissions) {
        // Resolves to Activity.requestPermissions(String[], int) from API 23; the answer arrives
        // later in onRequestPermissionsResult.
        requestPermissions(runtimePermissions, ALL_RUNTIME_PERMISSION);
    }

    //オーバーライド
    @Override
    public void finish() {
        super.finish();

        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    //オーバーライド
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        String[] runtimePermissions = intent.getStringArrayExtra("runtimePermissions");
        mRuntimePermissionResponse = intent.getParcelableExtra("runtimePermissionResponse");

        // With no permission list there is nothing to ask, so the request ends as denied.
        if(null != runtimePermissions) {
            requestPermissions(runtimePermissions);
        } else {
            abort();
        }

        registerReceiver();
    }

    //オーバーライド
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mCommandRequestReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mCommandRequestReceiver);
        }
    }

    //オーバーライド
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // The response was already reported, for example by a cancel broadcast, so only the screen
        // is closed.
        if(null == mRuntimePermissionResponse) {
            finish();
            return;
        }

        switch (requestCode) {
            case 1:
                // The outcome rests on PermissionUtil.allGranted over grantResults; any other
                // answer goes to onDeny.
                if (PermissionUtil.allGranted(grantResults)) {
                    mRuntimePermissionResponse.onGrant();
                } else {
                    mRuntimePermissionResponse.onDeny();
                }
                mRuntimePermissionResponse = null;
                break;

            // Other request codes leave the response unreported, but the activity still finishes
            // below.
            default:
                break;
        }
        finish();
    }
}
