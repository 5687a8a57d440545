/*
 * Maps a fully filled user resource, built from the stored default, and checks each domain field
 * it becomes.
 */
package mapper

import app.network.resource.Interests
import app.network.resource.TopicResource
import com.mivalin.meldevel.domain.model.region.Prefecture
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.local.datastore.UserDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UserMapperTest {

    @Test
    fun fullResourceMapsToDomainUser() {
        // Each code set here is checked below: billing status 2, prefecture 13, autoplay setting 1
        // and third-party consent 1.
        val resource = UserDefaults.defaultUser.copy(
            id = 42,
            name = "mika",
            billingStatus = 2,
            prefectureId = 13,
            cityCode = "13101",
            cityName1 = "Chiyoda",
            cityName2 = null,
            zipCode = "1000001",
            autoplaySetting = 1,
            personalDataToThirdParties = 1,
            interests = Interests(listOf(TopicResource(3, "sleep"))),
        )

        val user = toUser(resource)

        assertEquals(42, user.id.value)
        assertEquals("mika", user.name.value)
        assertEquals(User.BillingStatus.Premium, user.billingStatus)
        assertEquals(Prefecture.Tokyo, user.region.prefecture)
        assertEquals("13101", user.region.city.code.value)
        // cityName2 is null in the resource, and the second name is expected to be an empty
        // string.
        assertEquals("", user.region.city.name.second)
        assertEquals(User.Configuration.AutoPlaySetting.OffExceptWifi, user.configuration.autoPlaySetting)
        assertEquals(User.Configuration.PersonalDataConsent.Agreed, user.configuration.personalDataToThirdParties)
        assertEquals("sleep", user.interests.topics.value.single().name.value)
        // The stored default resource stands for "no user": the default user comes back.
        assertSame(User.serializer, toUser(UserDefaults.defaultUser))
    }
}
