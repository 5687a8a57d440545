/*
 * Wraps an activity's Compose content in the theme chosen in settings and keeps the system bars
 * matched to it: the theme mode becomes a dark flag that drives both MamariTheme and a
 * NavigationBarContrastEffect.
 */
@file:JvmName("MamariActivityKt")

package ui.activity

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.designsystem.MamariTheme
import com.mivalin.meldevel.ui.compose.isDarkTheme

/**
 * Bar colors for the default onEffect: mostly opaque white for light, half-transparent dark gray
 * for dark.
 */
private val scrimLight = Color.argb(230, 255, 255, 255)
private val scrimDark = Color.argb(128, 27, 27, 27)

@Composable
public fun ComponentActivity.MamariActivity(
    viewModel: AppSettingsViewModel = hiltViewModel(),
    disableContrastEnforcement: Boolean = false,
    onEffect: (Boolean) -> Unit = { isDark ->
        @Suppress("DEPRECATION")
        this@MamariActivity.window.apply {
            if (isDark) {
                navigationBarColor = scrimDark
                statusBarColor = scrimDark
            } else {
                navigationBarColor = scrimLight
                statusBarColor = scrimLight
            }
        }
    },
    content: @Composable () -> Unit
) {
    val state by viewModel.settingsState.collectAsStateWithLifecycle()
    val isDark = state.isDarkTheme()
    // Rebuilt whenever any key changes, so the effect never carries a stale dark flag or callback.
    val effect = remember(disableContrastEnforcement, onEffect, isDark, this@MamariActivity) {
        NavigationBarContrastEffect(
            onEffect = onEffect,
            isDark = isDark,
            disableContrastEnforcement = disableContrastEnforcement,
            activity = this@MamariActivity
        )
    }

    // Reruns when isDark or disableContrastEnforcement changes; its dispose step is empty, so the
    // bar colors stay until the next run.
    DisposableEffect(isDark, disableContrastEnforcement, effect)
    MamariTheme(dayNightStatus = state, content = { content() })
}
