package app.user.api

import kotlinx.serialization.Serializable

/**
 * The body of user/edit.json: every element is optional and a null one is left out, so a request names only what it
 * changes. Element names and order are UserEditApiRequestBodySerializer's.
 */
@Serializable(with = UserEditApiRequestBodySerializer::class)
data class UserEditApiRequestBody(
    val name: String? = null,
    val description: String? = null,
    val image: String? = null,
    val email: String? = null,
    val birthday: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val firstNameKana: String? = null,
    val lastNameKana: String? = null,
    val zipCode: String? = null,
    val address: String? = null,
    val prefectureId: Int? = null,
    val cityCode: String? = null,
    val cityName1: String? = null,
    val cityName2: String? = null,
    val phoneNumber: String? = null,
    val pregnancyType: Int? = null,
    val jobType: Int? = null,
    val isMother: Boolean? = null,
    val isMarried: Boolean? = null,
    val isContraceptionVisible: Boolean? = null,
    val addChildren: List<AddChild>? = null,
    val editChildren: List<EditChild>? = null,
    val removeChildren: List<RemoveChild>? = null,
    val sleepTime: String? = null,
    val autoplaySetting: Int? = null,
    val personalDataToThirdParties: Int? = null,
    val interests: Interests? = null,
) {
    /** Set by the edit screen when one of the listed children is already born; not sent. */
    var hasBornChild: Boolean = false
}
