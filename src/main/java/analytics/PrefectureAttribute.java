/*
 * Reads the user's prefecture id once, in the constructor, and exposes it under "PrefectureId": as
 * an Integer from the value and object getters and as its decimal text from the text getter. A
 * null at any step through user, region and prefecture, or an invalid prefecture, leaves every
 * field null.
 */
package analytics;

import com.mivalin.meldevel.domain.model.region.Prefecture;
import com.mivalin.meldevel.domain.model.region.Region;
import com.mivalin.meldevel.domain.model.user.User;

public final class PrefectureAttribute implements MixpanelProfileAttribute<Integer>, ReproAttribute<Integer>, KarteAttribute<String> {

    /**
     * Always equal to idValue; backs getValue while idValue backs getObject.
     */
    public final Integer id;

    public final Integer idValue;

    public final String idString;

    public PrefectureAttribute(Sources deps) {
        User user = deps.user;
        Region region = user != null ? user.getRegion() : null;
        Prefecture prefecture = region != null ? region.getPrefecture() : null;
        Integer prefectureValue = null;
        if (prefecture != null && (!prefecture.isInvalid())) {
            prefectureValue = prefecture.getId().getValue();
        }
        // All three fields are set together, so prefecture 13 gives 13, 13 and "13".
        if (prefectureValue != null) {
            id = prefectureValue;
            idValue = prefectureValue;
            idString = prefectureValue.toString();
        } else {
            id = null;
            idValue = null;
            idString = null;
        }
    }

    @Override
    public final Integer getValue() {
        return id;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final String getText() {
        return idString;
    }

    @Override
    public final Integer getObject() {
        return idValue;
    }

    @Override
    public final String getKey() {
        return "PrefectureId";
    }

}
