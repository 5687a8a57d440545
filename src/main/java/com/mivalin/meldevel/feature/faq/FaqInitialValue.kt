/*
 * A Parcelable ViewModelArgs carrying the FAQ URL, the shape FaqViewModelFactory expects in the
 * intent.
 */
package com.mivalin.meldevel.feature.faq

import android.os.Parcelable
import com.mivalin.meldevel.domain.model.faq.FaqUrl
import kotlinx.parcelize.Parcelize
import factory.ViewModelArgs

@Parcelize
data class FaqInitialValue(
    val url: FaqUrl
) : ViewModelArgs, Parcelable
