/*
 * A no-argument callback that writes one of five screen objects into an AdEventState's state
 * holder, chosen by the index fixed at construction. Indices 0 to 3 select the Overview, Settings,
 * History and Help screens.
 */
package circle.chat.navigation;

import com.mivalin.meldevel.ui.compose.AdEventState;
import com.mivalin.meldevel.ui.compose.HelpScreen;
import com.mivalin.meldevel.ui.compose.HistoryScreen;
import com.mivalin.meldevel.ui.compose.OverviewScreen;
import com.mivalin.meldevel.ui.compose.ProfileScreen;
import com.mivalin.meldevel.ui.compose.SettingsScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenSwitchAction implements Function0 {
    /**
     * Fixed per instance, so one object always sets the same screen.
     */
    public final int index;
    public final AdEventState state;

    public ScreenSwitchAction(AdEventState adEventState, int index) {
        this.index = index;
        this.state = adEventState;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 3, such as the 4 passed for one ad listener slot or a negative
        // value, falls to the default and selects ProfileScreen.
        switch (this.index) {
            case 0:
                this.state.state.setValue(OverviewScreen.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.state.state.setValue(SettingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.state.state.setValue(HistoryScreen.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.state.state.setValue(HelpScreen.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.state.state.setValue(ProfileScreen.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
