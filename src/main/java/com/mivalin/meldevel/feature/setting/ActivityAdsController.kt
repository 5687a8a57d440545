package com.mivalin.meldevel.feature.setting

import android.app.Activity
import com.amazon.device.ads.r

/**
 * Keeps the given activity. All other behaviour comes from the superclass r.
 */
class ActivityAdsController(val activity: Activity) : r()
