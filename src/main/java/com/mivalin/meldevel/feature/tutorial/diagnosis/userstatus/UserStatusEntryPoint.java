/*
 * Empty marker interface that the user-status fragment's generated component is cast to during
 * attach.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus;

public interface UserStatusEntryPoint {
}
