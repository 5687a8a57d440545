/*
 * Lists three ordered preference versions, each carrying its number 0, 1 or 2. Callers can step
 * one version forward or back. Both ends yield null, so a walk from Version0 through
 * getNextVersion stops after Version2.
 */
package app.prefs.migration;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AppVersion {
    Version0(0),
    Version1(1),
    Version2(2);

    /**
     * This entry list is built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final VersionCompanion Companion = new VersionCompanion();
    private final int number;

    AppVersion(int number) {
        this.number = number;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final AppVersion getNextVersion() {
        switch (this) {
            case Version0:
                return Version1;
            case Version1:
                return Version2;
            case Version2:
                return null;
            default:
                // This branch cannot be reached while the switch covers all three constants.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final int getNumber() {
        return this.number;
    }

    /**
     * This mirrors getNextVersion: Version2 gives Version1, Version1 gives Version0, and Version0
     * gives null.
     */
    public final AppVersion getPrevVersion() {
        switch (this) {
            case Version0:
                return null;
            case Version1:
                return Version0;
            case Version2:
                return Version1;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
