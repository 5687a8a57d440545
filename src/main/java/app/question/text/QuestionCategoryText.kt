/*
 * Maps each question category to the string resource that holds its display label, and the caller
 * turns the returned id into text.
 */
package app.question.text

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question

internal fun Question.Category.categoryToStringResId(): Int {
    // The when is an expression with no else branch, so it must list every Category value; a new
    // category without a mapping here stops compilation instead of silently falling through to
    // some default label.
    return when (this) {
        Question.Category.Any -> R.string.question_category_type_any
        Question.Category.Chat -> R.string.question_category_type_chat
        Question.Category.Child -> R.string.question_category_type_child
        Question.Category.Contraception -> R.string.question_category_type_contraception
        Question.Category.Facilities -> R.string.question_category_type_facilities
        Question.Category.Family -> R.string.question_category_type_family
        Question.Category.Fashion -> R.string.question_category_type_fashion
        Question.Category.Food -> R.string.question_category_type_food
        Question.Category.Health -> R.string.question_category_type_health
        Question.Category.Mental -> R.string.question_category_type_mental
        Question.Category.Money -> R.string.question_category_type_money
        Question.Category.Pregnancy -> R.string.question_category_type_pregnancy
        Question.Category.Report -> R.string.question_category_type_report
        Question.Category.Sterility -> R.string.question_category_type_sterility
        Question.Category.Sumai -> R.string.question_category_type_sumai
        Question.Category.Trip -> R.string.question_category_type_trip
        Question.Category.Work -> R.string.question_category_type_work
        // Unknown gets its own label rather than sharing another category's text.
        Question.Category.Unknown -> R.string.question_category_type_unknown
    }
}
