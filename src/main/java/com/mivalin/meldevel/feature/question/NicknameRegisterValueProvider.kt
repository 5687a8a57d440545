/*
 * Supplies the nickname register dialog's lazily created values by kind: kind 0 yields the action
 * type from the fragment arguments, and any other kind yields a spinner progress dialog that
 * cannot be cancelled. The result is typed Any, so callers cast it.
 */
package com.mivalin.meldevel.feature.question

import android.app.ProgressDialog
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R
import app.model3.AddType

class NicknameRegisterValueProvider(val owner: NicknameRegisterDialogFragment, val kind: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A missing ACTION_TYPE falls back to index 0, the first AddType entry; an index
                // outside the entries throws.
                return AddType.entries[owner.requireArguments().getInt("ACTION_TYPE", 0)]
            }

            else -> {
                // Uses the application context when the fragment is not attached.
                val context = owner.context ?: MainApplication.currentContext().applicationContext
                val progressDialog = ProgressDialog(context)
                return progressDialog.apply {
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    setCancelable(false)
                    setMessage(context.getString(R.string.sending))
                }
            }
        }
    }
}
