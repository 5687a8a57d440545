/*
 * Creates nine static ComposableLambda constants. Each comes from composableLambdaInstance with a
 * fixed integer key, false as the tracked flag, and a body object. The bodies come from three
 * classes: ComposableLambdas with 1 to 4, ComposableLambdaSwitch with 29, and ComposeLambda with 0
 * to 3. Every field is set during class initialization in declaration order, so the first read of
 * any one of them builds all nine.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mivalin.meldevel.feature.question.show.compose.ComposableLambdaSwitch;
import com.mivalin.meldevel.feature.user.block.compose.ComposableLambdas;

public abstract class BlockComposables {

    public static final ComposableLambda bornChildDialogOkButtonText = ComposableLambdaKt.composableLambdaInstance(-762175415, false, new ComposableLambdas(1));

    public static final ComposableLambda bornChildDialogCancelButtonText = ComposableLambdaKt.composableLambdaInstance(-1685736486, false, new ComposableLambdas(2));

    public static final ComposableLambda bornChildDialogPositiveButtonText = ComposableLambdaKt.composableLambdaInstance(929207252, false, new ComposableLambdas(3));

    public static final ComposableLambda bornChildDialogNegativeButtonText = ComposableLambdaKt.composableLambdaInstance(-467292467, false, new ComposableLambdas(4));

    /**
     * Only this field here takes a ComposableLambdaSwitch body, and its 29 follows the 27 and 28
     * used by AnswerComposables.
     */
    public static final ComposableLambda bornChildDialogTitleText = ComposableLambdaKt.composableLambdaInstance(-2099633582, false, new ComposableLambdaSwitch(29));

    public static final ComposableLambda girlMark = ComposableLambdaKt.composableLambdaInstance(94129827, false, new ComposeLambda(0));

    public static final ComposableLambda boyMark = ComposableLambdaKt.composableLambdaInstance(697841498, false, new ComposeLambda(1));

    public static final ComposableLambda birthdayText = ComposableLambdaKt.composableLambdaInstance(-18525213, false, new ComposeLambda(2));

    public static final ComposableLambda editBirthdayIcon = ComposableLambdaKt.composableLambdaInstance(-743617152, false, new ComposeLambda(3));
}
