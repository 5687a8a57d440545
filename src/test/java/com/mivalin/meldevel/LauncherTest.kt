/*
 * Checks the app's entry: the Robolectric application is the MainApplication singleton, and the
 * manifest's launcher names RootActivity. Launching ends on the tutorial's start fragment for a
 * new user and on MainActivity for a returning one.
 */
package com.mivalin.meldevel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.tutorial.TutorialActivity
import com.mivalin.meldevel.feature.tutorial.start.TutorialStartFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    @Test
    fun theAppStartsAsMainApplicationAndItsLauncherIsTheRootScreen() {
        val app = RuntimeEnvironment.getApplication()
        // getInstance must return the very application object Robolectric created.
        assertSame(app, MainApplication.getInstance())
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals("com.mivalin.meldevel.feature.RootActivity", launcher.component!!.className)
    }

    @Test
    fun theLauncherIntentOpensTheTutorialForANewUser() {
        val screen = RunApp.launch() as FragmentActivity
        assertEquals(TutorialActivity::class.java, screen.javaClass)
        // last() takes the most recently added fragment, which must be the start step.
        assertEquals(TutorialStartFragment::class.java, screen.supportFragmentManager.fragments.last().javaClass)
    }

    @Test
    fun theLauncherIntentOpensTheMainScreenWithItsTabsForAReturningUser() {
        RunApp.returningUser().use {
            val screen = RunApp.launch()
            assertEquals(MainActivity::class.java, screen.javaClass)
            // Once settled, the bottom bar's menu must hold exactly five tabs.
            assertEquals(5, screen.findViewById<BottomNavigationView>(R.id.bottom_nav).menu.size())
        }
    }
}
