/*
 * Stores ten arguments of one call so it can be replayed as a (Composer, Int) function; kind 0
 * forwards to BasicTooltipKt.a and any other kind to BasicTooltip_androidKt.a, with identical
 * arguments plus the unboxed incoming int.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function2;

public final class l_2 implements Function2 {
    public final int $changed;
    public final int $default;
    public final Function2 action;
    public final BasicTooltipState arg0;
    public final Function2 arg1;
    public final PopupPositionProvider arg3;
    public final Modifier arg4;
    public final boolean enabled;
    public final int kind;
    public final boolean visible;

    /**
     * Field names do not follow parameter order: the provider lands in arg3, the first Function2
     * in arg1, the state in arg0 and the Modifier in arg4; invoke reads them back in constructor
     * order, so the targets see the original sequence.
     */
    public l_2(PopupPositionProvider popupPositionProvider, Function2 function2, BasicTooltipState basicTooltipState, Modifier modifier, boolean z, boolean z2, Function2 function22, int i, int i2, int i3) {
        this.kind = i3;
        this.arg3 = popupPositionProvider;
        this.arg1 = function2;
        this.arg0 = basicTooltipState;
        this.arg4 = modifier;
        this.visible = z;
        this.enabled = z2;
        this.action = function22;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException for a null second argument before either
                // target runs.
                int intValue = (Integer) obj2;
                return BasicTooltipKt.a(this.arg3, this.arg1, this.arg0, this.arg4, this.visible, this.enabled, this.action, this.$changed, this.$default, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return BasicTooltip_androidKt.a(this.arg3, this.arg1, this.arg0, this.arg4, this.visible, this.enabled, this.action, this.$changed, this.$default, composer2, intValue2);
        }
    }
}
