package app.counter

import app.model3.DrawerMenuItemType

/**
 * Holds the default menu item.
 *
 * @param defaultMenuItem The default menu item of type [DrawerMenuItemType].
 */
class MenuItemHolder(val defaultMenuItem: DrawerMenuItemType)
