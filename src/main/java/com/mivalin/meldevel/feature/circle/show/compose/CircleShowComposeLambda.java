/*
 * Packs the arguments of five different composable calls into one two-argument function object, so
 * a composable can be called again with the same inputs. Each constructor fixes kind and stores
 * its arguments in the shared generic fields, and each one uses a different slot order. invoke
 * casts the fields back and calls one of CircleShowCard, CircleTopNavHost, RegionSettingScreen,
 * belroTraMessageImageThumbnail or SelectableChip. The slot a constructor writes must match the
 * cast invoke makes for that kind, or invoke throws a ClassCastException.
 */
package com.mivalin.meldevel.feature.circle.show.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import circle.compose.content.BelroTraMessageBodyKt;

import chip.SelectableChipKt;

import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction;
import com.mivalin.meldevel.feature.circle.chat.MessageSendState;
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopNavHostKt;
import com.mivalin.meldevel.feature.circle.top.compose.CircleTopState;
import com.mivalin.meldevel.util.AnalyticsTracker;

import app.circle.model.BelroTra;
import app.circle.model.CircleEntity;

import feature.region.compose.RegionSettingKt;

// Restarts one of several composables with its captured arguments; kind picks which one.
public final class CircleShowComposeLambda implements yl.n {
    /**
     * Values 0 to 3 select a named branch in invoke. Every other value, including the 4 set by the
     * chip constructor, reaches the default branch.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * subject, detail and extra hold values of different types for each kind. Only invoke's cast
     * for the same kind says what each one holds.
     */
    public final Object subject;
    public final Object detail;
    public final boolean enabled;
    public final Object extra;
    public final ll.f callback;
    /**
     * These are the change flags from the original call. invoke ORs in 1 and passes the result
     * through updateChangedFlags before calling on.
     */
    public final int changed;

    /**
     * Kind 0: the entity goes to subject and the one-argument function goes to detail, not extra.
     */
    public CircleShowComposeLambda(Modifier modifier, CircleEntity circleEntity, boolean z, yl.k_2 function1, TopActionRefAdapter topActionRefAdapter, ArticleTopActionFunction articleTopActionFunction, int i) {
        this.kind = 0;
        this.modifier = modifier;
        this.subject = circleEntity;
        this.enabled = z;
        this.detail = function1;
        this.extra = topActionRefAdapter;
        this.callback = articleTopActionFunction;
        this.changed = i;
    }

    /**
     * Kind 2: both strings go to subject and detail, in that order. The two no-argument functions
     * go to extra and callback.
     */
    public CircleShowComposeLambda(Modifier modifier, String str, String str2, boolean z, yl.a_2 function0, yl.a_2 function02, int i) {
        this.kind = 2;
        this.modifier = modifier;
        this.subject = str;
        this.detail = str2;
        this.enabled = z;
        this.extra = function0;
        this.callback = function02;
        this.changed = i;
    }

    /**
     * Kind 4: enabled comes before the click function here, and the function is stored in subject.
     */
    public CircleShowComposeLambda(Modifier modifier, boolean z, yl.a_2 function0, SelectableChipColors selectableChipColors, BorderStroke borderStroke, yl.n function2, int i) {
        this.kind = 4;
        this.modifier = modifier;
        this.enabled = z;
        this.subject = function0;
        this.detail = selectableChipColors;
        this.extra = borderStroke;
        this.callback = function2;
        this.changed = i;
    }

    /**
     * Kind 1 takes the state first and the modifier second, so its argument order differs from the
     * other constructors.
     */
    public CircleShowComposeLambda(CircleTopState circleTopState, Modifier modifier, WindowInsets windowInsets, AnalyticsTracker analyticsTracker, boolean z, yl.n function2, int i) {
        this.kind = 1;
        this.subject = circleTopState;
        this.modifier = modifier;
        this.detail = windowInsets;
        this.extra = analyticsTracker;
        this.enabled = z;
        this.callback = function2;
        this.changed = i;
    }

    /**
     * Kind 3 puts the send state in extra and the one-argument function in detail. This crosses
     * the slots compared with the order of its parameters.
     */
    public CircleShowComposeLambda(Modifier modifier, BelroTra belroTra, MessageSendState messageSendState, boolean z, yl.k_2 function1, yl.a_2 function0, int i) {
        this.kind = 3;
        this.modifier = modifier;
        this.subject = belroTra;
        this.extra = messageSendState;
        this.enabled = z;
        this.detail = function1;
        this.callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is only unboxed. The stored changed value is what gets passed on.
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (this.kind) {
            case 0:
                // Every branch ORs 1 into the stored flags and normalises them the same way before
                // the call.
                CircleShowCardKt.CircleShowCard(this.modifier, (CircleEntity) this.subject, this.enabled, (yl.k_2) this.detail, (TopActionRefAdapter) this.extra, (ArticleTopActionFunction) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                CircleTopNavHostKt.CircleTopNavHost((CircleTopState) this.subject, this.modifier, (WindowInsets) this.detail, (AnalyticsTracker) this.extra, this.enabled, (yl.n) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                RegionSettingKt.RegionSettingScreen(this.modifier, (String) this.subject, (String) this.detail, this.enabled, (yl.a_2) this.extra, (yl.a_2) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                BelroTraMessageBodyKt.belroTraMessageImageThumbnail(this.modifier, (BelroTra) this.subject, (MessageSendState) this.extra, this.enabled, (yl.k_2) this.detail, (yl.a_2) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            // Reached for kind 4 and for any value that no case above covers.
            default:
                SelectableChipKt.SelectableChip(this.modifier, this.enabled, (yl.a_2) this.subject, (SelectableChipColors) this.detail, (BorderStroke) this.extra, (yl.n) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return ll.g0_2.a;
    }
}
