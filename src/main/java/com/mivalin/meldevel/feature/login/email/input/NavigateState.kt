/*
 * Destination holder that the view model sets after a successful request. Construction accepts
 * only LoginStartScreen or LoginEmailRequestedScreen and throws a plain Exception for any other
 * Screen.
 */
package com.mivalin.meldevel.feature.login.email.input

import com.mivalin.meldevel.feature.Screen
import com.mivalin.meldevel.feature.login.LoginStartScreen
import com.mivalin.meldevel.feature.login.email.requested.LoginEmailRequestedScreen

/**
 * Fragmentに遷移状態を通知するデータクラス.
 *
 * @param screen 遷移先の画面.
 */
data class NavigateState(val screen: Screen) {
    init {
        // 遷移先として許可された画面以外は受け付けない
        when (screen) {
            is LoginStartScreen,
            is LoginEmailRequestedScreen -> Unit
            else -> throw Exception()
        }
    }
}
