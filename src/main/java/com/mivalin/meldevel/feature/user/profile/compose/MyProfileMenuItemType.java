/*
 * Lists six menu entries and, during Compose composition, maps each entry to its label text, its
 * icon painter and, for Lottery only, an extra promotional image and text. Each getter takes the
 * caller's Composer and $changed flags. It opens a trace section only while composition tracing is
 * on, resolves resources through that composer, then ends the trace before returning. The getters
 * keep no state of their own, so they may be called in any order, but only from composition,
 * because the resource reads need the composer.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import com.mivalin.meldevel.R;

public enum MyProfileMenuItemType {
    PostedHistory,
    ShownHistory,
    Favorite,
    Liked,
    MarkedHelpful,
    Lottery;

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of
     * copying the enum array each time.
     */
    private static final kotlin.enums.EnumEntries<com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItemType> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItemType> getEntries() {
        return ENTRIES;
    }

    /**
     * Picks the string resource for this constant and reads it with stringResource on the caller's
     * composer; for example, Favorite resolves mypage_menu_favorite_list. The trace start and end
     * calls wrap the whole lookup so it shows as one section when tracing is on.
     */
    public final java.lang.String getLabel(final androidx.compose.runtime.Composer $composer, int $changed) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1845523452, $changed, -1, "com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItemType.<get-label> (MyProfile.kt:179)");
        }
        String label;
        switch (this) {
            case PostedHistory:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mypage_menu_posted_history, $composer, 0);
                break;
            case ShownHistory:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mypage_menu_question_show_history, $composer, 0);
                break;
            case Favorite:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mypage_menu_favorite_list, $composer, 0);
                break;
            case Liked:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mypage_menu_liked_list, $composer, 0);
                break;
            case MarkedHelpful:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mypage_menu_marked_helpful_list, $composer, 0);
                break;
            case Lottery:
                label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mypage_menu_lottery, $composer, 0);
                break;
            // Reached only by a constant with no case above. The empty replace group keeps the
            // composer's start and end calls paired before NoWhenBranchMatchedException is thrown,
            // so a new constant needs its own case here and in getIcon.
            default:
                $composer.startReplaceGroup(-273454747);
                $composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return label;
    }

    /**
     * Chooses the drawable per constant and loads it through groupedPainterResource, passing the
     * composer twice, a key that differs per branch, and the drawable id; Liked, for instance,
     * loads ic_like_outlined.
     */
    @androidx.compose.runtime.Composable
    public final androidx.compose.ui.graphics.painter.Painter getIcon(final androidx.compose.runtime.Composer $composer, int $changed) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(126672106, $changed, -1, "com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItemType.<get-icon> (MyProfile.kt:189)");
        }
        androidx.compose.ui.graphics.painter.Painter painter;
        switch (this) {
            case PostedHistory:
                painter = com.mivalin.meldevel.feature.home.compose.ToStringHelper.groupedPainterResource($composer, 1472811650, R.drawable.ic_reaction_comment_outlined, $composer, 0);
                break;
            case ShownHistory:
                painter = com.mivalin.meldevel.feature.home.compose.ToStringHelper.groupedPainterResource($composer, 1472814361, R.drawable.ic_history_outlined, $composer, 0);
                break;
            case Favorite:
                painter = com.mivalin.meldevel.feature.home.compose.ToStringHelper.groupedPainterResource($composer, 1472816666, R.drawable.ic_favorite_outlined, $composer, 0);
                break;
            case Liked:
                painter = com.mivalin.meldevel.feature.home.compose.ToStringHelper.groupedPainterResource($composer, 1472818902, R.drawable.ic_like_outlined, $composer, 0);
                break;
            case MarkedHelpful:
                painter = com.mivalin.meldevel.feature.home.compose.ToStringHelper.groupedPainterResource($composer, 1472821273, R.drawable.ic_helpful_outlined, $composer, 0);
                break;
            case Lottery:
                painter = com.mivalin.meldevel.feature.home.compose.ToStringHelper.groupedPainterResource($composer, 1472823536, R.drawable.ic_lottery, $composer, 0);
                break;
            // As in getLabel, an unmatched constant closes an empty replace group and throws
            // rather than returning a painter.
            default:
                $composer.startReplaceGroup(1472810681);
                $composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return painter;
    }

    /**
     * Returns a pair of painter and text only for Lottery, built from img_lottery_appeal and
     * mypage_menu_appeal_lottery. Every other constant yields null, so callers must check for null
     * before showing an appeal. Both branches open and close a replace group, so the composer sees
     * one group here whichever constant is used.
     */
    public final kotlin.Pair<androidx.compose.ui.graphics.painter.Painter, java.lang.String> getAppeal(final androidx.compose.runtime.Composer $composer, int $changed) {
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(640604011, $changed, -1, "com.mivalin.meldevel.feature.user.profile.compose.MyProfileMenuItemType.<get-appeal> (MyProfile.kt:199)");
        }
        kotlin.Pair appeal;
        switch (this) {
            case Lottery:
                // The replace group brackets both resource reads so they are kept together in the
                // composition and can be swapped out as a unit if the branch changes between
                // recompositions.
                $composer.startReplaceGroup(1440133168);
                final androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.img_lottery_appeal, $composer, 0);
                final java.lang.String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mypage_menu_appeal_lottery, $composer, 0);
                appeal = new kotlin.Pair(icon, label);
                $composer.endReplaceGroup();
                break;
            default:
                $composer.startReplaceGroup(1694573266);
                $composer.endReplaceGroup();
                appeal = null;
                break;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        return appeal;
    }
}
