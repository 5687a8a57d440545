package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

/**
 * Raw field text. Validity is judged later by ZipCode.isValid.
 */
data class InputtedZipCode(
    val zipCode: String
) : base.RegionSearchEvent()

/**
 * The search was asked for (the submit button or the keyboard's done action): searches the zip
 * code last inputted.
 */
object SearchDoneAction : base.RegionSearchEvent()
