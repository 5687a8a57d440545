/*
 * Performs one fixed write to a single MutableState, chosen by caseIndex from 0 to 28, with any
 * other value falling to the default branch. Cases set a SpeakerType, null, a constant Boolean, a
 * Child with a new Sex, or the negated Boolean; cases 19 and 21 instead read the Boolean and
 * return it without writing. The caller must pair each caseIndex with a state holding the matching
 * type, because the casts in the reading cases throw otherwise.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.MutableState;

import com.mivalin.meldevel.domain.model.child.Child;
import com.mivalin.meldevel.domain.model.child.Sex;

public final class SetStateAction implements kotlin.jvm.functions.Function0 {
    // Selects which state update this action performs
    public final int caseIndex;
    public final MutableState state;

    public SetStateAction(MutableState mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.caseIndex) {
            // Cases 0 and 1 choose ME or OTHER for a state that holds a SpeakerType.
            case 0:
                mutableState.setValue(SpeakerType.ME);
                return unit;
            case 1:
                mutableState.setValue(SpeakerType.OTHER);
                return unit;
            // Cases 2 to 4 and 12 to 14 clear the state to null.
            case 2:
                mutableState.setValue(null);
                return unit;
            case 3:
                mutableState.setValue(null);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            // Cases 5 to 8, 15 and 25 to 28 store false, while cases 11, 16, 23, 24 and the
            // default store true.
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // The state must already hold a Child, or the cast throws. The result is a new
                // Child copied with Sex.Girl and every other field kept.
                { Child child = (Child) mutableState.getValue(); mutableState.setValue(child.copy(child.getId(), child.getBirthday(), child.getAge(), child.getBornStatus(), Sex.Girl.INSTANCE)); }
                return unit;
            // Mirrors case 9 but uses Sex.Boy, and likewise needs the state to hold a Child.
            case 10:
                { Child child = (Child) mutableState.getValue(); mutableState.setValue(child.copy(child.getId(), child.getBirthday(), child.getAge(), child.getBornStatus(), Sex.Boy.INSTANCE)); }
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                mutableState.setValue(null);
                return unit;
            case 13:
                mutableState.setValue(null);
                return unit;
            case 14:
                mutableState.setValue(null);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                // Cases 17, 18, 20 and 22 flip the Boolean, so true becomes false and false
                // becomes true; a null value throws when it is unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 18:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 19:
                // Cases 19 and 21 return the current Boolean instead of kotlin.Unit and leave the
                // state unchanged; a null value throws when it is unboxed.
                Boolean boolValueOf = Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue());
                boolValueOf.booleanValue();
                return boolValueOf;
            case 20:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 21:
                Boolean boolValueOf2 = Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue());
                boolValueOf2.booleanValue();
                return boolValueOf2;
            case 22:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 23:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Any caseIndex outside 0 to 28, including a negative one, stores true.
            default:
                mutableState.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
