/*
 * Inflates the root layout and checks its navigation host. The host must carry the root graph,
 * start on the blank page, and contain the tutorial, forced-update and email-token destinations.
 */
package com.mivalin.meldevel.feature

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.mivalin.meldevel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RootGraphTest {

    @Test
    fun theRootLayoutHostsTheRootGraphOnItsEmptyPageWithTheRouteScreens() {
        // A bare FragmentActivity keeps the check to the layout and its graph, without the
        // start-up of the app's own root activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(R.layout.root)

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val controller = host.navController
        assertEquals(R.id.root_graph, controller.graph.id)
        assertEquals(R.id.root_blank, controller.currentDestination?.id)
        for (route in listOf(R.id.tutorial_start, R.id.force_update, R.id.login_email_verify_token)) {
            assertNotNull(controller.graph.findNode(route))
        }
    }
}
