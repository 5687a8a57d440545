/*
 * Builds User.Icon values and maps an empty name and URL to EMPTY.
 */
package com.mivalin.meldevel.domain.model.user

internal object UserIcons {

    /**
     * Both fields must be empty to get EMPTY; if only one is empty, a new Icon is still built.
     */
    fun createIcon(name: String, url: String): User.Icon = if (name.isEmpty() && url.isEmpty()) emptyIcon() else User.Icon(name, url)

    fun emptyIcon(): User.Icon = User.Icon.EMPTY

}
