/*
 * Callback that receives an int index when a selection changes.
 */
package com.mivalin.meldevel.feature.question;

public interface IndexSelectionListener {

  void onIndexChanged(int index);
}
