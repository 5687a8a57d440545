/*
 * An instance is built for each click with a snapshot of a target value and a current value.
 * invoke changes the shared checked flag and count only when the two values agree and the
 * canChange predicate accepts the target reaction.
 */
package circle.compose.content;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.circle.model.BelroTraReaction;

import kotlin.Unit;

// チェック状態と選択数を更新するトグル処理
public final class SelectionToggleAction implements kotlin.jvm.functions.Function0 {
    public final MutableState $checkedState;
    public final MutableIntState $checkedCount;
    public final kotlin.jvm.functions.Function1 $canChange;
    public final BelroTraReaction $target;

    public final boolean $targetValue;
    public final boolean $currentValue;

    public SelectionToggleAction(boolean targetValue, boolean currentValue, kotlin.jvm.functions.Function1 canChange, BelroTraReaction target, MutableState checkedState, MutableIntState checkedCount) {
        this.$targetValue = targetValue;
        this.$currentValue = currentValue;
        this.$canChange = canChange;
        this.$target = target;
        this.$checkedState = checkedState;
        this.$checkedCount = checkedCount;
    }

    @Override // yl.a_2
    public final Object invoke() {
        boolean targetValue = this.$targetValue;
        boolean currentValue = this.$currentValue;
        // State is left alone when the two snapshot values differ or when canChange returns false
        // for the target. If the values already differ, the predicate is never called.
        if (targetValue != currentValue || !((Boolean) this.$canChange.invoke(this.$target)).booleanValue()) {
            return Unit.INSTANCE;
        }
        MutableState mutableState = this.$checkedState;
        MutableIntState mutableIntState = this.$checkedCount;

        // The flag is set to the opposite of targetValue and the count moves by one in the same
        // direction. For example, with both values false and a count of 2, checked becomes true
        // and the count becomes 3. With both values true, checked becomes false and the count
        // drops by one.
        if (this.$targetValue) {
            mutableState.setValue(false);
            mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
        } else {
            mutableState.setValue(true);
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
