package com.mivalin.meldevel.domain.model.question;

import java.util.Iterator;

public abstract class QuestionCategoryResolver {

    /**
     * Returns the first category in the list whose id.value equals n. If two entries share an id,
     * the earlier one in the array wins.
     */
    public static Question.Category categoryOf(int n) {
        Question.Category category;
        // The search covers only the categories listed here. Unknown is not listed, so it can
        // never be matched by id.
        Iterator iterator = ((Iterable) c3.a_2.G(new Question.Category[]{Question.Category.Pregnancy.DEFAULT, Question.Category.Child.DEFAULT, Question.Category.Sterility.DEFAULT, Question.Category.Money.DEFAULT, Question.Category.Sumai.DEFAULT, Question.Category.Trip.DEFAULT, Question.Category.Food.DEFAULT, Question.Category.Family.DEFAULT, Question.Category.Mental.DEFAULT, Question.Category.Work.DEFAULT, Question.Category.Fashion.DEFAULT, Question.Category.Health.DEFAULT, Question.Category.Facilities.DEFAULT, Question.Category.Any.DEFAULT, Question.Category.Chat.DEFAULT, Question.Category.Report.DEFAULT, Question.Category.Contraception.DEFAULT})).iterator();
        do {
            if (!(iterator.hasNext())) {
                // An empty list or no match leaves category null, and the code below turns null
                // into Unknown.
                category = null;
                break;
            }
            category = (Question.Category)iterator.next();
        } while (!((category).id.value == n));
        // Every int maps to some category, so callers never get null.
        if (category == null) {
            return Question.Category.Unknown.DEFAULT;
        }
        return category;
    }
}
