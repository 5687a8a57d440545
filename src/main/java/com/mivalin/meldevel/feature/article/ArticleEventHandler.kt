/*
 * Acts as a single function that handles values coming from the article screen, with an integer
 * kind choosing the handling. Kind 0 maps a Boolean to a value built by wk.p, kind 1 shows the web
 * view or a failure snackbar, kind 2 shows an error dialog, and any other kind finishes the
 * activity.
 */
package com.mivalin.meldevel.feature.article

import android.view.View
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.AuIdLoginCheckAction
import network.api.ErrorDialogKt
import java.util.ArrayList

class ArticleEventHandler(
    private val activity: ArticleActivity,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when(kind) {
            2 -> {
                // Confirming this dialog runs ArticleDialogClickListener kind 0, which finishes
                // this activity.
                ErrorDialogKt.showError(value as Throwable, activity, ArticleDialogClickListener(activity, 0))
                return Unit
            }
            1 -> {
                val isVisible = value as Boolean
                if(isVisible) {
                    activity.getFragment().getBinding().webView.visibility = View.VISIBLE
                } else {
                    val snackBar = fe.m.f(activity.binding.container, activity.getString(R.string.au_id_failed), 0)
                    val callback = AuIdFailedSnackbarCallback(activity)
                    // s can still be null at this point, so the list is created before the
                    // callback is added.
                    if(snackBar.s == null) {
                        snackBar.s = ArrayList()
                    }
                    snackBar.s.add(callback)
                    snackBar.g()
                }
                return Unit
            }
            0 -> {
                // True wraps an AuIdLoginCheckAction with kind 1, while false passes true to
                // wk.p.just; a null value fails the cast.
                return if(value as Boolean) {
                    wk.p.create(AuIdLoginCheckAction(activity, 1))
                } else {
                    wk.p.just(true)
                }
            }
            else -> {
                activity.finish()
                return Unit
            }
        }
    }
}
