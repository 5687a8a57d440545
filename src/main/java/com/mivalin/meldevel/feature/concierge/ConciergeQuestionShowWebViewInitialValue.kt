/*
 * Parcelable arguments for the show activity: the question id and an optional answer id.
 */
package com.mivalin.meldevel.feature.concierge

import android.os.Parcelable
import factory.ViewModelArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConciergeQuestionShowWebViewInitialValue(
    val questionId: Int,
    val answerId: Int?,
) : ViewModelArgs, Parcelable
