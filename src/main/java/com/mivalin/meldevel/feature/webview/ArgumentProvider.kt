package com.mivalin.meldevel.feature.webview

import com.mivalin.meldevel.infra.repository.UserRepositoryImpl

class ArgumentProvider(private val fragment: BaseWebViewFragment2, private val kind: Int) : () -> Any? {

    // kind selects the value: the url argument, the pull-to-refresh flag, or the current user
    override fun invoke(): Any? {
        // Any kind other than 0 or 1 blocks until the user observable completes with one item, and
        // throws if the value is null.
        return when (kind) {
            0 -> fragment.arguments?.getString("url")
            // Without arguments the flag is true, but a bundle lacking the key gives false.
            1 -> fragment.arguments?.getBoolean("is_enabled_pull_to_refresh") ?: true
            else -> {
                (fragment.settingsDataStore as UserRepositoryImpl).userObservable.blockingSingle().value!!
            }
        }
    }
}
