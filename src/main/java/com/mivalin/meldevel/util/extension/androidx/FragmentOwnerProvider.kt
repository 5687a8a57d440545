/*
 * Returns the given PointNotifyDialogFragment, typed as a plain Fragment, on every call.
 */
package com.mivalin.meldevel.util.extension.androidx

import androidx.fragment.app.Fragment
import app.dialog.PointNotifyDialogFragment

internal class FragmentOwnerProvider(
    private val fragment: PointNotifyDialogFragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
