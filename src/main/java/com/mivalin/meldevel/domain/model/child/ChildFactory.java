/*
 * Returns the default child kept on the child companion, with no state of its own.
 */
package com.mivalin.meldevel.domain.model.child;

public abstract class ChildFactory {

    public static Child currentChild() {
        return Child.Companion.getDefaultChild();
    }
}
