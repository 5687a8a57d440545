/*
 * Holds one user's full profile as a single immutable value that kotlinx.serialization can decode:
 * contact and address details, settings, points, billing status and a list of child records.
 */
package app.network.resource

import com.mivalin.meldevel.infra.TimeFormat
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import kotlinx.serialization.Serializable
import model.datetime.DateTime

/**
 * No property has a default, so under default decoding settings any missing key makes decoding
 * fail, and nullable properties still need their key, possibly as null. Java serialization of an
 * instance works only if the nested types, such as DateTime and ChildFullResource, are
 * serializable too.
 */
@Serializable
data class UserFullResource(
        val id: Int,
        val name: String,
        val image: String,
        val imageUrl: String,
        val description: String,
        val firstName: String,
        val lastName: String,
        val firstNameKana: String,
        val lastNameKana: String,
        val email: String,
        val prefectureId: Int?,
        val prefectureName: String?,
        val cityCode: String?,
        val cityName1: String?,
        val cityName2: String?,
        val zipCode: String?,
        val address: String,
        val phoneNumber: String,
        val birthday: TimeFormat.Date?,
        val isMother: Boolean?,
        val isMarried: Boolean?,
        val isContraceptionVisible: Boolean,
        val jobType: Int?,
        val pregnancyType: Int?,
        val uuid: String,
        val deviceToken: String,
        val billingStatus: Int,
        val point: Int,
        val created: DateTime,
        val children: List<ChildFullResource>,
        val sleepTime: String?,
        val autoplaySetting: Int,
        val childcareStage: String?,
        val personalDataToThirdParties: Int,
        val interests: Interests?
) : java.io.Serializable
