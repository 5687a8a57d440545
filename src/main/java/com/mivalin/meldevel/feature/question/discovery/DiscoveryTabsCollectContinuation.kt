package com.mivalin.meldevel.feature.question.discovery

// Collects the tab configuration and updates the UI state on every change.
suspend fun collectDiscoveryTabs(vm: QuestionDiscoveryViewModel) = vm.configFlow.collect(DiscoveryTabsCollector(vm.eventsState))
