/*
 * Only QUESTION_SEARCH is assigned case 1; every other QuestionCategoryTab ordinal stays 0, and a
 * constant missing at run time is caught.
 */
package app.model3;

// Ordinal lookup table used by switches over QuestionCategoryTab.
public abstract class QuestionKindMapping {
    public static final int[] $SwitchMap$app$model3$QuestionKind;

    static {
        int[] map = new int[QuestionCategoryTab.values().length];
        try {
            map[QuestionCategoryTab.QUESTION_SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model3$QuestionKind = map;
    }
}
