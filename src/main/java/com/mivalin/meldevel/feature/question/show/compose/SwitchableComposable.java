/*
 * Holds the arguments for one of two composable calls and replays that call when invoked with a
 * Composer and an Integer. caseIndex 0 calls QuestionShowCommonKt.AnswerContents for an Answer,
 * and caseIndex 1 calls DailyMessageKt.dailyMessageRelatedVideo for a SettingItem. Each
 * constructor fixes caseIndex and fills target and payload with the types its branch casts them
 * to; the fields are final and only these constructors set them. The two int fields swap roles
 * between the branches, which matters when changing either call.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import answer.Answer;
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopClickHandler;
import app.dailymessage.DailyMessageKt;
import user.settings.SettingItem;

public final class SwitchableComposable implements kotlin.jvm.functions.Function2 {
    // Changed flags of AnswerContents in case 0; a plain argument of the daily message video in case 1
    public final int $$default;
    // Default flags of AnswerContents in case 0; changed flags of the daily message video in case 1
    public final int $$changed1;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final Modifier $this_AnswerContents;
    public final boolean $viewed;
    public final float $weight;
    /**
     * 0 selects the answer branch and any other value the daily message branch; the constructors
     * only ever set 0 or 1.
     */
    public final int caseIndex;
    /**
     * Holds a Function3 in case 0 and an ArticleTopClickHandler in case 1.
     */
    public final Object payload;
    /**
     * Holds an Answer in case 0 and a SettingItem in case 1.
     */
    public final Object target;

    /**
     * Sets caseIndex 0. target must be an Answer and payload a kotlin.jvm.functions.Function3, because the cast in case 0
     * depends on it.
     */
    public SwitchableComposable(Modifier modifier, Answer answer, float f, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function3 function3, int i, int i2) {
        this.caseIndex = 0;
        this.$this_AnswerContents = modifier;
        this.target = answer;
        this.$weight = f;
        this.$enabled = z;
        this.$viewed = z2;
        this.$onRetry = function0;
        this.$onChange = clickCallback;
        this.payload = function3;
        this.$$default = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Answer answer = (Answer) this.target;
                kotlin.jvm.functions.Function3 function3 = (kotlin.jvm.functions.Function3) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the changed flags, so 4 becomes 5, while $$changed1 passes
                // through as the default mask.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                int i = this.$$changed1;
                QuestionShowCommonKt.AnswerContents(this.$this_AnswerContents, answer, this.$weight, this.$enabled, this.$viewed, this.$onRetry, this.$onChange, function3, composer, iUpdateChangedFlags, i);
                return kotlin.Unit.INSTANCE;
            default:
                SettingItem settingItem = (SettingItem) this.target;
                ArticleTopClickHandler articleTopClickHandler = (ArticleTopClickHandler) this.payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1);
                // Here $$default travels as an ordinary int argument after viewed, the adjusted
                // $$changed1 is the only flags value, and no default mask is passed.
                DailyMessageKt.dailyMessageRelatedVideo(this.$this_AnswerContents, settingItem, this.$weight, this.$enabled, this.$viewed, this.$$default, articleTopClickHandler, this.$onRetry, this.$onChange, composer2, iUpdateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Sets caseIndex 1, storing the SettingItem as target and the ArticleTopClickHandler as
     * payload so the default branch's casts hold; i becomes $$default and i2 becomes $$changed1.
     */
    public SwitchableComposable(Modifier modifier, SettingItem settingItem, float f, boolean z, boolean z2, int i, ArticleTopClickHandler articleTopClickHandler, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 clickCallback, int i2) {
        this.caseIndex = 1;
        this.$this_AnswerContents = modifier;
        this.target = settingItem;
        this.$weight = f;
        this.$enabled = z;
        this.$viewed = z2;
        this.$$default = i;
        this.payload = articleTopClickHandler;
        this.$onRetry = function0;
        this.$onChange = clickCallback;
        this.$$changed1 = i2;
    }
}
