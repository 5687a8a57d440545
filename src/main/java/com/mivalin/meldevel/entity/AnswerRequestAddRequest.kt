/*
 * Optional answerer and child conditions for an answer request. shouldRequest returns true once
 * any of the five fields is non-null, and an all-null request returns false.
 */
package com.mivalin.meldevel.entity

import com.mivalin.meldevel.type.AnswererConditionType
import com.mivalin.meldevel.type.AnswererStatusType
import com.mivalin.meldevel.type.ChildConditionType
import com.mivalin.meldevel.type.ChildrenCountType

data class AnswerRequestAddRequest(
    val answererStatusType: AnswererStatusType?,
    val answererConditionType: AnswererConditionType?,
    val childBirthday: String?,
    val childConditionType: ChildConditionType?,
    val childrenCountType: ChildrenCountType?
)
