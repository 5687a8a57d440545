/*
 * Wraps one DeclarationDescriptorImpl in a final field fixed at construction.
 */
package app.builtins.provider;

import descriptorimpl.DeclarationDescriptorImpl;

public final class DescriptorHolder {
    public final DeclarationDescriptorImpl descriptor;

    public DescriptorHolder(DeclarationDescriptorImpl descriptor) {
        this.descriptor = descriptor;
    }
}
