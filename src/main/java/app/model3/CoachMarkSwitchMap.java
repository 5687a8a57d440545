/*
 * Builds a table from CoachMarkStep ordinals to case numbers 1 through 7, in the order Question,
 * Category, SearchFilter, BottomNav, HomeTab1, HomeTab2, HomeTab3.
 */
package app.model3;

public abstract class CoachMarkSwitchMap {
    public static final int[] $SwitchMap$app$model3$CoachMarkStep;

    static {
        // Sized from values() so every ordinal has a slot; slots not set below stay 0.
        int[] map = new int[CoachMarkStep.values().length];
        // Each assignment has its own try, so if one constant is absent at run time its
        // NoSuchFieldError is dropped and only that slot is left at 0.
        try {
            map[CoachMarkStep.Question.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoachMarkStep.Category.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoachMarkStep.SearchFilter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoachMarkStep.BottomNav.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoachMarkStep.HomeTab1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoachMarkStep.HomeTab2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoachMarkStep.HomeTab3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$CoachMarkStep = map;
    }
}
