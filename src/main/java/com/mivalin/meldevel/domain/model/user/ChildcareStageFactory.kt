/*
 * Maps a label to a ChildcareStage by checking the exact constants first, then each pattern in
 * order; anything else becomes Invalid.
 */
package com.mivalin.meldevel.domain.model.user

object ChildcareStageFactory {
  fun fromValue(value: String): ChildcareStage {
    return when {
      value == ChildcareStage.STAGE_EARLY_PREGNANCY -> ChildcareStage.EarlyPregnancy
      value == ChildcareStage.STAGE_MID_PREGNANCY -> ChildcareStage.MidPregnancy
      value == ChildcareStage.STAGE_LATE_PREGNANCY -> ChildcareStage.LatePregnancy
      value == ChildcareStage.STAGE_NEW_BORN -> ChildcareStage.NewBorn
      // Months 1 to 11 only: "生後11ヶ月" matches, while "生後0ヶ月" and "生後12ヶ月" fall through to Invalid.
      value.matches("""^生後[1-9]ヶ月$|^生後1[0-1]ヶ月$""".toRegex()) -> ChildcareStage.ZeroYearsOld(value)
      value.matches("""^[1-5]歳[0-9]ヶ月$|^[1-5]歳1[0-1]ヶ月$""".toRegex()) -> ChildcareStage.BetweenOneAndFiveYearsOld(value)
      // Ages 6 to 99: "6歳" and "42歳" match, while "5歳" and "100歳" become Invalid.
      value.matches("""^[6-9]歳$|^[1-9][0-9]歳$""".toRegex()) -> ChildcareStage.SixYearsOldOrOlder(value)
      else -> ChildcareStage.Invalid
    }
  }
}
