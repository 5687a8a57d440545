/*
 * Immutable bundle of what one in-feed ad card needs: its AdState, the ad view and unit, the
 * viewing user, the question category, and two Function2 slots for content and footer.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.ui.compose.AdState;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import dorratia.AdUnit;

public final class FeedAdCardData {
    public final kotlin.jvm.functions.Function2 content;
    public final AdManagerAdView adView;
    public final AdUnit adUnit;
    public final User user;
    public final Question.Category category;
    public final kotlin.jvm.functions.Function2 footer;
    public final AdState state;

    /**
     * The argument order differs from the field order: the first Function2 becomes content and the
     * last becomes footer. Nothing is checked, so nulls are stored as given.
     */
    public FeedAdCardData(AdState state, kotlin.jvm.functions.Function2 function2, AdManagerAdView adManagerAdView, AdUnit adUnit, User user, Question.Category category, kotlin.jvm.functions.Function2 function22) {
        this.state = state;
        this.content = function2;
        this.adView = adManagerAdView;
        this.adUnit = adUnit;
        this.user = user;
        this.category = category;
        this.footer = function22;
    }
}
