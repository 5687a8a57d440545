/*
 * Profile navigation event carrying only the id of the user it concerns.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import com.mivalin.meldevel.domain.model.user.User

data class UnblockUser(val userId: User.Id) : ProfileNavigationHandler
