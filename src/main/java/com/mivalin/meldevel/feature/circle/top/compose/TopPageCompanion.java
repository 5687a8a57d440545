/*
 * Empty class; TopPage exposes a single shared instance of it as Companion.
 */
package com.mivalin.meldevel.feature.circle.top.compose;

public final class TopPageCompanion {
}
