/*
 * Maps RequestSource ordinals to case numbers, Default 1, Search 2, AnswerRequest 3, kept in
 * $SwitchMap$app$model3$RequestSource for switches on a plain int.
 */
package app.model3;

public abstract class RequestTypeSwitchMap {
    public static final int[] $SwitchMap$app$model3$RequestSource;

    static {
        int[] map = new int[RequestSource.values().length];
        try {
            map[RequestSource.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestSource.Search.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RequestSource.AnswerRequest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$RequestSource = map;
    }
}
