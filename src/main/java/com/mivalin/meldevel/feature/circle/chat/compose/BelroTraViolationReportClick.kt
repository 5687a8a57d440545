/*
 * Holds the identifiers for a violation-report tap as a BelroTraMarker value. Data-class equality
 * compares all four fields.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.domain.model.user.User
import app.circle.model.CircleId

public data class BelroTraViolationReportClick(
  public val circleId: CircleId,
  public val messageId: String,
  public val violationUserId: User.Id,
  public val threadId: String?,
) : BelroTraMarker
