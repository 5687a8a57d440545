package com.mivalin.meldevel.feature.tutorial

import com.mivalin.meldevel.feature.main.MainActivity
import com.mivalin.meldevel.feature.main.MainIntentFactory

/**
 * The tutorial screen's actions over its activity; [kind] picks one. 1 (TutorialContent's scaffold action, run when
 * the diagnosis finishes) opens the main screen's home as a registered user and closes the tutorial.
 */
class TutorialActivityAction(
    private val activity: TutorialActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                activity.startActivity(
                    MainIntentFactory.createIntent(
                        context = activity,
                        screenContent = MainActivity.ScreenContent.HOME,
                        isFromRegister = true,
                    ),
                )
                activity.finish()
            }
        }
    }
}
