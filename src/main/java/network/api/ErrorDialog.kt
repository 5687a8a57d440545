/*
 * Turns a failed API call into user feedback. A suspended-user code changes the app's service
 * availability state and shows no dialog. Any other error shows a blocking alert with a single OK
 * button.
 */
package network.api

import android.content.Context
import android.content.DialogInterface
import app.model3.ApiErrorCode
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.app.ServiceAvailabilityStatus
import androidx.appcompat.app.AlertDialog
import api.error.ApiErrorException
import api.error.SybeLiaApiErrorException
import com.mivalin.meldevel.MainApplication

/**
 * An ApiErrorException with an empty joined message still keeps its error code, though the
 * network_error text replaces the message. Any other throwable gets a null code.
 */
fun showError(t: Throwable, context: Context, listener: DialogInterface.OnClickListener?) {
    // エラーからメッセージとコードを取得し、取得できない場合はネットワークエラーとして扱う
    val (message, code) = (t as? SybeLiaApiErrorException)?.toMessageAndCode()
        ?: Pair<String, Int?>((t as? ApiErrorException)?.joinedMessage?.takeIf { it.isNotEmpty() } ?: context.getString(R.string.network_error), (t as? ApiErrorException)?.errorCode)

    // This return skips the dialog, so listener is never called for suspended users.
    if (code != null && code == ApiErrorCode.SUSPENDED_USER.code) {
        // ユーザー利用停止の場合は、サービス利用不可の状態を通知
        MainApplication.instance.entryPoint().serviceAvailabilityRepository()
            .update(ServiceAvailabilityStatus.Unavailable(ServiceAvailabilityStatus.Unavailable.Cause.UserSuspended))
        return
    }

    // Because setCancelable(false) is set, back presses and outside touches do nothing. Only OK
    // closes the dialog and runs listener when it is non-null.
    AlertDialog.Builder(context, 0)
        .setTitle(context.getString(R.string.error))
        .setMessage(message)
        .setPositiveButton(context.getString(R.string.ok), listener)
        .setCancelable(false)
        .show()
}
