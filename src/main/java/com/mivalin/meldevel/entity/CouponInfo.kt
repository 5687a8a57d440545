package com.mivalin.meldevel.entity

import java.util.Date

/**
 * クーポン表示状態
 * @param listShowedLatestDate クーポンを一覧表示した最終日
 * @param popupShowedLatestDate クーポンをポップアップ表示した最終日
 */
data class CouponInfo(
    val listShowedLatestDate: Date,
    val popupShowedLatestDate: Date,
)
