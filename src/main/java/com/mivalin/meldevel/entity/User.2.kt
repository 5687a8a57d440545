package com.mivalin.meldevel.entity

import app.base.core.model.BillingStatus
import app.base.core.model.PregnancyType
import app.base.core.util.DateUtils
import app.ext.common.AdUtils
import java.util.Date

val User.isBeginner: Boolean
    get() = isDaySeven

val User.isPremium: Boolean
    get() = billingStatus != BillingStatus.FREE

/** 無料ユーザでユーザ登録から7日間の場合は広告非表示 */
val User.isVisibleAd: Boolean
    get() = billingStatus == BillingStatus.FREE && !isDaySeven

val User.isDesirousAndNoChildren: Boolean
    get() = isDesirous && children.isEmpty()

val User.isRegistrationWithin24Hours: Boolean
    get() {
        val current = Date().time
        // 86400000 ms = 24 × 60 × 60 × 1000, one day after created.
        val limit = created.time + 86400000
        // Inclusive: a check exactly at the limit still counts.
        return current <= limit
    }

/**
 * 604800000 ms = 7 × 86400000, the same offset isDaySeven uses.
 */
val User.isVisibleSneakPeek: Boolean
    get() = Date().time <= created.time + 604800000

val User.isDesirous: Boolean
    get() = pregnancyType == PregnancyType.DESIROUS

private val User.isDaySeven: Boolean
    get() {
        val sevenDaysAfter = Date(created.time + 604800000)
        return DateUtils.dateRange.isWithin(created, sevenDaysAfter)
    }

val User.isVisibleArticlePickup: Boolean
    get() {
        // Youngest child (latest birthday)
        val child = children.maxByOrNull { it.birthday }
        // No children yields null and so false; otherwise only the youngest child decides.
        return child != null && AdUtils.ageInDays(child.birthday) <= 731
    }
