package com.mivalin.meldevel.feature.user.suspend

import app.activity.BaseActivity
import app.activity.SuspendedNavigationAction
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.amazon.device.ads.r
import com.mivalin.meldevel.R
import com.mivalin.meldevel.databinding.ActivityNotifyUserSuspendedBinding
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.applyEdgeToEdgeInsets
import com.mivalin.meldevel.util.extension.applyEdgeToEdgeProtection
import app.util2.AppUtils

class NotifyUserSuspendedActivity : BaseActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver)
        var binding: ActivityNotifyUserSuspendedBinding =
            ActivityNotifyUserSuspendedBinding.inflate(getLayoutInflater())
        val root = binding.getRoot()
        setContentView(root)
        enableEdgeToEdge()
        // These run after enableEdgeToEdge so they act on views already laid out edge to edge.
        applyEdgeToEdgeProtection(binding.protection)
        applyEdgeToEdgeInsets(binding.scroll)
        // Both links use the same text resource; only the navigation action argument (0 or 1)
        // differs between them.
        r.c(
            binding.term,
            R.string.notify_user_suspended_linked_text,
            SuspendedNavigationAction(this, 0),
            6
        )
        r.c(
            binding.contact,
            R.string.notify_user_suspended_linked_text,
            SuspendedNavigationAction(this, 1),
            6
        )
    }
}
