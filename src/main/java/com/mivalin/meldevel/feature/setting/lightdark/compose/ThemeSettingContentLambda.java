package com.mivalin.meldevel.feature.setting.lightdark.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.mivalin.meldevel.feature.tutorial.TutorialScaffoldKt;
import com.mivalin.meldevel.feature.user.profile.MyProfileScaffoldKt;
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileState;
import kotlin.Unit;
import app.tutorial.TutorialState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback shared by several composables: {@code $switch} selects the composable to
 * re-invoke with the captured arguments and the updated changed flags.
 */
public final class ThemeSettingContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 1 and 3 name the composables kept here (see the
     * default branch).
     */
    public final /* synthetic */ int $switch;
    /**
     * Changed flags from the original call. They are reused on every restart in place of the int
     * the scope passes in.
     */
    public final /* synthetic */ int $$changed;
    /**
     * The three captured arguments are held as Object and cast per branch. If $switch and the
     * captured values don't match, a ClassCastException surfaces only when the scope restarts, not
     * at construction.
     */
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    /**
     * The first int is the changed flags and the second is the branch selector, the reverse of the
     * field order. Swapping them at a call site picks the wrong composable with no compile error,
     * because both are plain ints.
     */
    public /* synthetic */ ThemeSettingContentLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.$switch = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.$$changed = i;
    }

    /**
     * The recompose scope calls this with the Composer and an Integer. Every branch ends the same
     * way: it passes f$0, f$1 and f$2 in that order, then the Composer and the updated flags, and
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch) {
            case 1:
                Function0 function0 = (Function0) this.f$0;
                TutorialState tutorialState = (TutorialState) this.f$1;
                Function0 function02 = (Function0) this.f$2;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TutorialScaffoldKt.TutorialScaffold(function0, tutorialState, function02, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 3:
                Function0 function04 = (Function0) this.f$0;
                MyProfileState myProfileState = (MyProfileState) this.f$1;
                Function1 clickCallback2 = (Function1) this.f$2;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyProfileScaffoldKt.MyProfileScaffold(function04, myProfileState, clickCallback2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            // Kinds 0, 2, 4 to 27 and the old default are in
            // ThemeSettingContentLambdaOlderScreensLibraryInlines.kt: nothing builds them (the builders,
            // TutorialScaffold and MyProfileScaffold, pass 1 and 3).
            default:
                throw new IllegalArgumentException("ThemeSettingContentLambda kind " + this.$switch);
        }
    }
}
