/*
 * Empty interface with no members, so it adds no behavior.
 */
package com.mivalin.meldevel.feature.login.transfer;

public interface UserTransferTokenRequestActivityInjector {
}
