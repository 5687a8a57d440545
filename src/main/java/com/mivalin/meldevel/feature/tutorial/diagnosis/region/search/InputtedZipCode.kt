package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

/**
 * Raw field text. Validity is judged later by ZipCode.isValid.
 */
data class InputtedZipCode(
    val zipCode: String
) : base.ListFactory()
