/*
 * Numeric error codes, one constant each, with getCode returning the int. Codes cluster by leading
 * digits per area: 1xx general, 2xx user, 4xx answer, 5xx article, 6xx notification, 7xx child,
 * 9xx campaign comment, 32xx linked accounts. No method here maps an int back to a constant, and
 * gaps such as 204 or 3218 have no constant.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ApiErrorCode {
    GENERAL_UNKNOWN_ERROR(101),
    GENERAL_CANNOT_ACCESS(102),
    GENERAL_CANNOT_CHECKED_USER_INFORMATION(103),
    GENERAL_REQUIRED_ITEMS(104),
    GENERAL_INVALID_INPUT_DATA(105),
    GENERAL_CANNOT_ACCESS_FROM_APP(106),
    GENERAL_UPDATE_TO_LATEST_VERSION(107),
    SUSPENDED_USER(110),
    USER_ALREADY_REGISTERED(201),
    USER_INVALID_ACCOUNT_MIGRATION(202),
    USER_INVALID_PREGNANCY_STATE(203),
    USER_ALREADY_REGISTERED_EMAIL(206),
    ANSWER_NOT_FOUND_QUESTION(401),
    ANSWER_NOT_FOUND_ANSWER(402),
    ANSWER_NOT_COMMENT_FOR_SAME_QUESTION(403),
    ANSWER_CANNOT_REPLY_QUESTIONER(404),
    ARTICLE_NOT_FOUND(501),
    ARTICLE_ALREADY_FAVORITED(502),
    ARTICLE_NOT_YET_FAVORITE(503),
    NOTIFICATION_NOT_FOUND(601),
    NOTIFICATION_NOT_FOUND_PERMISSION(602),
    CHILD_NOT_FOUND(701),
    CHILD_NOT_FOUND_PERMISSION(702),
    CAMPAIGN_COMMENT_NOT_FOUND(901),
    CAMPAIGN_COMMENT_PAST_EXPIRY_DATE(902),
    /**
     * 2202 and 7401 stand alone outside those groups.
     */
    ALREADY_REQUESTED(2202),
    USER_LINKED_ACCOUNT_CURRENT_ACCOUNT_NOT_LINKED_AUID(3204),
    USER_LINKED_ACCOUNT_ALREADY_ACCOUNT_LINKED_AUID(3205),
    USER_LINKED_ACCOUNT_LINKING_TO_ANOTHER_ACCOUNT_AUID(3206),
    USER_LINKED_ACCOUNT_CURRENT_ACCOUNT_NOT_LINKED_GOOGLE(3216),
    USER_LINKED_ACCOUNT_ALREADY_ACCOUNT_LINKED_GOOGLE(3217),
    USER_LINKED_ACCOUNT_LINKING_TO_ANOTHER_ACCOUNT_GOOGLE(3219),
    MATERNITY_SUPPORT_PORTAL_UNAVAILABLE_CITY(7401);
    
    private static final EnumEntries<ApiErrorCode> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Codes are stored per constant, so constants may be reordered without changing what getCode
     * returns.
     */
    private final int code;

    ApiErrorCode(int i) {
        this.code = i;
    }

    public static EnumEntries<ApiErrorCode> getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }
}
