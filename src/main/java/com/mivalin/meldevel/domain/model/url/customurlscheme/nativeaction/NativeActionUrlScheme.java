/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction;

public final class NativeActionUrlScheme {
}
