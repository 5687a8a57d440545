/*
 * Empty final class with no fields or methods.
 */
package com.mivalin.meldevel.feature.question;

public final class PlaceholderHolder {
}
