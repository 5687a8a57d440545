/*
 * Holds two shared Name constants, built once from the identifiers getFirst and getLast.
 */
package app.builtins.provider;

import names.Name;

public abstract class BuiltinNames {
    public static final Name GET_FIRST = Name.identifier("getFirst");
    public static final Name GET_LAST = Name.identifier("getLast");
}
