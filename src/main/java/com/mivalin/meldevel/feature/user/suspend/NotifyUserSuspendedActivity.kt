/*
 * Shows the suspended-user screen in a portrait-only activity. It inflates the view binding and
 * sets its root as content. It then turns on edge-to-edge drawing, applies the protection view and
 * the scroll insets, and turns the term and contact texts into links. Each link gets a
 * SuspendedNavigationAction bound to this activity.
 */
package com.mivalin.meldevel.feature.user.suspend

import app.activity.BaseActivity
import app.activity.SuspendedNavigationAction
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ActivityNotifyUserSuspendedBinding
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.applyEdgeToEdgeInsets
import com.mivalin.meldevel.util.extension.applyEdgeToEdgeProtection
import app.util2.AppUtils
import spannable.link

class NotifyUserSuspendedActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)
        var binding: ActivityNotifyUserSuspendedBinding =
            ActivityNotifyUserSuspendedBinding.inflate(getLayoutInflater())
        val root = binding.getRoot()
        setContentView(root)
        enableEdgeToEdge()
        applyEdgeToEdgeProtection(binding.protection)
        binding.scroll.applyEdgeToEdgeInsets()
        // Both links take the same string resource; the two actions differ only in their second
        // argument, 0 for term and 1 for contact.
        binding.term.link(R.string.notify_user_suspended_linked_text, SuspendedNavigationAction(this, 0))
        binding.contact.link(R.string.notify_user_suspended_linked_text, SuspendedNavigationAction(this, 1))
    }
}
