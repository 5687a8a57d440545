/*
 * Holds a single e_2 instance created when the class loads.
 */
package app.shared;

import dn.e_2;

public abstract class SharedHelpers {

    public static final e_2 helper = new e_2();
}
