/*
 * Applies values from MainActivity's flows either to bottom navigation badges or to the question
 * screen's floating button, picked by the collector's fixed kind. Each emit casts the value to the
 * type its kind expects, so a collector must only be attached to a flow of that type. Badge
 * updates look up the tab's menu position, create the badge if needed, and skip tabs whose
 * position is negative.
 */
package com.mivalin.meldevel.feature.main

import app.circle.model.BadgeUpdate
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.entity.QuestionTopTab
import kotlinx.coroutines.flow.FlowCollector
import app.model3.BottomNavTab

/**
 * Collector for [MainActivity]'s flows. [kind] selects the circle badge (0), the article
 * badge (1), the partner campaign badge (2) or the question tab's floating button (any other).
 */
class MainTabStateCollector(
    val activity: MainActivity,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A value of any other type throws ClassCastException here, and the same holds in
                // every branch.
                val update = value as BadgeUpdate
                applyCircleBadge(update)
            }

            1 -> {
                val visible = value as Boolean
                applyArticleBadge(visible)
            }

            2 -> {
                val visible = value as Boolean
                applyCampaignBadge(visible)
            }

            else -> {
                val tab = value as QuestionTopTab
                when (tab) {
                    // The three question-list tabs share the add-question label. The listener's
                    // second argument is 0 for them and 1 for chat.
                    QuestionTopTab.Discovery, QuestionTopTab.Unanswered,
                    QuestionTopTab.Region -> {
                        activity.binding.fab.setText(R.string.add_question)
                        activity.binding.fab.setOnClickListener(ReferrerClickListener(activity, 0))
                    }

                    QuestionTopTab.Chat -> {
                        activity.binding.fab.setText(R.string.add_chat)
                        activity.binding.fab.setOnClickListener(ReferrerClickListener(activity, 1))
                    }
                }
            }
        }
    }

    private fun applyCircleBadge(update: BadgeUpdate) {
        val position = BottomNavTab.Circle.order()
        if (position >= 0) {
            val binding = activity.binding
            val menuItem = binding.bottomNavigation.menu.getItem(position)
            val badgeDrawable = binding.bottomNavigation.getOrCreateBadge(menuItem.itemId)
            // A count or a dot forces the badge visible, and otherwise the visible flag alone
            // decides. Example: hasCount with count -3 shows a badge numbered 0.
            if (update.hasCount || update.isDot) {
                if (update.hasCount) badgeDrawable.number = maxOf(0, update.count) else badgeDrawable.clearNumber()
                badgeDrawable.isVisible = true
            } else {
                badgeDrawable.clearNumber()
                badgeDrawable.isVisible = update.visible
            }
        }
    }

    /**
     * This only toggles visibility and never touches any number on the badge.
     */
    private fun applyArticleBadge(visible: Boolean) {
        val articlePosition = BottomNavTab.Article.order()
        if (articlePosition >= 0) {
            val binding = activity.binding
            val menuItem = binding.bottomNavigation.menu.getItem(articlePosition)
            binding.bottomNavigation.getOrCreateBadge(menuItem.itemId).isVisible = visible
        }
    }

    private fun applyCampaignBadge(visible: Boolean) {
        val campaignPosition = BottomNavTab.PartnerCampaign.order()
        if (campaignPosition >= 0) {
            val binding = activity.binding
            val menuItem = binding.bottomNavigation.menu.getItem(campaignPosition)
            binding.bottomNavigation.getOrCreateBadge(menuItem.itemId).isVisible = visible
        }
    }
}
