/*
 * Single-method callback that receives the ChildBirthdayAddHandler tied to a selection.
 */
package com.mivalin.meldevel.feature.user;

public interface UserDataListener {
    void onUserSelected(ChildBirthdayAddHandler handler);
}
