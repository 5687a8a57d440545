/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.mivalin.meldevel.feature.review;

public interface BelroTraResetAction {
}
