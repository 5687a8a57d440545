/*
 * Selected by kind. Kind 0 casts the value to Throwable, shows it as an error on the host activity
 * and returns Unit. Any other kind casts the value to Boolean and returns an Observable, so a
 * value of the wrong type throws.
 */
package com.mivalin.meldevel.feature.webview

import network.api.showError

class WebViewRxHandler(private val fragment : BaseWebViewFragment2, private val kind : Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when(kind) {
            0-> {
                val e = value as Throwable
                showError(
                    e,
                    fragment.requireActivity(),
                    null,
                )
                Unit
            }
            else -> {
                val isLoginRequired = value as Boolean
                // When no login is needed, true is emitted at once; otherwise the Observable is
                // built from a WebViewRefreshListener for the fragment.
                if (isLoginRequired) {
                    io.reactivex.Observable.create(WebViewRefreshListener(fragment, 1))
                } else {
                    io.reactivex.Observable.just(true)
                }
            }
        }
    }
}
