/*
 * Shows the suspended-user layout inside a fragment. The binding is inflated with attachToRoot
 * false, so the fragment manager can add the returned root to the container itself.
 */
package com.mivalin.meldevel.feature.user.suspend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.UserNotifyUserSuspendedBinding

/**
 * ユーザーが利用停止になった時に表示するFragment
 */
class NotifyUserSuspendedFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return UserNotifyUserSuspendedBinding.inflate(inflater, container, false).root
    }
}
