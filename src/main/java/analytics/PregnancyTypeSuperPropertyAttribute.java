package analytics;

import com.mivalin.meldevel.domain.model.user.User;
import kotlin.NoWhenBranchMatchedException;

/**
 * Reports the pregnancy id for switch-map indexes 2 through 7, and null for index 1 or no
 * pregnancy.
 */
public final class PregnancyTypeSuperPropertyAttribute implements MixpanelSuperAttribute {
    public final Integer value;

    public PregnancyTypeSuperPropertyAttribute(Sources data) {
        User.Pregnancy p = data.user != null ? data.user.getPregnancy() : null;
        // A new Pregnancy constant needs an index here, or construction throws
        // NoWhenBranchMatchedException.
        // The when-mapping index of each constant is its ordinal + 1 (Invalid 1 ... Unprotected 7).
        switch (p == null ? -1 : p.ordinal() + 1) {
            case 2: case 3: case 4: case 5: case 6: case 7:
                value = p.getId();
                break;
            case -1: case 1:
                value = null;
                break;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public String getKey() {
        return "PregnancyType";
    }

    @Override
    public Object getNumber() {
        return value;
    }

    @Override
    public boolean isOptional() {
        return false;
    }
}
