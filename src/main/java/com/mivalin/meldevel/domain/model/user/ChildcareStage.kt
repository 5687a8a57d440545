/*
 * Models a child's care stage as a sealed Parcelable hierarchy. Three data classes keep the
 * free-text label they were built from. Four fixed stages and Invalid are singletons with constant
 * labels. ChildcareStageFactory chooses the variant for a label, and each variant parcels itself
 * through its own CREATOR.
 */
package com.mivalin.meldevel.domain.model.user

import android.os.Parcel
import android.os.Parcelable

sealed class ChildcareStage : Parcelable {
  /**
   * For the data classes this is whatever string was passed in, so two stages of the same kind are
   * equal only when their labels match exactly.
   */
  abstract val value: String

  data class ZeroYearsOld(override val value: String) : ChildcareStage() {
    override fun describeContents(): Int = 0

    /**
     * Only the label is written, so whichever CREATOR restores this variant must read back exactly
     * one string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(value)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<ZeroYearsOld> = ZeroYearsOldCreator()
    }
  }

  data class BetweenOneAndFiveYearsOld(override val value: String) : ChildcareStage() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(value)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<BetweenOneAndFiveYearsOld> = BetweenOneAndFiveYearsOldCreator()
    }
  }

  data class SixYearsOldOrOlder(override val value: String) : ChildcareStage() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(value)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SixYearsOldOrOlder> = SixYearsOldOrOlderCreator()
    }
  }

  data object EarlyPregnancy : ChildcareStage() {
    override val value = STAGE_EARLY_PREGNANCY

    @JvmField
    val CREATOR: Parcelable.Creator<EarlyPregnancy> = EarlyPregnancyCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // The singleton has no state to write; EarlyPregnancyCreator reads this int, discards it and
      // returns the same object, so writer and reader must stay in step.
      dest.writeInt(1)
    }
  }

  data object MidPregnancy : ChildcareStage() {
    override val value = STAGE_MID_PREGNANCY

    @JvmField
    val CREATOR: Parcelable.Creator<MidPregnancy> = MidPregnancyCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  data object LatePregnancy : ChildcareStage() {
    override val value = STAGE_LATE_PREGNANCY

    @JvmField
    val CREATOR: Parcelable.Creator<LatePregnancy> = LatePregnancyCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  data object NewBorn : ChildcareStage() {
    override val value = STAGE_NEW_BORN

    @JvmField
    val CREATOR: Parcelable.Creator<NewBorn> = NewBornCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  data object Invalid : ChildcareStage() {
    /**
     * ChildcareStageFactory returns this empty-labelled stage for any string that matches no
     * constant or pattern.
     */
    override val value = ""

    @JvmField
    val CREATOR: Parcelable.Creator<Invalid> = InvalidStageCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }
  }

  companion object {
    /**
     * ChildcareStageFactory compares input against these exact strings with ==, so editing one
     * changes which labels map to the fixed stages.
     */
    internal const val STAGE_EARLY_PREGNANCY = "妊娠初期"
    internal const val STAGE_MID_PREGNANCY = "妊娠中期"
    internal const val STAGE_LATE_PREGNANCY = "妊娠後期"
    internal const val STAGE_NEW_BORN = "新生児"
  }
}
