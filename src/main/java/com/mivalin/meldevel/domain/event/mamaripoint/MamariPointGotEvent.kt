/*
 * Models point-grant events as a sealed Parcelable hierarchy, so a `when` over them can be
 * exhaustive and events can be put in bundles. Each concrete subclass pairs a typed DomainEvent.Id
 * with the MamariPoint awarded, read through the abstract mamariPoint. Invalid is a singleton
 * placeholder whose values are fixed rather than parceled.
 */
package com.mivalin.meldevel.domain.event.mamaripoint

import android.os.Parcelable
import com.mivalin.meldevel.domain.event.DomainEvent
import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class MamariPointGotEvent : Parcelable {

  abstract val mamariPoint: MamariPoint

  /**
   * Codes are explicit, not ordinals: Invalid is -1 and the rest are distinct positive binary
   * values, so converting from a number has to compare value.
   */
  enum class Kind(val value: Int) {
    Invalid(-1),
    QuestionAnswer(0b1),
    FirstAnswerForQuestion(0b1000),
    FirstAnswerForUser(0b1011),
    FirstQuestionForUser(0b1100),
    SecondOrSubsequentQuestion(0b1101),
    BornChild(0b1110),
    RegionQuestionAnswer(0b1111),
    ReplyAnswer(0b10000),
    FirstRegisterRegion(0b10001),
    ;

    /**
     * Empty companion exists so extension members can be declared on it and called as Kind.name.
     */
    companion object

  }

  /**
   * Every subclass below has these same two fields; the subclass type alone records which grant
   * occurred.
   */
  @Parcelize
  data class QuestionAnswer(
    val id: DomainEvent.Id<MamariPointGotEvent>,
    override val mamariPoint: MamariPoint
  ) : MamariPointGotEvent() {

  }

  @Parcelize
  data class RegionQuestionAnswer(
    val id: DomainEvent.Id<MamariPointGotEvent>,
    override val mamariPoint: MamariPoint
  ) : MamariPointGotEvent() {

  }

  @Parcelize
  data class ReplyAnswer(
    val id: DomainEvent.Id<MamariPointGotEvent>,
    override val mamariPoint: MamariPoint
  ) : MamariPointGotEvent() {

  }

  @Parcelize
  data class SecondOrSubsequentQuestion(
    val id: DomainEvent.Id<MamariPointGotEvent>,
    override val mamariPoint: MamariPoint
  ) : MamariPointGotEvent() {

  }

  @Parcelize
  data class FirstTimeAnswerForUser(
    val id: DomainEvent.Id<MamariPointGotEvent>,
    override val mamariPoint: MamariPoint
  ) : MamariPointGotEvent() {

  }

  @Parcelize
  data class FirstTimeQuestionForUser(
    val id: DomainEvent.Id<MamariPointGotEvent>,
    override val mamariPoint: MamariPoint
  ) : MamariPointGotEvent() {

  }

  @Parcelize
  data class ChildBorn(
    val id: DomainEvent.Id<MamariPointGotEvent>,
    override val mamariPoint: MamariPoint
  ) : MamariPointGotEvent() {

  }

  @Parcelize
  data class FirstRegisterRegion(
    val id: DomainEvent.Id<MamariPointGotEvent>,
    override val mamariPoint: MamariPoint
  ) : MamariPointGotEvent() {

  }

  @Parcelize
  object Invalid : MamariPointGotEvent() {
    /**
     * Not written to the Parcel: the object has no constructor state, so unparceling yields this
     * same singleton with these values.
     */
    @IgnoredOnParcel
    val id: DomainEvent.Id<Nothing> = DomainEvent.Id.Invalid

    @IgnoredOnParcel
    override val mamariPoint: MamariPoint = MamariPoint.Invalid

  }

}
