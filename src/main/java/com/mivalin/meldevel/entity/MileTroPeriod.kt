package com.mivalin.meldevel.entity

import java.util.Date

/**
 * Holds two java.util.Date values named from and to for MileTroPeriod.
 */
data class MileTroPeriod(
    val from: Date,
    val to: Date
)
