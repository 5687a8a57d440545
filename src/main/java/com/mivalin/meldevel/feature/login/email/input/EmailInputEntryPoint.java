/*
 * Empty interface that the fragment's generated component is cast to during injection.
 */
package com.mivalin.meldevel.feature.login.email.input;

public interface EmailInputEntryPoint {
}
