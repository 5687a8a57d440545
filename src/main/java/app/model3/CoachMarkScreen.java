/*
 * Names the screens that show coach marks and, through coachMarkList, the ordered CoachMarkStep
 * sequence each one shows.
 */
package app.model3;

import kotlin.collections.CollectionsKt;
import java.util.List;

/**
 * コーチマークの画面種類
 */
public enum CoachMarkScreen {
    Register,
    Update,
    SearchFilter;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Steps come in the order written, e.g. Update yields HomeTab1, HomeTab2 then HomeTab3 and
     * SearchFilter a single step; a constant without its own case reaches default and throws
     * NoWhenBranchMatchedException instead of returning a list.
     */
    public List<CoachMarkStep> coachMarkList() {
        switch (this) {
            case Register:
                return CollectionsKt.listOf(new CoachMarkStep[]{
                        CoachMarkStep.Question,
                        CoachMarkStep.Category
                });
            case Update:
                return CollectionsKt.listOf(new CoachMarkStep[]{
                        CoachMarkStep.HomeTab1,
                        CoachMarkStep.HomeTab2,
                        CoachMarkStep.HomeTab3
                });
            case SearchFilter:
                return CollectionsKt.listOf(CoachMarkStep.SearchFilter);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
