/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.mivalin.meldevel.domain.event.mamaripoint;

public final class MamaripointConstants {
}
