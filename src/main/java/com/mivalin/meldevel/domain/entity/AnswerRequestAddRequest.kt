/*
 * Carries five optional answerer and child fields; shouldRequest treats the request as needed when
 * any one is non-null.
 */
package com.mivalin.meldevel.domain.entity

import answer.ChildCount
import answer.DistanceBand
import answer.DistanceRange
import answer.ParentingStatus

data class AnswerRequestAddRequest(
    val answererStatusType: ParentingStatus?,
    val answererConditionType: DistanceRange?,
    val childBirthday: String?,
    val childConditionType: DistanceBand?,
    val childrenCountType: ChildCount?,
)
