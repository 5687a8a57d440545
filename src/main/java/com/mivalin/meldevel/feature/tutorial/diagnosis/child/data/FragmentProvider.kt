/*
 * Always returns the fragment it was constructed with, for use as an owner.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: DiagnosisChildDataFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
