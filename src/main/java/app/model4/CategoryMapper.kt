/*
 * Maps each Question.Category to the banner Category of the same name, turning Unknown into
 * Invalid; a value outside the listed cases reaches the else branch and throws
 * NoWhenBranchMatchedException.
 */
package app.model4

import com.mivalin.meldevel.domain.model.question.Question

object CategoryMapper {
    @JvmStatic
    fun toBannerCategory(category: Question.Category): Category {
        return when (category) {
            Question.Category.Any -> Category.Any
            Question.Category.Chat -> Category.Chat
            Question.Category.Child -> Category.Child
            Question.Category.Contraception -> Category.Contraception
            Question.Category.Facilities -> Category.Facilities
            Question.Category.Family -> Category.Family
            Question.Category.Fashion -> Category.Fashion
            Question.Category.Food -> Category.Food
            Question.Category.Health -> Category.Health
            Question.Category.Mental -> Category.Mental
            Question.Category.Money -> Category.Money
            Question.Category.Pregnancy -> Category.Pregnancy
            Question.Category.Report -> Category.Report
            Question.Category.Sterility -> Category.Sterility
            Question.Category.Sumai -> Category.Sumai
            Question.Category.Trip -> Category.Trip
            // Unknown has no same-named counterpart and becomes Invalid, the category
            // Banner.lazyValue also uses.
            Question.Category.Unknown -> Category.Invalid
            Question.Category.Work -> Category.Work
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
