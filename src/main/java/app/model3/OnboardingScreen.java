/*
 * Onboarding screen names, each carrying the PascalCase string getScreen returns, e.g.
 * END_DIAGNOSIS gives EndDiagnosis. Declaration order lists the screens, but nothing here enforces
 * a flow between them; the strings are stored per constant, so renaming or reordering constants
 * leaves them unchanged.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum OnboardingScreen {
    WELCOME("Welcome"),
    USER_STATUS_DIAGNOSIS("UserStatusDiagnosis"),
    CHILD_DATA_GUIDANCE("ChildDataGuidance"),
    CHILD_DATA_DIAGNOSIS("ChildDataDiagnosis"),
    END_DIAGNOSIS("EndDiagnosis"),
    QUESTION_COACH_MARK("QuestionCoachMark"),
    CATEGORY_COACH_MARK("CategoryCoachMark"),
    END_ACCOUNT_SETTING("EndAccountSetting"),
    INTERESTING_TOPICS_DIAGNOSIS("InterestingTopicsDiagnosis"),
    SEARCH_REGION_DIAGNOSIS("SearchRegionDiagnosis"),
    CONFIRM_REGION_DIAGNOSIS("ConfirmRegionDiagnosis");
    
    private static final EnumEntries<OnboardingScreen> entries = EnumEntriesKt.enumEntries(values());
    private final String screen;

    OnboardingScreen(String str) {
        this.screen = str;
    }

    public static EnumEntries<OnboardingScreen> getEntries() {
        return entries;
    }

    public final String getScreen() {
        return this.screen;
    }
}
