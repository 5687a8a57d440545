package com.mivalin.meldevel.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import com.mivalin.meldevel.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityMainBindingTest {
    @Test
    fun mainScreenLayoutGivesItsBindingEveryView() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Meldevel)
        val binding = ActivityMainBinding.inflate(LayoutInflater.from(context))

        // The tabs' fragments go into main_content, inside the drawer that is the binding's root.
        assertSame(binding.rootDrawer, binding.root)
        assertSame(binding.root, binding.root.findViewById<android.view.View>(R.id.main_content).rootView)
    }
}
