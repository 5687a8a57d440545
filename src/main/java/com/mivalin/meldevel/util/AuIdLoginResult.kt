package com.mivalin.meldevel.util

/**
 * au IDログインの結果
 * @property code 結果コード
 * @property description 結果の説明
 */
data class AuIdLoginResult(
    val code: Int,
    val description: String,
) {
    companion object {
        /**
         * Code 0 with an empty description; emitted after refresh-token authentication starts.
         */
        val EMPTY = AuIdLoginResult(0, "")
    }
}
