package com.mivalin.meldevel.util.view.chip

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.chip.Chip

/**
 * A Chip that can be checked, for single-choice answer groups (ChipGroup with singleSelection).
 */
class CheckableChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Chip(context, attrs) {
    init {
        isCheckable = true
    }
}
