/*
 * Zero-argument callback that returns the result of IndicationKt.a for kind 0 and of
 * OverscrollConfiguration_androidKt.a for any other kind.
 */
package androidx.compose.foundation;

public final class z implements yl.a_2 {
    public final int a;

    public z(int i) {
        this.a = i;
    }

    @Override
    public Object invoke() {

        switch (a) {
            case 0: {
                return IndicationKt.a();
            }
            default: {
                return OverscrollConfiguration_androidKt.a();
            }
        }
    }

}
