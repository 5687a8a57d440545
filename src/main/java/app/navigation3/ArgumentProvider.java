/*
 * Supplies a value from the owning CoachMarkFragment's arguments each time it is invoked: kind 0
 * yields the int stored under "layout", and any other kind maps the int under "type_id" to the
 * first CoachMarkStep, in getEntries() order, whose getId() matches, or null when none does.
 */
package app.navigation3;

import app.model3.CoachMarkStep;

import java.util.Iterator;

public final class ArgumentProvider implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final CoachMarkFragment owner;

    public ArgumentProvider(CoachMarkFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.owner.requireArguments().getInt("layout"));
            default:
                // requireArguments() throws if the fragment has no arguments yet, so invoke must
                // run only after they are set; an absent key reads as 0.
                int i = this.owner.requireArguments().getInt("type_id");
                Iterable entries = CoachMarkStep.getEntries();
                Object found = null;
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    Object element = it.next();
                    CoachMarkStep step = (CoachMarkStep) element;
                    if (step.getId() == i) {
                        found = element;
                        break;
                    }
                }
                // Null when no step has the requested id.
                return (CoachMarkStep) found;
        }
    }
}
