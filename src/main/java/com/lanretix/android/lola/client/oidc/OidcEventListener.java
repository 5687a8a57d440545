/*
 * Declares an interface with no methods, usable only as a marker type.
 */
package com.lanretix.android.lola.client.oidc;

public interface OidcEventListener {
}
