/*
 * Gates Android logging behind a global switch, read once at class load, and a minimum level that
 * defaults to Warn.
 */
package app.logging2;

import android.util.Log;

public abstract class Logger2 {

    public static boolean enabled;

    public static z0.b_2 level;

    static {
        level = z0.b_2.Warn;
        try {
            // Asks for priority 7 on tag "test"; if the check throws, enabled is set to false and
            // logging stays off.
            enabled = Log.isLoggable("test", 7);
        } catch (Throwable unused) {
            enabled = false;
        }
    }

    public static void debug(String tag, String message) {
        boolean isLevelEnabled = isLevelEnabled(z0.b_2.Debug);
        if (isLevelEnabled)
            Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        boolean isLevelEnabled = isLevelEnabled(z0.b_2.Error);
        if (isLevelEnabled)
            Log.e(tag, message);
    }

    /**
     * Passes only when enabled is true, level is not Off, and the candidate's a() is at least the
     * a() of level.
     */
    public static boolean isLevelEnabled(z0.b_2 candidate) {
        boolean allowed = candidate.a() >= level.a() && level != z0.b_2.Off;
        return enabled && allowed;
    }
}
