/*
 * Receives the outcome of a Facebook share (success with its result, cancel, or error), and each
 * of the three handlers does nothing with it.
 */
package com.mivalin.meldevel.feature.article

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer

class ArticleShareCallback : FacebookCallback<Sharer.Result> {
    override fun onSuccess(result: Sharer.Result) {
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
    }
}
