/*
 * Returns the unknown birthday value held by the birthday companion, with no logic of its own.
 */
package com.mivalin.meldevel.domain.model.child;

public abstract class ChildBirthdayFactory {

    public static Child.Birthday unknownBirthday() {
        return Child.Birthday.Companion.getUnknownBirthday();
    }
}
