/*
 * Supplies the body of one of three profile sections as a two-argument composable function, picked
 * by variant. Variant 0 passes userActivityOf(profile) to UserActivitiesContent, 1 passes
 * userOf(profile) to UserDescriptionContent, and any other value passes both to
 * OthersProfileComposables.userDescriptionFooter. Each branch follows the same steps: it asks
 * shouldExecute whether to run, opens a trace event if tracing, builds a modifier with
 * paddingDp(16, 8), reads data from the stored UiState, and remembers a StateSetterLambda bound to
 * selectedChild. It then calls the section composable and closes the trace. When execution is
 * declined, it calls skipToGroupEnd instead.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.mivalin.meldevel.feature.user.profile.UserProfileUiState;
import com.mivalin.meldevel.ui.compose.ComposeJavaBridges;

public final class UserProfileSectionContent implements kotlin.jvm.functions.Function2 {
    public final UserProfileUiState profile;
    public final MutableState selectedChild;

    public UserProfileSectionContent(UserProfileUiState userProfileUiState, MutableState mutableState, int i) {

        // variant is assigned first, but all three fields are final and set before invoke can run,
        // so this order has no effect.
        this.variant = i;

        this.profile = userProfileUiState;

        this.selectedChild = mutableState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        switch (this.variant) {

            case 0: {
                Composer composer2 = (Composer) composer;

                int i = (Integer) changed;

                // The low two bits of changed decide the first argument. Changed 2 gives 2 & 3 =
                // 2, so false, together with i & 1 = 0, while changed 3 gives 3, so true. When
                // shouldExecute returns false, the else branch skips the group.
                if (composer2.shouldExecute((i & 3) != 2, i & 1)) {

                    // The trace start and the traceEventEnd below both check isTraceInProgress, so
                    // an event is opened and closed only while tracing, and each branch uses its
                    // own key.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(640619585, i, -1, "com.mivalin.meldevel.feature.user.profile.compose.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileRoute.kt:236)");
                    }

                    Modifier modifier = ComposeJavaBridges.paddingDp(Modifier.Companion, 16, 8);

                    Object userActivity = UserProfileComposables.userActivityOf(this.profile);

                    // On first composition the slot holds Composer.Companion.getEmpty(), so a
                    // StateSetterLambda bound to selectedChild is built and stored. Later
                    // recompositions read back that same instance instead of allocating a new one.
                    Object rememberedValue = composer2.rememberedValue();

                    if (rememberedValue == Composer.Companion.getEmpty()) {

                        // The second StateSetterLambda argument differs per branch: 19 here, 21
                        // for the description and 20 for the footer.
                        rememberedValue = new com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda(selectedChild, 19);

                        composer2.updateRememberedValue(rememberedValue);
                    }

                    // The remembered value comes back from the composer as Object, so it is cast
                    // to Function1 for the call.
                    UserProfileComposables.UserActivitiesContent(modifier, userActivity, (kotlin.jvm.functions.Function1) rememberedValue, composer2, 390);

                    if (ComposerKt.isTraceInProgress()) {

                        ComposerKt.traceEventEnd();
                    }

                } else {
                    // Skipping leaves the group as it was, without reading profile or touching the
                    // remembered slot.
                    composer2.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                Composer composer2 = (Composer) composer;

                int i = (Integer) changed;

                if (composer2.shouldExecute((i & 3) != 2, i & 1)) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1804894264, i, -1, "com.mivalin.meldevel.feature.user.profile.compose.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileRoute.kt:255)");
                    }

                    Modifier modifier = ComposeJavaBridges.paddingDp(Modifier.Companion, 16, 8);

                    Object user = UserProfileComposables.userOf(this.profile);

                    Object rememberedValue = composer2.rememberedValue();

                    if (rememberedValue == Composer.Companion.getEmpty()) {

                        rememberedValue = new com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda(selectedChild, 21);

                        composer2.updateRememberedValue(rememberedValue);
                    }

                    UserProfileComposables.UserDescriptionContent(modifier, user, (kotlin.jvm.functions.Function1) rememberedValue, composer2, 390);

                    if (ComposerKt.isTraceInProgress()) {

                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer2.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }

            default: {
                Composer composer2 = (Composer) composer;

                int i = (Integer) changed;

                if (composer2.shouldExecute((i & 3) != 2, i & 1)) {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1501036729, i, -1, "com.mivalin.meldevel.feature.user.profile.compose.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileRoute.kt:274)");
                    }

                    Modifier modifier = ComposeJavaBridges.paddingDp(Modifier.Companion, 16, 8);

                    // Both values passed to the footer come from the one stored profile.
                    Object user = UserProfileComposables.userOf(profile);

                    Object userActivity = UserProfileComposables.userActivityOf(profile);

                    Object rememberedValue = composer2.rememberedValue();

                    if (rememberedValue == Composer.Companion.getEmpty()) {

                        rememberedValue = new com.mivalin.meldevel.feature.circle.chat.compose.StateSetterLambda(selectedChild, 20);

                        composer2.updateRememberedValue(rememberedValue);
                    }

                    OthersProfileComposables.userDescriptionFooter(modifier, user, userActivity, (kotlin.jvm.functions.Function1) rememberedValue, composer2, 3078);
                    
                    if (ComposerKt.isTraceInProgress()) {

                        ComposerKt.traceEventEnd();
                    }

                } else {
                    composer2.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // Selects which section this lambda renders.
    public final int variant;
}
