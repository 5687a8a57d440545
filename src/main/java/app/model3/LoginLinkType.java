package app.model3;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

public enum LoginLinkType {
    /**
     * The only link type; getType returns MagicLink, which differs in case from name().
     */
    MAGIC_LINK("MagicLink");
    
    private static final EnumEntries<LoginLinkType> entries = EnumEntriesHelper.enumEntries(values());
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
