/*
 * Shows a web page in a KenkolabWebViewFragment under a toolbar. The activity reads the "url"
 * extra and passes it to the fragment under the same key, and the toolbar's back icon finishes the
 * activity.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.core.base.BaseActivity
import app.common.core.databinding.KenkolabWebViewBinding
import app.common.core.fragment.KenkolabWebViewFragment
import com.mivalin.meldevel.R

class KenkolabWebViewActivity : BaseActivity() {
    private lateinit var binding: KenkolabWebViewBinding
    /**
     * This is read lazily and may be null when the extra is missing; it is forwarded unchanged.
     */
    private val url by lazy {
        intent.getStringExtra("url")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_kenkolab_web_view)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it, and replacing it again would build a second instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.kenkolab_web_view_content, KenkolabWebViewFragment().apply {
                arguments = Bundle().apply { putString("url", url) }
            }).commit()
        }
    }
}
