/*
 * Empty class with no fields or methods.
 */
package com.mivalin.meldevel.feature.user;

public final class UserPlaceholder {
}
