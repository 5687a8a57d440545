package app.model3;

import java.io.Serializable;

/**
 * 違反報告対象
 */
public abstract class ViolationTarget implements Serializable {
    /**
     * 違反報告URL
     *
     * @return 違反報告URL
     */
    public abstract String getViolationUrl();
}
