/*
 * Parcelable view model argument that carries the question edit page URL as an intent extra.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Parcelable
import factory.ViewModelArgs
import com.mivalin.meldevel.domain.old.valueobject.ConciergeQuestionEditUrl
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeQuestionEditInitialValue(
    val url: ConciergeQuestionEditUrl,
) : ViewModelArgs, Parcelable
