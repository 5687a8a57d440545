package com.mivalin.meldevel.feature.question.show.compose

/** How a link in a question's body is to be opened: this once, or with its site kept as always allowed. */
enum class OpenSiteBehaviorType {
    ALLOW_ONLY_THIS_TIME,
    ALLOW_ALWAYS,
}
