/*
 * Lazily supplies one of two values, chosen by kind. Kind 0 gives annotations holding a
 * deprecation notice at level WARNING with an empty second argument. Any other kind gives the Any
 * type from the owner module's built-ins.
 */
package app.builtins.provider;

import java.util.List;

import annotations.AnnotationsList;
import annotations.DeprecationAnnotations;
import annotations.EmptyAnnotations;
import functions.Function0;
import listutil.ListFactory;

public final class DeprecatedWarningSupplier implements Function0 {
    public final int kind;
    public final DescriptorOwner owner;

    public DeprecatedWarningSupplier(DescriptorOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DescriptorOwner owner = this.owner;
        // Both branches read owner.module.builtIns, so the owner's module must be set by the time
        // invoke runs.
        switch (kind) {
            case 0: {
                List list = ListFactory.listOf(DeprecationAnnotations.create(owner.module.builtIns,
                        "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                        "", "WARNING"));
                // An empty list maps to the shared EmptyAnnotations instance rather than being
                // wrapped.
                return list.isEmpty() ? EmptyAnnotations.INSTANCE : new AnnotationsList(list, 0);
            }
            default:
                return owner.module.builtIns.getAnyType();
        }
    }
}
