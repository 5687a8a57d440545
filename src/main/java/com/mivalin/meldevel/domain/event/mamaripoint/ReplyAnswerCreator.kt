/*
 * Rebuilds a ReplyAnswer event from a parcel by reading, in this order, the event id through the
 * parcelize-generated creator and then the MamariPoint through readParcelable, so the writing side
 * must put them in that order.
 */
package com.mivalin.meldevel.domain.event.mamaripoint

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.event.DomainEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent.ReplyAnswer
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint

class ReplyAnswerCreator : Parcelable.Creator<MamariPointGotEvent.ReplyAnswer> {
    override fun createFromParcel(parcel: Parcel): ReplyAnswer {
        // If the point comes back null, the cast to MamariPoint throws instead of building the
        // event.
        return ReplyAnswer(parcelableCreator<DomainEvent.Id<MamariPointGotEvent>>().createFromParcel(parcel), parcel.readParcelable<MamariPoint>(ReplyAnswer::class.java.classLoader) as MamariPoint)
    }

    override fun newArray(size: Int): Array<ReplyAnswer?> {
        return arrayOfNulls(size)
    }
}
