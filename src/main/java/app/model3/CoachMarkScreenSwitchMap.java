/*
 * Builds a table from each CoachMarkScreen ordinal to a case number, Register 1, Update 2,
 * SearchFilter 3, so a switch can branch on a plain int.
 */
package app.model3;

public abstract class CoachMarkScreenSwitchMap {
    public static final int[] $SwitchMap$app$model3$CoachMarkScreen;

    static {
        int[] map = new int[CoachMarkScreen.values().length];
        try {
            map[CoachMarkScreen.Register.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoachMarkScreen.Update.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoachMarkScreen.SearchFilter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$CoachMarkScreen = map;
    }
}
