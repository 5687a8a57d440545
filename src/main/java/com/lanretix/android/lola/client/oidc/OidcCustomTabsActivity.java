/*
 * Opens the authentication URL in a Chrome custom tab, then handles the redirect that comes back
 * through onNewIntent. The redirect URI leads to one of three outcomes: reopening a retry URL in a
 * new tab, reporting a failed retry, or finishing authentication on a background thread. onResume
 * uses the manager's resume state to tell a normal resume from a return without any redirect. A
 * resume in INIT moves the state to WAIT_CANCEL, and any other state reports error 4 and ends the
 * task.
 */
package com.lanretix.android.lola.client.oidc;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import androidx.appcompat.app.ActionBar;

import cl.ErrorTaskRunnable;

public class OidcCustomTabsActivity extends OidcBaseActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // saveInstanceStateから復帰した場合は、何もしない
        if (savedInstanceState != null) {
            return;
        }
        // A false return means no tab was shown, so error code 2 is reported on its own thread and
        // the task closes.
        if (!CustomTabsLauncher.openInChromeTab(getIntent().getStringExtra("com.lanretix.android.lola.oidcAuthenticationUrl"), this)) {
            new Thread(new ErrorTaskRunnable(2)).start();
            finishAndRemoveTask();
        }
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // AppLinksからの呼び出しでリトライ要の場合は、開き直し処理を行う。

        // AppLinksからのRetry判定
        if (OidcManager.getInstance().isRetryRequired(intent.getData())) {
            // A code of 0 in result.origin means a retry URL is usable; any other code is passed
            // to retryFailed.
            final FailedAuth result = OidcManager.getInstance().getOidcAuthzAuReqRetryUrl(intent.getData());
            if (result.origin.code == 0) {
                // 待ち合わせ状態をINITに変更する
                OidcManager.getInstance().setResumeState(AuthState.INIT);

                // Retryを実行(Retry要だけど、エラーでない場合は開き直しURLがresult.nameに設定されている)
                final boolean isSuccess = CustomTabsLauncher.openInChromeTab(result.name, this);
                // Passing 0 for both arguments suppresses the enter and exit animations around the
                // reopened tab.
                overridePendingTransition(0, 0);
                if (!isSuccess) {
                    // CCTが開けない場合はエラー
                    new Thread(new ErrorTaskRunnable(3)).start();
                    finishAndRemoveTask();
                }
            } else {
                // Both the retryFailed call here and the finishAuthentication call below run on
                // new threads, and the activity finishes without waiting for them.
                new Thread(() -> OidcManager.getInstance().retryFailed(result.origin)).start();
                finishAndRemoveTask();
            }
        } else {
            // 結果通知スレッド処理
            new Thread(() -> OidcManager.getInstance().finishAuthentication(intent.getData())).start();
            finishAndRemoveTask();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final View decorView = getWindow().getDecorView();
        if (decorView != null) {
            // Build.VERSION_CODES.R is API 30, where setSystemUiVisibility was deprecated in
            // favour of WindowInsetsController.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // API 30未満ではviewのフラグで全画面表示を設定
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                // API 30以上ではwindowInsetsControllerを使用
                final WindowInsetsController windowInsetsController = decorView.getWindowInsetsController();
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars());
                }
            }
        }

        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // onNewIntent runs before the next onResume, so the INIT set on a retry makes that resume
        // re-arm WAIT_CANCEL instead of reporting error 4.
        if (OidcManager.getInstance().getResumeState().equals(AuthState.INIT)) {
            // ステータスを切り替える
            OidcManager.getInstance().setResumeState(AuthState.WAIT_CANCEL);
        } else {
            // 通知スレッドを開始し、状態をINITに戻して終了する
            new Thread(new ErrorTaskRunnable(4)).start();
            OidcManager.getInstance().setResumeState(AuthState.INIT);
            finishAndRemoveTask();
        }
    }
}
