/*
 * Empty interface that the generated component is cast to while the linked-accounts dialog is
 * injected.
 */
package com.mivalin.meldevel.feature.login;

public interface LinkedAccountsEntryPoint {
}
