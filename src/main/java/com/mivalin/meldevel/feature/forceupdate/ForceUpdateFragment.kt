/*
 * Checks Google Play for an in-app update when the view is created and on each tap of the action
 * button. The message and button stay hidden until a check succeeds. A check either completes an
 * already downloaded update or starts an immediate update flow through a launcher registered on
 * the activity. It then waits 500 ms and reveals the message and button. Failures other than
 * cancellation are logged and shown as a toast.
 */
package com.mivalin.meldevel.feature.forceupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mivalin.meldevel.R
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import app.binding.TextButtonBindingBase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger as logger
import app.util2.AppUtils

class ForceUpdateFragment : Fragment() {

    /**
     * requestAppUpdate sits in the companion object, so it takes the fragment explicitly and
     * reaches its binding and toast through that reference.
     */
    companion object {
        // アプリアップデートの状態に応じて処理を分岐させる
        suspend fun requestAppUpdate(fragment: ForceUpdateFragment, launcher: ActivityResultLauncher<IntentSenderRequest>) {
            // アプリ内アップデートの状態確認
            val appUpdateManager = AppUpdateManagerFactory.create(fragment.requireContext())
            // An exception from the Play Core calls or the delay jumps to the catch blocks, so the
            // message and button are revealed only when the whole sequence gets through.
            try {
                val appUpdateInfo = appUpdateManager.requestAppUpdateInfo()

                when {
                    // A downloaded install takes precedence over availability. If neither branch
                    // matches, for example when no update is available, nothing starts, but the
                    // delay and reveal still run.
                    appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                        // 以前ダウンロードした更新を完了する処理
                        appUpdateManager.completeUpdate()
                    }

                    (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) -> {
                        // アップデートフローを開始
                        val options = AppUpdateOptions.newBuilder(
                            AppUpdateType.IMMEDIATE
                        ).setAllowAssetPackDeletion(true).build()

                        // The launcher's result callback is empty, so the flow's outcome is not
                        // handled here. The revealed button lets the user run the check again.
                        appUpdateManager.startUpdateFlowForResult(
                            /* appUpdateInfo = */ appUpdateInfo,
                            /* launcher = */ launcher,
                            /* options = */ options
                        )
                    }
                }

                // 少し待ってから説明文と更新ボタンを表示する
                delay(500L)

                AppUtils.show(fragment.binding.messageView)
                AppUtils.show(fragment.binding.actionButton)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cancelled lifecycleScope stops the coroutine
                // instead of being reported as an update failure.
                throw e
            } catch (e: Throwable) {
                // アップデート処理に失敗した場合はログを残してトーストを表示する
                logger.setTag("ForceUpdateFragment:AppUpdate")
                logger.errorThrowable(e)
                fragment.showUpdateFailedToast()
            }
        }
    }

    fun showUpdateFailedToast() {
        Toast.makeText(binding.root.context, getString(R.string.in_app_update_failed), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextButtonBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = TextButtonBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // アプリ内アップデート用のAPIを呼び出すためのランチャーを登録
        val launcher =
            requireActivity().activityResultRegistry.register(ForceUpdateFragment::class.java.name, this, ActivityResultContracts.StartIntentSenderForResult()) {}

        // 説明文と更新ボタンを非表示にする
        AppUtils.hide(this.binding.messageView)
        AppUtils.hide(this.binding.actionButton)
        // ボタンをクリックしたらリクエストを出す
        this.binding.actionButton.setOnClickListener {
            // Each tap launches a new coroutine, so rapid taps can run several checks at once.
            lifecycleScope.launch { requestAppUpdate(this@ForceUpdateFragment, launcher) }
        }
        // View作成時に強制アップデートチェックを実施する
        lifecycleScope.launch { requestAppUpdate(this@ForceUpdateFragment, launcher) }
    }
}
