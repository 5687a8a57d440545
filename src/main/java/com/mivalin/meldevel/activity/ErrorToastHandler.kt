/*
 * Sends the Throwable's message, possibly null, to AdUtils.log and nothing more.
 */
package com.mivalin.meldevel.activity

import app.support.ext.AdUtils

object ErrorToastHandler : kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    override operator fun invoke(e: Throwable) = AdUtils.log(e.message)
}
