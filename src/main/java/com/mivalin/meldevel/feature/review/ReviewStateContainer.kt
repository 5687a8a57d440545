/*
 * Carries a stateSource string in a module-internal SharedHelpers subclass.
 */
package com.mivalin.meldevel.feature.review

import app.compat.SharedHelpers

internal class ReviewStateContainer(
    val stateSource: String,
) : SharedHelpers()
