/*
 * Overwrites a user profile with the profile held at construction, field by field, for use as a
 * suspend updater function. The returned copy takes the id, names, image, contact and address
 * data, birthday, family and pregnancy settings, job type, device and billing data, points,
 * creation value, children, sleep time, autoplay setting, childcare stage, third-party data
 * consent and interests from the held profile. Any field not named in the copy call keeps the
 * input's value.
 */
package com.mivalin.meldevel.infra.local.datastore

import app.network.resource.UserFullResource

class UserFullResourceMapper(
    private val userFullResource: UserFullResource,
) : suspend (UserFullResource) -> UserFullResource {
    /**
     * The input serves only as the base for copy; every field listed below is replaced.
     */
    override suspend operator fun invoke(resource: UserFullResource): UserFullResource {
        // Because fields are named one by one, a field added to the resource keeps the input's
        // value unless it is also listed here.
        return resource.copy(
            id = userFullResource.id,
            name = userFullResource.name,
            image = userFullResource.image,
            imageUrl = userFullResource.imageUrl,
            description = userFullResource.description,
            firstName = userFullResource.firstName,
            lastName = userFullResource.lastName,
            firstNameKana = userFullResource.firstNameKana,
            lastNameKana = userFullResource.lastNameKana,
            email = userFullResource.email,
            prefectureId = userFullResource.prefectureId,
            prefectureName = userFullResource.prefectureName,
            cityCode = userFullResource.cityCode,
            cityName1 = userFullResource.cityName1,
            cityName2 = userFullResource.cityName2,
            zipCode = userFullResource.zipCode,
            address = userFullResource.address,
            phoneNumber = userFullResource.phoneNumber,
            birthday = userFullResource.birthday,
            isMother = userFullResource.isMother,
            isMarried = userFullResource.isMarried,
            isContraceptionVisible = userFullResource.isContraceptionVisible,
            jobType = userFullResource.jobType,
            pregnancyType = userFullResource.pregnancyType,
            uuid = userFullResource.uuid,
            deviceToken = userFullResource.deviceToken,
            billingStatus = userFullResource.billingStatus,
            point = userFullResource.point,
            created = userFullResource.created,
            children = userFullResource.children,
            sleepTime = userFullResource.sleepTime,
            autoplaySetting = userFullResource.autoplaySetting,
            childcareStage = userFullResource.childcareStage,
            personalDataToThirdParties = userFullResource.personalDataToThirdParties,
            interests = userFullResource.interests
        )
    }
}
