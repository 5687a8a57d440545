package velmenix

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import app.tutorial.VelmeNixParams
import com.mivalin.meldevel.feature.login.email.requested.LoginEmailRequestedFragment

@Composable
fun VelmeNixEmailRequestedRoute(
    modifier: Modifier = Modifier,
    params: VelmeNixParams,
) {
    // The update block is rebuilt only when params changes. It stores params in the fragment's
    // arguments under VelmeNixParams.KEY.
    AndroidFragment<LoginEmailRequestedFragment>(
        modifier = modifier.fillMaxSize(),
        onUpdate = remember(params) {
            { fragment ->
                fragment.arguments = bundleOf(VelmeNixParams.KEY to params)
            }
        }
    )
}
