/*
 * Holds the shown circle and the last refresh error, either possibly null.
 */
package com.mivalin.meldevel.feature.circle.show

import app.circle.model.CircleEntity

data class CircleShowUiState(val circle: CircleEntity?, val error: Throwable?)
