package app.model4

import com.mivalin.meldevel.domain.model.question.Question
import errors.NoWhenBranchException

object CategoryMapper {
    @JvmStatic
    fun toBannerCategory(category: Question.Category): Category {
        return when (category) {
            Question.Category.Any.DEFAULT -> Category.Any
            Question.Category.Chat.DEFAULT -> Category.Chat
            Question.Category.Child.DEFAULT -> Category.Child
            Question.Category.Contraception.DEFAULT -> Category.Contraception
            Question.Category.Facilities.DEFAULT -> Category.Facilities
            Question.Category.Family.DEFAULT -> Category.Family
            Question.Category.Fashion.DEFAULT -> Category.Fashion
            Question.Category.Food.DEFAULT -> Category.Food
            Question.Category.Health.DEFAULT -> Category.Health
            Question.Category.Mental.DEFAULT -> Category.Mental
            Question.Category.Money.DEFAULT -> Category.Money
            Question.Category.Pregnancy.DEFAULT -> Category.Pregnancy
            Question.Category.Report.DEFAULT -> Category.Report
            Question.Category.Sterility.DEFAULT -> Category.Sterility
            Question.Category.Sumai.DEFAULT -> Category.Sumai
            Question.Category.Trip.DEFAULT -> Category.Trip
            Question.Category.Unknown.DEFAULT -> Category.Invalid
            Question.Category.Work.DEFAULT -> Category.Work
            else -> throw NoWhenBranchException()
        }
    }
}
