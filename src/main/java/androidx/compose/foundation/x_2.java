/*
 * Packs the arguments of one of two composable calls into a two-argument callback that receives
 * the Composer and an Integer. Both kinds share the modifier, the alpha value and the two flag
 * fields. The five generic slots f to j hold kind-specific values, which invoke casts back by
 * position.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.mivalin.meldevel.domain.model.child.Children;
import com.mivalin.meldevel.domain.model.user.User;
import com.mivalin.meldevel.feature.user.UserComposeKt;

/**
 * Draws either an image (kind 0) or a user icon with name and children (kind 1).
 */
public final class x_2 implements yl.n {
    public final Modifier b;
    public final float c;

    /**
     * Both constructors reuse these slots: for kind 0, f to j hold the painter, description,
     * alignment, scale and color filter; for kind 1, they hold the icon, name, callback, children
     * and callback.
     */
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;

    public final int d;
    public final int e;

    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 as kind 1.
     */
    public final int a;

    public x_2(Painter painter, String s, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int defaults) {
        this.a = 0;
        this.f = painter;
        this.g = s;
        this.b = modifier;
        this.h = alignment;
        this.i = contentScale;
        this.c = alpha;
        this.j = colorFilter;
        this.d = changed;
        this.e = defaults;
    }

    public x_2(Modifier modifier, float alpha, User.Icon icon, User.Name name, yl.n function2, Children children, yl.a_2 function0, int changed, int defaults) {

        a = 1;
        this.b = modifier;
        this.c = alpha;

        this.f = icon;
        this.g = name;
        this.h = function2;
        this.i = children;
        this.j = function0;

        d = changed;
        e = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {

        switch (a) {
            case 0: {
                return ImageKt.b((Painter) f, (String) g, b, (Alignment) h, (ContentScale) i, c, (ColorFilter) j, d, e, (Composer) p1, (Integer) p2);
            }
            default: {
                // Only the changed flags get their lowest bit set; the defaults mask e is passed
                // unchanged, and the incoming Integer is not used.
                UserComposeKt.UserIconNameChildren(b, c, (User.Icon) f, (User.Name) g, (yl.n) h,
                        (Children) i, (yl.a_2) j, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(d | 1), e);
                return ll.g0_2.a;
            }
        }
    }

}
