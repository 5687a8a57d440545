/*
 * Empty marker type that HiltEntryPointDialogFragment casts its component to.
 */
package com.mivalin.meldevel.feature.user;

public interface DialogEntryPoint {
}
