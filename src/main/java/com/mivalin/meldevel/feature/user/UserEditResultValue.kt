/*
 * A Parcelable data holder carrying a MamariPointGotEvent, so it can be placed in a Bundle or an
 * Intent extra.
 */
package com.mivalin.meldevel.feature.user

import android.os.Parcelable
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserEditResultValue(
    val mamariPointGotEvent: MamariPointGotEvent
) : Parcelable
