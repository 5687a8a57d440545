/*
 * Holds one HTTP header as an immutable name/value pair. Equality and hashing use both fields, and
 * a null field counts as a value of its own.
 */
package com.sybedor.synapse.kddi.android.library.http;

import com.mivalin.meldevel.feature.home.compose.ToStringHelper;

public class Header {
    private final String mName;
    private final String mValue;

    public Header(String name, String value) {
        mName = name;
        mValue = value;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Header header = (Header) o;

        // Two null names are equal, but a null name never equals a non-null one; the value check
        // on the next line follows the same rule.
        if (mName != null ? !mName.equals(header.mName) : header.mName != null) return false;
        if (mValue != null ? !mValue.equals(header.mValue) : header.mValue != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field adds 0, so a Header with a null name and a null value hashes to 0.
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mValue != null ? mValue.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Gives ToStringHelper the builder holding the name part, the value and the closing text,
        // and lets it produce the final string.
        return ToStringHelper.buildString(new StringBuilder("Header{mName='").append(mName).append("', mValue='"), mValue, "'}");
    }
}
