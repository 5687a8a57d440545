/*
 * Groups the circle, message id, content type, nullable parent-message and thread ids, and
 * referrer into one value typed as BelroTraMarker.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId
import app.circle.model.ContentType
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

data class BelroTraDeleteMessage(val circleId: CircleId, val messageId: String, val contentType: ContentType, val parentMessageId: String?, val threadId: String?, val referrer: ReferrerType) : BelroTraMarker
