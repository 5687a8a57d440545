package velmenix

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.compose.AndroidFragment
import app.tutorial.VelmeNixBackAction
import app.ui.listener.BackListener
import com.mivalin.meldevel.feature.login.email.requested.LoginEmailRequestedFragment

@Composable
fun VelmeNixEmailRequestedRoute(
    modifier: Modifier = Modifier,
    onBack: VelmeNixBackAction,
) {
    // The update block is rebuilt only when onBack changes. It hands onBack to the fragment as its
    // toolbar's back action.
    AndroidFragment<LoginEmailRequestedFragment>(
        modifier = modifier.fillMaxSize(),
        onUpdate = remember(onBack) {
            { fragment ->
                fragment.backListener = BackListener(onBack)
            }
        }
    )
}
