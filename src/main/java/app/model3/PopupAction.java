/*
 * Single popup action, AU_LOGIN_POPUP, whose getAction string is the snake_case au_login_popup,
 * stored apart from the constant name and unchanged by renaming.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PopupAction {
    AU_LOGIN_POPUP("au_login_popup");
    
    private static final EnumEntries<PopupAction> entries = EnumEntriesKt.enumEntries(values());
    private final String action;

    PopupAction(String str) {
        this.action = str;
    }

    public static EnumEntries<PopupAction> getEntries() {
        return entries;
    }

    public final String getAction() {
        return this.action;
    }
}
