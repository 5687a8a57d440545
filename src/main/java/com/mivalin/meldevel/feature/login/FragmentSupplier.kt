/*
 * Hands back the same LoginStartFragment on every call, typed as Fragment.
 */
package com.mivalin.meldevel.feature.login

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: LoginStartFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
