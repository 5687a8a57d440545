package com.mivalin.meldevel.feature.forceupdate

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import app.binding.EmptyBaseBinding

class ForceUpdateActivity : ForceUpdateBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ke.c.k(this)
        // ライフサイクルオブザーバーを登録
        lifecycle.addObserver(AdjustLifecycleObserver)

        // Edge-to-edge is enabled before setContentView so the content is laid out behind the
        // system bars.
        enableEdgeToEdge()

        val binding = EmptyBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
