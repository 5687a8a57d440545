/*
 * Binds a receiver to a kind code; invoke() returns ComposerImpl.d or ComposerImpl.b for kinds 0
 * and 1, which need a ComposerImpl, and Recomposer.e for any other kind, which needs a Recomposer.
 */
package androidx.compose.runtime;

public final class c implements yl.a_2 {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    public final Object b;

    public c(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return ComposerImpl.d((ComposerImpl) target) ;
            case 1:
                return ComposerImpl.b((ComposerImpl) target) ;
            default:
                return Recomposer.e((Recomposer) target) ;
        }
    }
}
