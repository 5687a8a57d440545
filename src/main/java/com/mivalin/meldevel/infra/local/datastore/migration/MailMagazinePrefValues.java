/*
 * Immutable wrapper around one boolean, subscribed. equals and hashCode depend only on that
 * boolean, and toString prints it under the label didSubscribeMailMagazine.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;


public final class MailMagazinePrefValues {
    public final boolean subscribed;

    public final boolean component1() {
        return this.subscribed;
    }

    public MailMagazinePrefValues(boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailMagazinePrefValues)) {
            return false;
        }

        MailMagazinePrefValues mailMagazinePrefValues = (MailMagazinePrefValues) o;

        return subscribed == mailMagazinePrefValues.subscribed;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states hash
        // differently, in line with equals.
        return Boolean.hashCode(subscribed);
    }

    @Override
    public final String toString() {
        return "PrefValues(didSubscribeMailMagazine=" + subscribed + ")";
    }
}
