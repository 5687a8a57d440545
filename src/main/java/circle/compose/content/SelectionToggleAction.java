package circle.compose.content;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.circle.model.BelroTraReaction;

import ll.g0_2;

// チェック状態と選択数を更新するトグル処理
public final class SelectionToggleAction implements yl.a_2 {
    public final MutableState $checkedState;
    public final MutableIntState $checkedCount;
    public final yl.k_2 $canChange;
    public final BelroTraReaction $target;

    public final boolean $targetValue;
    public final boolean $currentValue;

    public SelectionToggleAction(boolean targetValue, boolean currentValue, yl.k_2 canChange, BelroTraReaction target, MutableState checkedState, MutableIntState checkedCount) {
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
        // Acts only when the two captured values agree and canChange accepts the target. Otherwise
        // the click does nothing.
        if (targetValue != currentValue || !((Boolean) this.$canChange.invoke(this.$target)).booleanValue()) {
            return g0_2.a;
        }
        MutableState mutableState = this.$checkedState;
        MutableIntState mutableIntState = this.$checkedCount;

        // Flips the check and moves the count by one in the same direction. For example, checked
        // with count 3 becomes unchecked with count 2.
        if (this.$targetValue) {
            mutableState.setValue(false);
            mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
        } else {
            mutableState.setValue(true);
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        }
        return g0_2.a;
    }
}
