/*
 * Empty abstract base with no members; LoginStateSupplier casts the navigation event value to it.
 */
package com.mivalin.meldevel.feature.login;

public abstract class LoginUiStateBase {
}
