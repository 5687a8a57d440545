package com.mivalin.meldevel.util

import android.os.Bundle

/**
 * Something that holds a Bundle of saved state for its screen.
 */
interface BundleProvider {
    fun getBundle(): Bundle
}
