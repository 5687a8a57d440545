package com.mivalin.meldevel.feature.main

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import databinding.HomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeFragmentTest {

    @Test
    fun homeTabShowsItsLayoutThroughItsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        val view = fragment.requireView()
        assertEquals("layout/home_0", view.tag)
        assertTrue(DataBindingUtil.getBinding<HomeBinding>(view) is HomeBinding)
    }
}
