@file:JvmName("AnswerRequestAddRequestKt")

package com.mivalin.meldevel.entity

// True when at least one of the request conditions is set.
fun AnswerRequestAddRequest.shouldRequest(): Boolean {
    // Values of mixed types share one list because only nullness is checked.
    return listOf(
        answererStatusType,
        answererConditionType,
        childBirthday,
        childConditionType,
        childrenCountType
    ).any { it != null }
}
