/*
 * Wraps the single Question that sits under a question key.
 */
package com.mivalin.meldevel.entity

data class QuestionAdd(val question: Question)
