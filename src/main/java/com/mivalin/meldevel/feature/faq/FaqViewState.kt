/*
 * Immutable screen state, copied on each change. Its empty strings and nulls are the defaults the
 * Clear actions restore.
 */
package com.mivalin.meldevel.feature.faq

import com.mivalin.meldevel.domain.model.faq.FaqUrl

internal data class FaqViewState(
    val url: FaqUrl? = null,
    val toolbarTitle: String = "",
    val auIdLogoutErrorMessage: String = "",
    val auIdLogoutSuccessMessage: String = "",
    val apiError: Throwable? = null,
    val permissionErrorMessage: String = ""
)
