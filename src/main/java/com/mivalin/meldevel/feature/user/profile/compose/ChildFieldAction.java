package com.mivalin.meldevel.feature.user.profile.compose;

import androidx.compose.runtime.MutableState;

import com.mivalin.meldevel.domain.model.child.Child;

/**
 * Click action over a child state whose behaviour is set by the variant.
 */
public final class ChildFieldAction implements yl.a_2 {
    public final yl.k_2 onChildSelected;
    public final MutableState childState;

    public ChildFieldAction(int variant, MutableState childState, yl.k_2 onChildSelected) {
        this.variant = variant;
        this.onChildSelected = onChildSelected;
        this.childState = childState;
    }

    @Override
    public final Object invoke() {

        // Variant 0 forwards the current child, and any other variant clears the state.
        switch (variant) {

            case 0:
                // Expects the state to hold a Child or null. Any other value fails this cast.
                Child selectedChild = (Child) childState.getValue();

                onChildSelected.invoke(selectedChild);
                break;
            default:
                // Clears the state and reports the empty value.
                childState.setValue("");

                onChildSelected.invoke("");
                break;
        }

        return ll.g0_2.a;
    }

    public final int variant;
}
