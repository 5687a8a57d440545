/*
 * Parcelable.Creator that rebuilds EditDefaultNickNamePromotion by reading a User.Name through its
 * parcelize creator, then an int where any nonzero value becomes true. The reads must follow the
 * order in which the values were written.
 */
package app.promotion.parcel

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.promotion.EditDefaultNickNamePromotion
import com.mivalin.meldevel.domain.model.user.User

class EditDefaultNickNamePromotionCreator: Parcelable.Creator<EditDefaultNickNamePromotion> {
    override fun createFromParcel(parcel: Parcel) = EditDefaultNickNamePromotion(
        parcelableCreator<User.Name>().createFromParcel(parcel),
        parcel.readInt() != 0
    )

    override fun newArray(size: Int) = arrayOfNulls<EditDefaultNickNamePromotion?>(size)
}
