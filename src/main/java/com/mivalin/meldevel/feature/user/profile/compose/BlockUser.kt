/*
 * Tracking event sent after blocking a user, carrying that user's id.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import com.mivalin.meldevel.domain.model.user.User

data class BlockUser(val userId: User.Id): ProfileNavigationHandler
