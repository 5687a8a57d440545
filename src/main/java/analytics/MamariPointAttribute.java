/*
 * Reports the user's MamariPoint count as a number keyed MamariPoint.
 */
package analytics;


public final class MamariPointAttribute implements MixpanelSuperAttribute {
    public final Integer value;

    public MamariPointAttribute(Sources data) {
        Integer mamariPoint = data.user != null ?
                data.user.getMamariPoint() :
                null;

        // Negative counts become null while zero is kept, so only non-negative points are
        // reported.
        this.value = mamariPoint != null && mamariPoint >= 0 ? mamariPoint : null;
    }

    @Override
    public String getKey() {
        return "MamariPoint";
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public Object getNumber() {
        return value;
    }
}
