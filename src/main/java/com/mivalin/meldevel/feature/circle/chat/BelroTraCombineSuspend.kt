package com.mivalin.meldevel.feature.circle.chat

// 二つ目のマップはキーだけをリストにして渡す
val combineBelroTraUiState: suspend (BelroTraUiStateSendingInfo, Boolean, Map<*, *>, Map<*, *>, Set<*>) -> BelroTraUiState =
    { sendingInfo, flag, map, otherMap, set ->
        BelroTraUiState(sendingInfo, flag, map, otherMap.keys.toList(), set)
    }
