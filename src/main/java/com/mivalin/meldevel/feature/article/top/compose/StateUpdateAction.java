/*
 * Zero-argument callback that writes a fixed value into one captured MutableState, chosen by mode,
 * so a composable can hand it out as an event handler. Most modes store null, TRUE or FALSE and
 * return Unit. Mode 1 toggles a Boolean, and mode 13 only reads, returning whether the stored text
 * is non-empty. Writing a MutableState notifies Compose, so composables that read that state
 * recompose.
 */
package com.mivalin.meldevel.feature.article.top.compose;

import androidx.compose.runtime.MutableState;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, int mode) {
        this.mode = mode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Unit is the return value for every mode except 13.
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            // Modes 0, 5, 6, 7 and 10 clear the state to null, so the state must accept a nullable
            // value.
            case 0:
                this.state.setValue(null);
                return unit;
            case 1:
                // The state must hold a non-null Boolean. A null value fails on unboxing with
                // NullPointerException, and a value of another type fails with ClassCastException.
                MutableState mutableState = this.state;
                // Toggle: reads the current flag and stores its negation.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 2:
                // Modes 2, 9, 12, 15, 17, 18, 23, 25, 26 and 28 set TRUE, and the other numbered
                // modes that write a Boolean set FALSE.
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                this.state.setValue(null);
                return unit;
            case 6:
                this.state.setValue(null);
                return unit;
            case 7:
                this.state.setValue(null);
                return unit;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                this.state.setValue(null);
                return unit;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                // Returns a Boolean instead of Unit and changes nothing. The state must hold a
                // non-null CharSequence: an empty string gives false and a one-character string
                // gives true.
                return Boolean.valueOf(((CharSequence) this.state.getValue()).length() > 0);
            case 14:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return unit;
            default:
                // Any mode above 28 or below 0 falls here and stores FALSE, the same as the
                // explicit FALSE cases.
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
