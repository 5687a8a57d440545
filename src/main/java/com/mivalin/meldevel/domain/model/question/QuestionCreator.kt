package com.mivalin.meldevel.domain.model.question

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.meldevel.domain.model.user.User

class QuestionCreator : Parcelable.Creator<Question> {
  /**
   * Fields are read strictly in constructor order, so the writer must emit them identically or
   * every later field misreads. The three ints are flags: nonzero means true.
   */
  override fun createFromParcel(parcel: Parcel) =
    Question(
      Question.Id.CREATOR.createFromParcel(parcel),
      parcel.readParcelable<Question.Status>(Question::class.java.classLoader)!!,
      Question.Created.CREATOR.createFromParcel(parcel),
      Question.Edited.CREATOR.createFromParcel(parcel),
      parcel.readParcelable<Question.Category>(Question::class.java.classLoader)!!,
      Question.Body.CREATOR.createFromParcel(parcel),
      Question.AdditionalText.CREATOR.createFromParcel(parcel),
      Question.Image.CREATOR.createFromParcel(parcel),
      Question.Tags.CREATOR.createFromParcel(parcel),
      User.CREATOR.createFromParcel(parcel),
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readParcelable<Question.AnsweredStatus>(Question::class.java.classLoader)!!,
      Question.AnswerRequestStatus.CREATOR.createFromParcel(parcel)
    )

  override fun newArray(size: Int) = arrayOfNulls<Question>(size)
}
