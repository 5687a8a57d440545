/*
 * Ad state that carries a load failure's domain, error code and message, and renders them as one
 * line for debug display.
 */
package com.mivalin.meldevel.ui.compose

import com.google.android.gms.ads.LoadAdError

data class FailedToLoad(val domain: String, val errorCode: Int, val errorMessage: String) : AdStateHolder {

    /**
     * Built from a LoadAdError, domain is left empty; only the code and message are copied.
     */
    constructor(error: LoadAdError) : this(domain = "", errorCode = error.code, errorMessage = error.message)
    override fun toString(): String {
        return buildString {
            append("FailedToLoad")
            append(this@FailedToLoad.domain)
            append(": ")
            append("errorCode: ")
            append(this@FailedToLoad.errorCode)
            append(", ")
            append(this@FailedToLoad.errorMessage)
        }
    }
}
