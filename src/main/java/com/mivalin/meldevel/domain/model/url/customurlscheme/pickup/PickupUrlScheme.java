/*
 * Declares an empty final class with no members, fields or methods at all.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.pickup;

public final class PickupUrlScheme {
}
