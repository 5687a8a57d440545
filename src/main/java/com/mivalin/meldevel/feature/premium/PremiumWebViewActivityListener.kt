package com.mivalin.meldevel.feature.premium

/**
 * What an activity hosting PremiumSubscribeWebViewFragment implements; the fragment refuses any
 * other host on attach (PremiumSubscribeWebViewActivity is the one host).
 */
interface PremiumWebViewActivityListener
