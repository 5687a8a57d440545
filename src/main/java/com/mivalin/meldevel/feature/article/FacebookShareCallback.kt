/*
 * Receives a share dialog's outcome and ignores it, since success, cancel and error all return
 * without any effect.
 */
package com.mivalin.meldevel.feature.article

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

class FacebookShareCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
    }
}
