/*
 * Supplies a scope whose single given function is a clone member of the containing class;
 * createCloneFunctions builds a new descriptor for it on each call.
 */
package app.builtins.provider;

import java.util.List;

import kotlin.collections.b0_2;

import descriptorimpl.ClassDescriptorBase;
import descriptorimpl.FunctionDescriptorImpl;
import descriptors.Modality;
import descriptors.SourceElement;
import descriptors.Visibilities;
import listutil.ListFactory;
import names.Name;
import resolve.DescriptorUtils;
import scopes.GivenFunctionsScope;
import storage.StorageManager;

public final class CloneableDescriptor extends GivenFunctionsScope {
    public static final Name CLONE_NAME = Name.identifier("clone");

    public CloneableDescriptor(StorageManager storageManager, ClassDescriptorBase containingClass) {
        super(storageManager, containingClass);
    }

    @Override
    public final List createCloneFunctions() {
        FunctionDescriptorImpl function = FunctionDescriptorImpl.create(this.containingClass, CLONE_NAME, 1, SourceElement.NO_SOURCE);
        // The clone function takes the class's own receiver and returns the built-ins Any type. It
        // is OPEN so subclasses may override it, and PROTECTED.
        function.initialize(null, this.containingClass.thisAsReceiver(), b0_2.a, b0_2.a, b0_2.a, DescriptorUtils.getBuiltIns(this.containingClass).getAnyType(), Modality.OPEN, Visibilities.PROTECTED);
        return ListFactory.listOf(function);
    }
}
