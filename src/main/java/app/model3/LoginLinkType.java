/*
 * Single login link kind, MAGIC_LINK, whose getType string is MagicLink, stored apart from the
 * constant name. A new link kind needs its own string.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoginLinkType {
    MAGIC_LINK("MagicLink");
    
    private static final EnumEntries<LoginLinkType> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    LoginLinkType(String str) {
        this.type = str;
    }

    public static EnumEntries<LoginLinkType> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
