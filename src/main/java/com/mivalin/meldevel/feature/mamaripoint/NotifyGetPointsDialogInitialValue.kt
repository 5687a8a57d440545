/*
 * Wraps one MamariPointGotEvent as Parcelable ViewModelArgs, so the whole value can travel in a
 * Bundle.
 */
package com.mivalin.meldevel.feature.mamaripoint

import android.os.Parcelable
import factory.ViewModelArgs
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotifyGetPointsDialogInitialValue(
    val event: MamariPointGotEvent,
) : ViewModelArgs, Parcelable
