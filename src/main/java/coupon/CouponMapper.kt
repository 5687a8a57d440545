package coupon

import app.network.resource.CouponResource
import datetime.toDateTimeFromRecord

/** The coupon as the screens read it; the iOS-only fields of the resource are dropped. */
fun toDataModel(resource: CouponResource): Coupon = with(resource) {
    Coupon(
        id = id,
        couponBrandId = couponBrandId,
        couponCategoryId = couponCategoryId,
        slotId = slotId,
        couponType = couponType,
        isFreeVisible = isFreeVisible,
        isFreeAvailable = isFreeAvailable,
        isTrialVisible = isTrialVisible,
        isTrialAvailable = isTrialAvailable,
        isPremiumVisible = isPremiumVisible,
        isPremiumAvailable = isPremiumAvailable,
        displayOrder = displayOrder,
        name = name,
        featuredName = featuredName,
        discountValue = discountValue,
        discountUnitType = discountUnitType,
        description = description,
        presentingCondition = presentingCondition,
        usingCondition = usingCondition,
        pickCondition = pickCondition,
        pickPresentingCondition = pickPresentingCondition,
        coverImage = coverImage,
        coverImageUrl = coverImageUrl,
        distributionImage = distributionImage,
        distributionImageUrl = distributionImageUrl,
        releaseStartDatetime = releaseStartDatetime,
        releaseEndDatetime = releaseEndDatetime,
        releaseNote = releaseNote,
        inPreRelease = inPreRelease,
        hasPreRelease = hasPreRelease,
        preReleaseStartDatetime = preReleaseStartDatetime.toDateTimeFromRecord(),
        externalGuideTextAndroid = externalGuideTextAndroid,
        externalButtonTextAndroid = externalButtonTextAndroid,
        externalButtonLinkAndroid = externalButtonLinkAndroid,
        externalReleaseDatetimeInfo = externalReleaseDatetimeInfo,
        upperLimitUse = upperLimitUse,
        timeLimitMinutes = timeLimitMinutes,
        couponBrand = couponBrand.let {
            CouponBrand(it.id, it.name, it.companyName, it.description, it.link, it.logoImage, it.logoImageUrl)
        },
        couponLabel = couponLabel?.let { CouponLabel(it.id, it.name, it.color) },
    )
}
