package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm

import yl.k_2

/**
 * As a data class, two listeners are equal when their onFinish values are equal.
 */
data class Listener(
    val onFinish: k_2
)
