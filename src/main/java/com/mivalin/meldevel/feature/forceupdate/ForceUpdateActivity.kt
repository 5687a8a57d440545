/*
 * On creation, locks the screen to portrait, adds the shared AdjustLifecycleObserver instance to
 * this activity's lifecycle, turns on edge-to-edge drawing and shows an inflated EmptyBaseBinding
 * layout as its content.
 */
package com.mivalin.meldevel.feature.forceupdate

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import app.binding.EmptyBaseBinding
import app.util2.AppUtils

class ForceUpdateActivity : ForceUpdateBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppUtils.lockPortrait(this)
        // ライフサイクルオブザーバーを登録
        lifecycle.addObserver(AdjustLifecycleObserver.instance)

        enableEdgeToEdge()

        val binding = EmptyBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
