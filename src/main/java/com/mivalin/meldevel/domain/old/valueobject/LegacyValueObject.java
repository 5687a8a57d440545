/*
 * Declares an empty final class with no fields or methods.
 */
package com.mivalin.meldevel.domain.old.valueobject;

public final class LegacyValueObject {
}
