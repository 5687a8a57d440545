package com.mivalin.meldevel.feature.user.profile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import com.mivalin.meldevel.util.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import orientation.lockPortrait

@AndroidEntryPoint
class MyProfileActivity : MyProfileHiltActivity() {

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * The enum constant's name is the start route string, so renaming TopRoute changes the route
     * the nav host starts on.
     */
    private val startRoute by lazy { ProfileRoute.TopRoute.name }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lockPortrait()
        setContent {

            MeldevelTheme {

                // remember keeps one Snacker, and its host state, across recompositions. The same
                // host state goes to the nav host, so snackbars post where they are shown.
                val snacker = remember {
                    Snacker(
                        hostState = SnackbarHostState(),
                        scope = CoroutineScope(Dispatchers.Main)
                    )
                }

                val navController = rememberNavController()

                ProfileNavHost(
                    startRoute = startRoute,
                    snacker = snacker,
                    extractErrorCode = { resultWrapper -> resultWrapper.httpErrorCode },
                    snackBarHostState = snacker.hostState,
                    navController = navController
                )
            }
        }
    }

    enum class ProfileRoute {
        TopRoute,
        FavoritesRoute
    }
}
