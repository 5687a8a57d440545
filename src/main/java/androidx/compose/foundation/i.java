/*
 * Binds a BasicTooltipState and a CoroutineScope into a no-argument function that calls
 * BasicTooltipKt.g or BasicTooltipKt.e with both; the constructor used fixes which one.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class i implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final BasicTooltipState state;

    /**
     * Taking the state first selects kind 1, so invoke calls e(state, scope).
     */
    public i(BasicTooltipState basicTooltipState, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.state = basicTooltipState;
        this.scope = coroutineScope;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                return BasicTooltipKt.g(this.state, coroutineScope);
            default:
                return BasicTooltipKt.e(this.state, this.scope);
        }
    }

    /**
     * Taking the scope first selects kind 0, so invoke calls g(state, scope).
     */
    public i(CoroutineScope coroutineScope, BasicTooltipState basicTooltipState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.state = basicTooltipState;
    }
}
