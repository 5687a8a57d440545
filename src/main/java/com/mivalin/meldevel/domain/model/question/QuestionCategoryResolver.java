/*
 * Finds a question category by its numeric id by walking a fixed list of category singletons. If
 * no id matches, it returns the Unknown category instead of null.
 */
package com.mivalin.meldevel.domain.model.question;

import java.util.Iterator;

public abstract class QuestionCategoryResolver {

    public static Question.Category categoryOf(int n) {
        Question.Category category;
        // Unknown is not in this list, so it can only come back as the fallback; when two entries
        // share an id, the one listed first wins.
        Iterator iterator = ((Iterable) java.util.Arrays.asList(new Question.Category[]{Question.Category.Pregnancy.INSTANCE, Question.Category.Child.INSTANCE, Question.Category.Sterility.INSTANCE, Question.Category.Money.INSTANCE, Question.Category.Sumai.INSTANCE, Question.Category.Trip.INSTANCE, Question.Category.Food.INSTANCE, Question.Category.Family.INSTANCE, Question.Category.Mental.INSTANCE, Question.Category.Work.INSTANCE, Question.Category.Fashion.INSTANCE, Question.Category.Health.INSTANCE, Question.Category.Facilities.INSTANCE, Question.Category.Any.INSTANCE, Question.Category.Chat.INSTANCE, Question.Category.Report.INSTANCE, Question.Category.Contraception.INSTANCE})).iterator();
        // The loop leaves category null once the iterator runs out, and otherwise stops at the
        // first entry whose id value equals n.
        do {
            if (!(iterator.hasNext())) {
                category = null;
                break;
            }
            category = (Question.Category)iterator.next();
        } while (!(category.getId().getValue() == n));
        // The null left by an empty search becomes Unknown here, so categoryOf(-5) gives Unknown
        // when no category has that id.
        if (category == null) {
            return Question.Category.Unknown.INSTANCE;
        }
        return category;
    }
}
