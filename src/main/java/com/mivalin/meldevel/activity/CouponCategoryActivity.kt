/*
 * Lists the coupons of one category by giving CouponListFragment a URL that ends with the category
 * id taken from the intent.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.lib.core.base.BaseActivity
import app.lib.core.databinding.ActivityCouponCategoryBinding
import app.lib.core.ui.CouponListFragment
import com.mivalin.meldevel.R

class CouponCategoryActivity : BaseActivity() {
    private lateinit var binding: ActivityCouponCategoryBinding
    /**
     * Read lazily from the intent and 0 when category_id is absent, which then gives a URL ending
     * in 0.
     */
    private val categoryId by lazy { intent.getIntExtra("category_id", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityCouponCategoryBinding>(this,
            R.layout.activity_coupon_category)
            .let { binding = it }

        binding.toolbar.run {
            title = getString(R.string.screen_coupon_category)
            setNavigationIcon(R.drawable.ic_back)
            // The navigation icon finishes the screen directly instead of going through
            // onBackPressed.
            setNavigationOnClickListener { finish() }
        }

        // The list fragment is added only on a first creation, because the fragment manager
        // restores it after recreation.
        if (savedInstanceState == null) {
            val categoryId = categoryId
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.coupon_category_content, CouponListFragment().apply {
                    arguments = Bundle().apply {
                        putString("url", "https://qa-app-webview.example/coupon/category/$categoryId")
                    }
                }).commit()
        }
    }
}
