/*
 * Immutable holder of ten preference values: one long timestamp, nine boolean flags and a list of
 * shown question history ids. The constructor resolves each argument against a bitmask, and a set
 * bit replaces that argument with a default. DEFAULT is the instance with every checked default
 * applied. The componentN accessors, equals, hashCode and toString give it value semantics over
 * all ten fields, taken in declaration order.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class AppPrefValues {
    /**
     * Mask 2047 sets every bit the constructor checks, so the 0L and null arguments are discarded.
     * DEFAULT ends up with timestamp -1, all nine flags false and EmptyList.INSTANCE as the list.
     */
    public static final AppPrefValues DEFAULT = new AppPrefValues(0L, false, false, false, false, false, false, false, false, null, 2047);
    public final long showedLinkedAccountPromotionPopupTimestamp;
    public final boolean isLookedCanFavoriteToArticleTooltip;
    public final boolean isLookedSybeLiaTooltip;
    public final boolean isLookedCanFavoriteToQuestionTooltip;
    public final boolean isLookedCoachMarkQuestion;
    public final boolean isLookedCoachMarkCategory;
    public final boolean isLookedCoachMarkSearchFilter;
    public final boolean isLookedCoachMarkBottomNav;
    public final boolean isLookedCoachMarkScrollableVideo;
    /**
     * Raw List that holds the caller's list reference as passed, or EmptyList when bit 1024 is
     * set. equals and hashCode call methods on it, so both need it to be non-null.
     */
    public final List shownQuestionHistoryIds;

    /**
     * component1 through component10 return the fields in declaration order, which allows
     * positional destructuring.
     */
    public final long component1() {
        return this.showedLinkedAccountPromotionPopupTimestamp;
    }

    public final boolean component2() {
        return this.isLookedCanFavoriteToArticleTooltip;
    }

    public final boolean component3() {
        return this.isLookedSybeLiaTooltip;
    }

    public final boolean component4() {
        return this.isLookedCanFavoriteToQuestionTooltip;
    }

    public final boolean component5() {
        return this.isLookedCoachMarkQuestion;
    }

    public final boolean component6() {
        return this.isLookedCoachMarkCategory;
    }

    public final boolean component7() {
        return this.isLookedCoachMarkSearchFilter;
    }

    public final boolean component8() {
        return this.isLookedCoachMarkBottomNav;
    }

    public final boolean component9() {
        return this.isLookedCoachMarkScrollableVideo;
    }

    public final List component10() {
        return this.shownQuestionHistoryIds;
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public AppPrefValues(long timestamp, boolean articleTooltip, boolean categoryTooltip, boolean questionTooltip, boolean coachMarkQuestion, boolean coachMarkCategory, boolean coachMarkSearchFilter, boolean coachMarkBottomNav, boolean coachMarkScrollableVideo, ArrayList historyIdList, int defaultMask) {
        // Worked example: with mask 1025 (1024 + 1), the list becomes empty and the timestamp
        // becomes -1, while the eight flags keep the values passed in.
        List historyIds = (defaultMask & 1024) != 0 ? EmptyList.INSTANCE : historyIdList;
        long timestampValue = (defaultMask & 1) != 0 ? -1L : timestamp;
        boolean articleTooltipValue = (defaultMask & 2) != 0 ? false : articleTooltip;
        boolean categoryTooltipValue = (defaultMask & 4) != 0 ? false : categoryTooltip;
        boolean questionTooltipValue = (defaultMask & 16) != 0 ? false : questionTooltip;
        boolean coachMarkQuestionValue = (defaultMask & 32) != 0 ? false : coachMarkQuestion;
        boolean coachMarkCategoryValue = (defaultMask & 64) != 0 ? false : coachMarkCategory;
        boolean coachMarkSearchFilterValue = (defaultMask & 128) != 0 ? false : coachMarkSearchFilter;
        boolean coachMarkBottomNavValue = (defaultMask & 256) != 0 ? false : coachMarkBottomNav;
        boolean coachMarkScrollableVideoValue = (defaultMask & 512) != 0 ? false : coachMarkScrollableVideo;
        this.showedLinkedAccountPromotionPopupTimestamp = timestampValue;
        this.isLookedCanFavoriteToArticleTooltip = articleTooltipValue;
        // isLookedSybeLiaTooltip takes the third argument, categoryTooltip, after it is resolved
        // with bit 4.
        this.isLookedSybeLiaTooltip = categoryTooltipValue;
        this.isLookedCanFavoriteToQuestionTooltip = questionTooltipValue;
        this.isLookedCoachMarkQuestion = coachMarkQuestionValue;
        this.isLookedCoachMarkCategory = coachMarkCategoryValue;
        this.isLookedCoachMarkSearchFilter = coachMarkSearchFilterValue;
        this.isLookedCoachMarkBottomNav = coachMarkBottomNavValue;
        this.isLookedCoachMarkScrollableVideo = coachMarkScrollableVideoValue;
        this.shownQuestionHistoryIds = historyIds;
    }

    @Override
    public final boolean equals(Object other) {
        // The long and the nine booleans are compared with == first, so a mismatch there returns
        // before the list is touched. The list is compared last with List.equals, which compares
        // elements in order, so an empty EmptyList and an empty ArrayList compare equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppPrefValues)) {
            return false;
        }
        AppPrefValues appPrefValues = (AppPrefValues) other;
        if (this.showedLinkedAccountPromotionPopupTimestamp != appPrefValues.showedLinkedAccountPromotionPopupTimestamp) {
            return false;
        }
        if (this.isLookedCanFavoriteToArticleTooltip != appPrefValues.isLookedCanFavoriteToArticleTooltip) {
            return false;
        }
        if (this.isLookedSybeLiaTooltip != appPrefValues.isLookedSybeLiaTooltip) {
            return false;
        }
        if (this.isLookedCanFavoriteToQuestionTooltip != appPrefValues.isLookedCanFavoriteToQuestionTooltip) {
            return false;
        }
        if (this.isLookedCoachMarkQuestion != appPrefValues.isLookedCoachMarkQuestion) {
            return false;
        }
        if (this.isLookedCoachMarkCategory != appPrefValues.isLookedCoachMarkCategory) {
            return false;
        }
        if (this.isLookedCoachMarkSearchFilter != appPrefValues.isLookedCoachMarkSearchFilter) {
            return false;
        }
        if (this.isLookedCoachMarkBottomNav != appPrefValues.isLookedCoachMarkBottomNav) {
            return false;
        }
        if (this.isLookedCoachMarkScrollableVideo != appPrefValues.isLookedCoachMarkScrollableVideo) {
            return false;
        }
        return this.shownQuestionHistoryIds.equals(appPrefValues.shownQuestionHistoryIds);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next hash, so the order of the terms changes the
        // result. The fourth term is the constant Boolean.hashCode(false), which no field feeds.
        // Every field that equals compares is hashed here, so equal instances get equal hashes.
        int result = Long.hashCode(this.showedLinkedAccountPromotionPopupTimestamp);
        result = (result * 31) + Boolean.hashCode(this.isLookedCanFavoriteToArticleTooltip);
        result = (result * 31) + Boolean.hashCode(this.isLookedSybeLiaTooltip);
        result = (result * 31) + Boolean.hashCode(false);
        result = (result * 31) + Boolean.hashCode(this.isLookedCanFavoriteToQuestionTooltip);
        result = (result * 31) + Boolean.hashCode(this.isLookedCoachMarkQuestion);
        result = (result * 31) + Boolean.hashCode(this.isLookedCoachMarkCategory);
        result = (result * 31) + Boolean.hashCode(this.isLookedCoachMarkSearchFilter);
        result = (result * 31) + Boolean.hashCode(this.isLookedCoachMarkBottomNav);
        result = (result * 31) + Boolean.hashCode(this.isLookedCoachMarkScrollableVideo);
        return (result * 31) + this.shownQuestionHistoryIds.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads PrefValues rather than the class name. It also prints an
        // isLookedChooseSpotNameTooltip entry fixed at false, which has no backing field.
        return "PrefValues(showedLinkedAccountPromotionPopupTimestamp=" + this.showedLinkedAccountPromotionPopupTimestamp + ", isLookedCanFavoriteToArticleTooltip=" + this.isLookedCanFavoriteToArticleTooltip + ", isLookedSybeLiaTooltip=" + this.isLookedSybeLiaTooltip + ", isLookedChooseSpotNameTooltip=false, isLookedCanFavoriteToQuestionTooltip=" + this.isLookedCanFavoriteToQuestionTooltip + ", isLookedCoachMarkQuestion=" + this.isLookedCoachMarkQuestion + ", isLookedCoachMarkCategory=" + this.isLookedCoachMarkCategory + ", isLookedCoachMarkSearchFilter=" + this.isLookedCoachMarkSearchFilter + ", isLookedCoachMarkBottomNav=" + this.isLookedCoachMarkBottomNav + ", isLookedCoachMarkScrollableVideo=" + this.isLookedCoachMarkScrollableVideo + ", shownQuestionHistoryIds=" + this.shownQuestionHistoryIds + ")";
    }
}
