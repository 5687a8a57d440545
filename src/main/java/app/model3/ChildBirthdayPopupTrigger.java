/*
 * Names what opens the child birthday popup, tying each cause to a tracking string and a string
 * resource for the popup's description text.
 */
package app.model3;

import androidx.annotation.StringRes;

import com.mivalin.meldevel.R;

public enum ChildBirthdayPopupTrigger {
    AFTER_QUESTION("AfterQuestion", R.string.child_birthday_add_popup_question_description),
    AFTER_ANSWER("AfterAnswer", R.string.child_birthday_add_popup_answer_description),
    FOR_DAILY_MESSAGE("ForDailyMessage", R.string.child_birthday_add_popup_for_daily_message_description),
    DEEPLINK("DeepLink", R.string.child_birthday_add_popup_deeplink_description),
    /**
     * SEARCH reuses the deep-link description resource, so the two triggers show the same text but
     * report different tracking values, "DeepLink" and "Search".
     */
    SEARCH("Search", R.string.child_birthday_add_popup_deeplink_description),
    REVIEW("Review", R.string.child_birthday_add_popup_review_description);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String trackingValue;
    private final int descriptionResId;

    ChildBirthdayPopupTrigger(String trackingValue, @StringRes int descriptionResId) {
        this.trackingValue = trackingValue;
        this.descriptionResId = descriptionResId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getDescriptionResId() {
        return descriptionResId;
    }

    public String getTrackingValue() {
        return trackingValue;
    }
}
