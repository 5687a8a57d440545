/*
 * Carries the referrer bundle into a restore flow.
 */
package com.mivalin.meldevel.feature.premium

import android.os.Bundle

internal data class RestoreInitialValue(val referrerBundle: Bundle)
