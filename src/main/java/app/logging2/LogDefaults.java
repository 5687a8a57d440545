/*
 * Holds one static int, set to zero when the class loads.
 */
package app.logging2;

import java.util.HashMap;

public abstract class LogDefaults {

    public static final int defaultInt;

    static {
        defaultInt = 0;
        new HashMap<>();
    }
}
