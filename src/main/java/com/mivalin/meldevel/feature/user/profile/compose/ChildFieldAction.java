/*
 * Wraps a child state and a callback as a no-argument function whose effect depends on variant.
 * Variant 0 forwards the state's current value to the callback, and any other variant overwrites
 * the state before calling the callback.
 */
package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.MutableState;

import com.mivalin.meldevel.domain.model.child.Child;

public final class ChildFieldAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onChildSelected;
    public final MutableState childState;

    public ChildFieldAction(int variant, MutableState childState, kotlin.jvm.functions.Function1 onChildSelected) {
        this.variant = variant;
        this.onChildSelected = onChildSelected;
        this.childState = childState;
    }

    @Override
    public final Object invoke() {

        switch (variant) {

            case 0:
                // The cast lets null through, so the callback then receives null, but it throws
                // ClassCastException if the state holds any object that is not a Child.
                Child selectedChild = (Child) childState.getValue();

                onChildSelected.invoke(selectedChild);
                break;
            default:
                // Clears the state and reports the empty value.
                childState.setValue("");

                onChildSelected.invoke("");
                break;
        }

        return kotlin.Unit.INSTANCE;
    }

    public final int variant;
}
