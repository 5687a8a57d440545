/*
 * A no-argument function object that builds a new AuIdLoginManager on each call.
 */
package com.mivalin.meldevel.activity

import app.core.common.util.AuIdLoginManager

object AuIdLoginManagerFactory : kotlin.jvm.functions.Function0<AuIdLoginManager> {
    override operator fun invoke(): AuIdLoginManager = AuIdLoginManager()
}
