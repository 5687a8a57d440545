package com.mivalin.meldevel.feature.login;

/**
 * Empty interface that the generated component is cast to while the login start fragment attaches.
 */
public interface LoginStartEntryPoint {
}
