/*
 * Shows favorites as tabbed pages: a FavoritePagerAdapter over the fragment manager feeds a
 * ViewPager, the tab bar is bound to that pager, and the toolbar's back icon finishes the
 * activity.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.client.core.adapter.FavoritePagerAdapter
import app.client.core.base.BaseActivity
import app.client.core.databinding.ActivityFavoritesBinding
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.R

class FavoriteActivity : BaseActivity() {
    private lateinit var binding: ActivityFavoritesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainApplication.getInstance().appComponent.inject(this)

        binding = DataBindingUtil.setContentView<ActivityFavoritesBinding>(this, R.layout.activity_favorites)

        val toolbar = binding.toolbar
        toolbar.title = getString(R.string.screen_favorite)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { finish() }

        binding.viewPager.adapter = FavoritePagerAdapter(supportFragmentManager, this)
        // Opens on the first page; setupWithViewPager then builds the tabs from the adapter's
        // pages and keeps tab and page selection in sync.
        binding.viewPager.currentItem = 0
        binding.tabFavorites.setupWithViewPager(binding.viewPager)
    }
}
