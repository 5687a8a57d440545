/*
 * Carries the identifiers of a tapped poster icon as an immutable BelroTraMarker value.
 * parentMessageId and threadId may be null.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.domain.model.user.User
import app.circle.model.CircleId
import app.circle.model.ContentType

public data class BelroTraUserIconClick(
  public val circleId: CircleId,
  public val messageId: String,
  public val postUserId: User.Id,
  public val contentType: ContentType,
  public val parentMessageId: String?,
  public val threadId: String?,
) : BelroTraMarker
