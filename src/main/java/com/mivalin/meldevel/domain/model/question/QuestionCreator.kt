/*
 * Rebuilds a whole Question by reading its fields from one parcel in constructor order. It mixes
 * direct nested creators with readParcelable for the polymorphic parts.
 */
package com.mivalin.meldevel.domain.model.question

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.user.User

class QuestionCreator : Parcelable.Creator<Question> {
  /**
   * Status, Category and AnsweredStatus go through readParcelable, which reads a recorded class
   * before the data so that the matching subtype creator runs. The three ints are boolean flags
   * where nonzero is true. Any reordering here must be mirrored in the writer.
   */
  override fun createFromParcel(parcel: Parcel) =
    Question(
      parcelableCreator<Question.Id>().createFromParcel(parcel),
      parcel.readParcelable<Question.Status>(Question::class.java.classLoader)!!,
      parcelableCreator<Question.Created>().createFromParcel(parcel),
      parcelableCreator<Question.Edited>().createFromParcel(parcel),
      parcel.readParcelable<Question.Category>(Question::class.java.classLoader)!!,
      parcelableCreator<Question.Body>().createFromParcel(parcel),
      parcelableCreator<Question.AdditionalText>().createFromParcel(parcel),
      parcelableCreator<Question.Image>().createFromParcel(parcel),
      parcelableCreator<Question.Tags>().createFromParcel(parcel),
      parcelableCreator<User>().createFromParcel(parcel),
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readParcelable<Question.AnsweredStatus>(Question::class.java.classLoader)!!,
      parcelableCreator<Question.AnswerRequestStatus>().createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question>(size)
}
