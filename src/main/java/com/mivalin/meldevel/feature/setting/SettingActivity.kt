/*
 * Builds the settings screen in Compose from the view model's LiveData state. A notification
 * switch delegates to the view model, and each menu row starts an Intent obtained from the
 * injected navigator. The account and other sections always show; the premium section appears only
 * when the state marks a premium user.
 */
package com.mivalin.meldevel.feature.setting

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.mivalin.meldevel.BuildConfig
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.ActivityNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.util2.AppUtils

@AndroidEntryPoint
class SettingActivity : HiltSettingActivity() {
    /**
     * Filled by Hilt when super.onCreate runs, so it must not be read before that call.
     */
    @Inject
    lateinit var navigator: ActivityNavigator

    /**
     * Created on first access, which happens inside setContent, and scoped to this activity
     * through ViewModelProvider.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked before setContent, ahead of the first composition.
        AppUtils.lockPortrait(this)
        setContent {
            // Starts from a default SettingViewState until the LiveData emits, and each new value
            // recomposes the list.
            val state by viewModel.viewState.observeAsState(SettingViewState())
            MeldeVelThemedScaffold(
                topBar = { SettingsTopBar(
                    title = getString(R.string.screen_setting),
                    onClickNavigationIcon = { finish() },
                ) },
                containerColor = Color(0xFFFDF0F2)
            ) { padding ->
                val configuration = LocalConfiguration.current
                // The column's minimum height is the screen height in dp, so it spans at least the
                // full screen even when it has few items.
                val screenHeightDp = configuration.screenHeightDp
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = screenHeightDp.dp)
                        .padding(padding),
                ) {
                    item {
                        Spacer(modifier = Modifier.height(12.dp))
                        // The switch shows state.isPopupDisplayed and a tap only asks the view
                        // model to update, so the switch changes once new state is published.
                        SettingSwitchMenu(
                            title = getString(R.string.setting_notification_title),
                            switchIsChecked = state.isPopupDisplayed,
                            onSwitchClick = { viewModel.updatePopupDisplaySetting() }
                        )
                        // A 16 dp gap separates the switch from the account heading.
                        Spacer(modifier = Modifier.height(16.dp))
                        MajorCategoryText(
                            text = getString(R.string.settings_account),
                        )
                    }

                    // Account and other rows share one lazy item, so they are composed and
                    // scrolled as a single block.
                    item {
                        // Each row's trailing lambda runs on click and starts the Intent that
                        // navigator returns.
                        SettingMenu(
                            R.drawable.ic_settings_birthday,
                            getString(R.string.screen_child_information_setting)
                        ) { startActivity(navigator.navigateToChildInformationSettings()) }

                        SettingMenu(
                            R.drawable.ic_settings_log_out,
                            getString(R.string.screen_setting_log_out)
                        ) { startActivity(navigator.navigateToLoggedOut()) }

                        Spacer(modifier = Modifier.height(24.dp))

                        MajorCategoryText(
                            text = getString(R.string.settings_other),
                        )
                        // Privacy policy and terms open a web view with URLs fixed in BuildConfig
                        // at build time.
                        SettingMenu(
                            R.drawable.ic_settings_privacy_policy,
                            getString(R.string.screen_setting_policy)
                        ) { startActivity(navigator.navigateToToWebView(BuildConfig.URL_PRIVACY)) }

                        SettingMenu(
                            R.drawable.ic_settings_terms_of_use,
                            getString(R.string.screen_setting_rule)
                        ) { startActivity(navigator.navigateToToWebView(BuildConfig.URL_TERMS)) }

                        SettingMenu(
                            R.drawable.ic_settings_slide_show,
                            getString(R.string.settings_tutorial)
                        ) { startActivity(navigator.navigateToSlideShow()) }

                        // Passes a subtitle as a third argument; the version row below uses the
                        // same slot for VERSION_NAME.
                        SettingMenu(
                            R.drawable.ic_settings_communication,
                            getString(R.string.screen_setting_questionnaire),
                            stringResource(R.string.screen_setting_questionnaire_text),
                        ) { startActivity(navigator.navigateToQuestionnaire()) }

                        // Shows the build's version name and does nothing on click.
                        SettingMenu(
                            R.drawable.ic_settings_information,
                            getString(R.string.screen_setting_app_version),
                            BuildConfig.VERSION_NAME
                        ) { }
                    }

                    // Premium users get a heading with spending-status and cancellation rows;
                    // other users get only a 24 dp spacer at the end.
                    if (state.isPremiumUser) {
                        item {
                            Spacer(modifier = Modifier.height(24.dp))
                            MajorCategoryText(
                                text = getString(R.string.settings_premium),
                            )
                            SettingMenu(
                                R.drawable.ic_settings_free_plan,
                                getString(R.string.premium_spending_status_title),
                            ) { startActivity(navigator.navigateToPremiumSpendingStatus()) }

                            SettingMenu(
                                R.drawable.ic_settings_message,
                                getString(R.string.premium_cancellation_link_text),
                            ) { startActivity(navigator.navigateToPremiumCancellation()) }
                        }
                    } else {
                        item {
                            Spacer(modifier = Modifier.height(24.dp))
                        }
                    }
                }
            }
        }
    }
}
