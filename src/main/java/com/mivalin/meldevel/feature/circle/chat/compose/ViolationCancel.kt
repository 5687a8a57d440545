package com.mivalin.meldevel.feature.circle.chat.compose

/**
 * The violation report web view reached its cancel page (ViolationUrlHandler); carries nothing.
 */
data object ViolationCancel : BelroTraCallbacks
