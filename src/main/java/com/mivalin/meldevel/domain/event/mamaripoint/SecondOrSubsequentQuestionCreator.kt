/*
 * Rebuilds a SecondOrSubsequentQuestion event from a parcel by reading the event id with the
 * parcelize-generated creator first and the MamariPoint with readParcelable second. The layout
 * matches ReplyAnswerCreator, so both events read the same way.
 */
package com.mivalin.meldevel.domain.event.mamaripoint

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.event.DomainEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent.SecondOrSubsequentQuestion
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint

class SecondOrSubsequentQuestionCreator : Parcelable.Creator<MamariPointGotEvent.SecondOrSubsequentQuestion> {
    override fun createFromParcel(parcel: Parcel): SecondOrSubsequentQuestion {
        // The class loader of the event class is used to resolve the MamariPoint class named in
        // the parcel, and a null result makes the cast throw.
        return SecondOrSubsequentQuestion(parcelableCreator<DomainEvent.Id<MamariPointGotEvent>>().createFromParcel(parcel), parcel.readParcelable<MamariPoint>(SecondOrSubsequentQuestion::class.java.classLoader) as MamariPoint)
    }

    override fun newArray(size: Int): Array<SecondOrSubsequentQuestion?> {
        // Required by the Parcelable contract for typed arrays; the slots stay null until filled.
        return arrayOfNulls(size)
    }
}
