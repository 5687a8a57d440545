package analytics;

import com.mivalin.meldevel.domain.model.mamaripoint.MamariPoint;

public final class MamariPointAttribute implements NumberAttribute {
    public final Integer value;

    public MamariPointAttribute(Data data) {
        MamariPoint mamariPoint = data.user != null ?
                data.user.mamariPoint :
                null;

        // Negative point balances become null; zero is kept as a real value.
        this.value = mamariPoint != null && mamariPoint.value >= 0 ? Integer.valueOf(mamariPoint.value) : null;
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
