/*
 * Draws one of six small composable bodies over a single captured MutableState, acting as a
 * Function2 of a Composer and an Int of changed flags. classId picks the body. Each branch first
 * asks the composer whether it must run; if not, it skips to the end of the group and leaves the
 * previous output in place. Otherwise it draws inside optional trace events. Branches read the
 * state as a String for text or animated titles, or build a click action over the state. That
 * action is remembered in the composer so the same instance survives recomposition.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import circle.compose.content.ChatComposableLambdas;
import com.mivalin.meldevel.feature.article.top.compose.StateUpdateAction;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowHandler;
import com.mivalin.meldevel.feature.question.show.compose.SetStateAction;
import com.mivalin.meldevel.feature.question.show.compose.SheetComposables;
import com.mivalin.meldevel.feature.setting.compose.SettingComposableLambdas;
import com.mivalin.meldevel.feature.user.profile.ProfileComposables;
import com.mivalin.meldevel.feature.user.profile.compose.BlockComposables;
import com.mivalin.meldevel.ui.compose.ComposeJavaBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MutableState を参照する各画面の Composable ラムダ。classId で描画内容を切り替える。
 */
public final class BelroTraComposeContent implements Function2 {
    /**
     * Set by the constructor. Values 0 to 4 select fixed bodies and any other value takes the
     * default sensitive-image TextButton branch.
     */
    public final int classId;
    /**
     * Shared by every branch. Depending on classId it is read as a String or handed to a click
     * action that updates it.
     */
    public final MutableState state;

    public BelroTraComposeContent(MutableState mutableState, int i) {
        this.classId = i;
        this.state = mutableState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is true unless the two low flag bits equal exactly 2. For
                // example, flags 2 give false, which lets the composer skip, while 0 or 3 give
                // true. Bit 0 is passed as the second argument, and a false result skips the whole
                // body.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are emitted only while tracing is active. The end call is
                    // guarded by the same check, so an ordinary run produces no trace work.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1638852463, intValue, -1, "com.mivalin.meldevel.feature.circle.chat.compose.BelroTraViolationReportRoute.<anonymous>.<anonymous>.<anonymous> (BelroTraViolationReportRoute.kt:43)");
                    }
                    // Casts the state value to String before drawing it as plain text, so the
                    // state must hold a String or null.
                    ComposeJavaBridges.PlainText((String) state.getValue(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(803750862, intValue2, -1, "com.mivalin.meldevel.feature.question.show.compose.QuestionShowFilterImage.<anonymous> (QuestionShow.kt:607)");
                    }
                    // On first composition the composer returns the Empty sentinel. Only then is a
                    // StateUpdateAction created and stored, so later recompositions reuse the
                    // stored instance instead of allocating a new onClick.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateUpdateAction(state, 27);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The remembered action becomes the button's onClick, and the button content
                    // comes from SheetComposables.composableLambda15.
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) SheetComposables.composableLambda15, composer2, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(145777658, intValue3, -1, "com.mivalin.meldevel.feature.setting.compose.SettingApp.<anonymous>.<anonymous> (SettingApp.kt:103)");
                    }
                    // The String state is the AnimatedContent target, so each new value drives a
                    // content change. The remembered QuestionShowHandler fills the transitionSpec
                    // slot, and the label is SettingAppBarTitle.
                    String str = (String) state.getValue();
                    Object rememberedValue2 = composer3.rememberedValue();
                    // The handler does not capture the state, so remembering it once without a key
                    // is enough.
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new QuestionShowHandler(10);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    AnimatedContentKt.AnimatedContent(str, null, (Function1) rememberedValue2, null, "SettingAppBarTitle", null, (kotlin.jvm.functions.Function4) SettingComposableLambdas.settingLambda, composer3, 1597824, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1744331131, intValue4, -1, "com.mivalin.meldevel.feature.user.profile.UserProfileScaffold.<anonymous>.<anonymous> (UserProfileActivity.kt:145)");
                    }
                    // Same pattern as case 2, but with the AppBarTitle label and profile content.
                    // The handler is built with 26 instead of 10.
                    String str2 = (String) state.getValue();
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new QuestionShowHandler(26);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    AnimatedContentKt.AnimatedContent(str2, null, (Function1) rememberedValue3, null, "AppBarTitle", null, (kotlin.jvm.functions.Function4) ProfileComposables.profileContentLambda, composer4, 1597824, 42);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1695391753, intValue5, -1, "com.mivalin.meldevel.feature.user.profile.compose.EditBornChildDialog.<anonymous> (BornChildDialog.kt:110)");
                    }
                    // This remembered value has no key. If the state object passed to this lambda
                    // changed later, the stored SetStateAction would still point at the first one.
                    Object rememberedValue4 = composer5.rememberedValue();
                    if (rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new SetStateAction(state, 8);
                        composer5.updateRememberedValue(rememberedValue4);
                    }
                    // Draws the cancel-text button whose onClick is the remembered SetStateAction.
                    ButtonKt.TextButton((Function0) rememberedValue4, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) BlockComposables.bornChildDialogCancelButtonText, composer5, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1420168554, intValue6, -1, "com.mivalin.meldevel.feature.circle.chat.compose.message.BelroTraMessageBodySensitiveImage.<anonymous> (BelroTraMessageBody.kt:322)");
                    }
                    MutableState mutableState = state;
                    // Unlike the earlier branches, composer.changed(state) is also checked. The
                    // action is rebuilt when a different state object arrives, as well as on first
                    // composition.
                    boolean changed = composer6.changed(mutableState);
                    Object rememberedValue5 = composer6.rememberedValue();
                    if (changed || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new SetStateAction(mutableState, 27);
                        composer6.updateRememberedValue(rememberedValue5);
                    }
                    // onClick is the action built above, and the button text comes from
                    // ChatComposableLambdas.bubbleSelectedLambda.
                    ButtonKt.TextButton((Function0) rememberedValue5, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ChatComposableLambdas.bubbleSelectedLambda, composer6, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
