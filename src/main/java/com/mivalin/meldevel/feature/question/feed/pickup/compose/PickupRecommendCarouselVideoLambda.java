/*
 * Draws the body of a horizontal video pager. It runs a side effect tied to the item source,
 * remembers a referrer provider, then renders RecommendedVideoHorizontalPager with the captured
 * padding, item source, playback flag and callbacks. Remembered objects are rebuilt only when
 * their key changes, so ordinary recompositions reuse them.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import com.mivalin.meldevel.domain.old.valueobject.ReferrerType;
import com.mivalin.meldevel.feature.circle.chat.compose.ActionLambda;
import com.mivalin.meldevel.feature.question.DefaultValueProvider;
import com.mivalin.meldevel.feature.question.feed.pickup.PickupItemSource;
import com.mivalin.meldevel.feature.video.compose.RecommendedScrollableVideoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickupRecommendCarouselVideoLambda implements Function2 {
    public final PickupItemSource itemSource;
    public final PaddingValues contentPadding;
    public final boolean isPlaying;
    public final kotlin.jvm.functions.Function1 onPlay;
    public final kotlin.jvm.functions.Function1 onPause;
    public final kotlin.jvm.functions.Function1 onMute;
    public final Function2 content;
    public final kotlin.jvm.functions.Function1 onClick;

    public PickupRecommendCarouselVideoLambda(PickupItemSource itemSource, PaddingValues contentPadding,
            boolean isPlaying, kotlin.jvm.functions.Function1 onPlay, kotlin.jvm.functions.Function1 onPause, kotlin.jvm.functions.Function1 onMute, Function2 content, kotlin.jvm.functions.Function1 onClick) {
        this.itemSource = itemSource;
        this.contentPadding = contentPadding;
        this.isPlaying = isPlaying;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onMute = onMute;
        this.content = content;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The body may be skipped only when the low two flag bits equal 2 and the force bit is
        // clear, and the composer then keeps the previous output. For example, flags 2 may skip,
        // while flags 0, 1 or 3 always run the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Tracing calls run only while a trace is active, and each start is paired with the
            // traceEventEnd below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1139886385, intValue, -1,
                        "com.mivalin.meldevel.feature.question.feed.pickup.compose.PickupRecommendCarouselVideo.<anonymous> (PickupFeedItem.kt:258)");
            }
            PickupItemSource itemSource = this.itemSource;
            // changed must be called before rememberedValue, and every remember step must keep
            // this order on each composition, because the composer reads its slots by position. A
            // new ActionLambda is made only on first composition or when itemSource differs from
            // the previous one.
            boolean changed = composer.changed(itemSource);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda(itemSource, 20);
                composer.updateRememberedValue(remembered);
            }
            // SideEffect runs the remembered callback after each successful composition, so it
            // works with the current itemSource.
            EffectsKt.SideEffect((Function0) remembered, composer, 0);
            // The key is a singleton object, so after the first composition it reports no change
            // and the DefaultValueProvider(1) is built once and reused.
            boolean changed1 = composer.changed(ReferrerType.Home.INSTANCE);
            Object remembered1 = composer.rememberedValue();
            if (changed1 || remembered1 == Composer.Companion.getEmpty()) {
                remembered1 = new DefaultValueProvider(1);
                composer.updateRememberedValue(remembered1);
            }
            Function0 referrerProvider = (Function0) remembered1;
            // The nulls and 0.0F leave the pager's optional settings unset: the default mask 50 marks modifier,
            // pageSize and aspectRatio as defaulted; the zero passes it no change hints, so it compares its arguments itself.
            RecommendedScrollableVideoKt.RecommendedVideoHorizontalPager(contentPadding, null, itemSource, isPlaying,
                    null, 0.0F, referrerProvider, onPlay, onPause, onMute, content, onClick, composer, 0, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously emitted pager in place without running the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
