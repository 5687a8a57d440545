/*
 * Lists the four top-level question screen tabs in declaration order.
 */
package com.mivalin.meldevel.domain.entity

/**
 * QuestionTopのタブ
 */
enum class QuestionTopTab {
    Discovery,
    Unanswered,
    Region,
    Chat
}
