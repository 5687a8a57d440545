/*
 * Declares a FileProvider subclass that adds no behavior of its own.
 */
package com.mivalin.meldevel.util

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.FileProvider

@StabilityInferred(parameters = 0)
class MediaFileProvider : FileProvider()
