/*
 * Builds one of two values, chosen by kind. Kind 0 gives a spinner ProgressDialog that cannot be
 * cancelled and shows the sending text; it uses the application context if the fragment has none.
 * Other kinds give the EngagementKind named in the fragment's arguments. The return type is Any,
 * so callers must cast.
 */
package com.mivalin.meldevel.feature.user

import android.app.ProgressDialog
import appcontext.instance
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import app.model3.EngagementKind

class ProgressDialogFactory(
    private val fragment: NicknameRegisterDialogFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // kind 0 builds the sending dialog, any other kind reads the action from the arguments
        return when (kind) {
            0 -> {
                val context = fragment.context ?: MainApplication.instance.applicationContext
                ProgressDialog(context).apply {
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    setCancelable(false)
                    setMessage(context.getString(R.string.sending))
                }
            }
            else -> {
                // Throws if ARG_ACTION is missing or does not name an EngagementKind constant.
                EngagementKind.valueOf(fragment.requireArguments().getString("ARG_ACTION")!!)
            }
        }
    }
}
