/*
 * Declares an empty interface with no methods; ReviewBaseFragment.inject() casts the generated
 * component to it.
 */
package com.mivalin.meldevel.feature.review;

public interface ReviewDetailFragmentEntryPoint {
}
