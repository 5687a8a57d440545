/*
 * Wraps the comment text entered on the review detail screen as a screen action.
 */
package com.mivalin.meldevel.feature.review

import detailaction.ReviewDetailScreenAction

class ReviewAddCommentEvent(val comment: String) : ReviewDetailScreenAction
