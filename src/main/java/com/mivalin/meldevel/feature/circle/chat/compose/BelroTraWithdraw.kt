/*
 * Holds the circle id for a withdraw marker, with equality, hashing and copy from its data class
 * form.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

data class BelroTraWithdraw(
    val circleId: CircleId,
) : BelroTraMarker
