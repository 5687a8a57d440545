package com.mivalin.meldevel.feature.question.show.compose

/** Which option sheet the question card has open: the one for the user's own question or for someone else's. */
enum class QuestionMenuType {
    MyQuestion,
    OtherQuestion,
}
