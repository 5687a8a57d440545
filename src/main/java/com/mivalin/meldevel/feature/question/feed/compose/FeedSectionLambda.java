/*
 * Replays a call to one of five composables using the same stored modifier and Function0. Kind 0
 * calls VeltaZoItemKt.VeltaZoLottery, 1 calls QuestionShowKt.showClosedInfo, 2 calls
 * QuestionShowKt.showFilterImage, 3 calls MyProfileSections.MyProfileEditChildLabel, and any other
 * value calls CircleContentKt.CircleWithdrawnDialog.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.circle.compose.CircleContentKt;

import com.mivalin.meldevel.feature.question.show.compose.QuestionShowKt;
import com.mivalin.meldevel.feature.user.profile.compose.MyProfileSections;

/**
 * Restart body shared by five composables that each take a Modifier and one kotlin.jvm.functions.Function0 argument, with
 * kind picking the callee.
 */
public final class FeedSectionLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ kotlin.jvm.functions.Function0 content;
    public final /* synthetic */ int kind;
    public final /* synthetic */ Modifier modifier;

    /**
     * kind is taken as given with no range check, so a value such as 7 or -1 falls to the default
     * branch.
     */
    public FeedSectionLambda(Modifier modifier, kotlin.jvm.functions.Function0 content, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // Each branch sets bit 0 on the one flag word to force the replayed call to run.
                // The Composer was cast once before the switch, and obj2 is ignored.
                int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                VeltaZoItemKt.VeltaZoLottery(this.modifier, this.content, composer, finishRestartGroup);
                return kotlin.Unit.INSTANCE;
            case 1:
                int finishRestartGroup2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuestionShowKt.showClosedInfo(this.modifier, this.content, composer, finishRestartGroup2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int finishRestartGroup3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuestionShowKt.showFilterImage(this.modifier, this.content, composer, finishRestartGroup3);
                return kotlin.Unit.INSTANCE;
            case 3:
                int finishRestartGroup4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MyProfileSections.MyProfileEditChildLabel(this.modifier, this.content, composer, finishRestartGroup4);
                return kotlin.Unit.INSTANCE;
            default:
                int finishRestartGroup5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CircleContentKt.CircleWithdrawnDialog(this.modifier, this.content, composer, finishRestartGroup5);
                return kotlin.Unit.INSTANCE;
        }
    }
}
