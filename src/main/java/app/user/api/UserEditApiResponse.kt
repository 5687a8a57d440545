/*
 * Response carrying the user record and a list of point entries. get_points may be null, but
 * UserEditApiResponseSerializer still requires the key.
 */
package app.user.api

import app.network.resource.UserFullResource
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = UserEditApiResponseSerializer::class)
data class UserEditApiResponse constructor(
    @SerialName("user")
    val user: UserFullResource,

    @SerialName("get_points")
    val getPoints: List<GetPointResource>?,

    )
