package com.mivalin.meldevel.domain.model.user

/** A user as the short resource gives it (mapper.toUserSummary): the domain User with only its public fields set. */
typealias UserSummary = User
