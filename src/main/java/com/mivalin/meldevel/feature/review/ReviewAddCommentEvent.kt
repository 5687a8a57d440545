package com.mivalin.meldevel.feature.review

import base.AppEvent

/**
 * Event that carries a review comment as a plain string.
 */
class ReviewAddCommentEvent(val comment: String) : AppEvent()
