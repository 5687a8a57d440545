/*
 * Passes the Throwable's message, which may be null, to AdUtils.log.
 */
package com.mivalin.meldevel.activity

import app.support.ext.AdUtils

object ErrorMessageToastHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = AdUtils.log(e.message)
}
