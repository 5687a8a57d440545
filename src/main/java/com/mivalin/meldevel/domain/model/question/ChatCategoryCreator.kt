package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable

/**
 * The int must still be consumed, or each later read shifts by four bytes.
 */
class ChatCategoryCreator : Parcelable.Creator<Question.Category.Chat> {
  override fun createFromParcel(parcel: Parcel): Question.Category.Chat {
    // The stored int is discarded; the category is a single shared instance.
    parcel.readInt()
    return Question.Category.Chat
  }

  override fun newArray(size: Int) = arrayOfNulls<Question.Category.Chat>(size)
}
