package com.mivalin.meldevel.feature.main;

import com.mivalin.meldevel.domain.entity.DrawerMenuItem;

/**
 * Drawer menu callback contract.
 */
public interface DrawerItemListener {

    /**
     * Called when a drawer menu item is selected.
     *
     * @param item selected menu item.
     */
    void onDrawerItemSelected(DrawerMenuItem item);
}
