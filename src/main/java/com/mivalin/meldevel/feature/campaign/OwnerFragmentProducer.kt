/*
 * Returns the fragment it was built with on every call, for use wherever a producer function of a
 * Fragment is expected.
 */
package com.mivalin.meldevel.feature.campaign

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
