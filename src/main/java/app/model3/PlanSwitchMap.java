/*
 * Maps PremiumPlan ordinals to case numbers 1 to 4 for FT7, FT30, SPECIAL_OFFER_ONE_MONTH_200 and
 * ITEM_BY_CONTENT_ID, published through the $SwitchMap$app$model3$PlanType field for switches on a
 * plain int.
 */
package app.model3;

public abstract class PlanSwitchMap {
    public static final int[] $SwitchMap$app$model3$PlanType;

    static {
        // One slot per PremiumPlan ordinal; constants not set below stay 0 and match no case.
        int[] map = new int[PremiumPlan.values().length];
        // Each entry is set in its own try, so a NoSuchFieldError for one absent constant leaves
        // just that slot at 0.
        try {
            map[PremiumPlan.FT7.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[PremiumPlan.FT30.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[PremiumPlan.SPECIAL_OFFER_ONE_MONTH_200.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[PremiumPlan.ITEM_BY_CONTENT_ID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model3$PlanType = map;
    }
}
