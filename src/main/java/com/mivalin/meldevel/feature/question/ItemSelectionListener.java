/*
 * Callback that receives the position of the item the user selected.
 */
package com.mivalin.meldevel.feature.question;

public interface ItemSelectionListener {
    void onItemSelected(int position);
}
