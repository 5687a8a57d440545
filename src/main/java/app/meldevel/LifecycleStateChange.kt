/*
 * Data class under Dimens that wraps an optional NoOpAction lifecycle state.
 */
package app.meldevel

/**
 * ライフサイクル変化
 */
data class LifecycleStateChange(
    val lifecycleState: NoOpAction?,
) : Dimens() {
    override fun toString(): String = "OnLifecycleStateChange(lifecycleState=$lifecycleState)"
}
