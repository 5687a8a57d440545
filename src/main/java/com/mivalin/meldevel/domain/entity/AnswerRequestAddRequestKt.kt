/*
 * Decides whether an answer request has any field set.
 */
@file:JvmName("AnswerRequestAddRequestKt")

package com.mivalin.meldevel.domain.entity

/**
 * For example, setting only childBirthday yields true.
 */
fun AnswerRequestAddRequest.shouldRequest(): Boolean = listOf(
    answererStatusType,
    answererConditionType,
    childBirthday,
    childConditionType,
    childrenCountType
).any { it != null }
