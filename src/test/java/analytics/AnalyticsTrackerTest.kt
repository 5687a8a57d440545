package analytics

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.RunApp
import com.mivalin.meldevel.domain.model.user.User
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.mpmetrics.RecordingMixpanel
import contextholder.ContextHolderShared
import contextholder.FirebaseAnalyticsWrapper
import contextholder.MixpanelWrapper
import contextholder.ReproProfileSetter
import io.karte.android.tracking.Tracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AnalyticsTrackerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun userSnapshotReachesEachService() {
        val mixpanel = MixpanelWrapper(app).apply { mixpanel = MixpanelAPI.getInstance(app, "test", false) }
        val firebase = FirebaseAnalyticsWrapper(app).apply { analytics = FirebaseAnalytics.getInstance(app) }
        val tracker = AnalyticsTracker(mixpanel, firebase, ReproProfileSetter(app), ContextHolderShared(app))
        val user = User.serializer.copy(id = User.Id(7), billingStatus = User.BillingStatus.Premium)

        tracker.update(Sources(user = user, isAvailableSpecialOffer = true))

        assertEquals(1, mixpanel.mixpanel.superProperties.get("MarketId"))
        val karte = Tracker.identified.last()
        assertEquals("7", karte.getString("user_id"))
        assertEquals(true, karte.get("IsAvailableSpecialOffer"))
    }

    @Test
    fun theTutorialsFirstScreenIsTrackedWhenTheAppStarts() {
        val mixpanel = RecordingMixpanel(app)
        (app as MainApplication).appComponent.mixpanelWrapperProvider.get().mixpanel = mixpanel
        RunApp.launch()
        val params = mixpanel.tracked.last { it.first == "TutorialScreen" }.second!!
        assertEquals("Welcome", params.getString("ScreenType"))
    }
}
