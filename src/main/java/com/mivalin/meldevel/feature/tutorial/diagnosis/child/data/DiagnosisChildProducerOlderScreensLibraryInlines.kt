// Kinds 8 and 28 of com.mivalin.meldevel.feature.tutorial.diagnosis.child.data.DiagnosisChildProducer, which nothing in
// the app builds: 8 reads BirthdayDialogFragment's "ARGS_TYPE" argument as a UserBirthdayAddDialogType, 28 builds an
// AuIdManager from a SharedDeviceIdentifierProviderImpl_Factory's providers. Both types stand nowhere in the tree.
// Kept here as the class stood, renamed, out of the build, so that the kinds can come back with their screens.
// sources.txt leaves this file out of the build.
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data

import com.mivalin.meldevel.feature.user.BirthdayDialogFragment
import com.mivalin.meldevel.feature.user.UserBirthdayAddDialogType
import com.mivalin.meldevel.util.AuIdManager
import com.mivalin.meldevel.util.SharedDeviceIdentifierProviderImpl_Factory

class DiagnosisChildProducerOlderScreens(
    val target: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            8 -> {
                val fragment = target as BirthdayDialogFragment
                // When "ARGS_TYPE" is absent, the value is null and the non-null cast throws.
                fragment.requireArguments().getSerializable("ARGS_TYPE") as UserBirthdayAddDialogType
            }
            28 -> {
                val holder = target as SharedDeviceIdentifierProviderImpl_Factory
                // The factory's provider fields are passed through as they are, not resolved to
                // values first.
                AuIdManager(
                    tracker = holder.analyticsTrackerProvider,
                    auIdRepository = holder.auIdRepositoryProvider,
                    pointRewardRepository = holder.pointRewardRepositoryProvider,
                )
            }
            else -> null
        }
    }
}
