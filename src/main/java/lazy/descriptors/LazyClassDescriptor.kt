/*
 * Describes a class whose type is computed only on first access, through a LazyValue over the
 * context's storage provider; source and outerClass come from the qualifier group when one is
 * given, otherwise NONE and null.
 */
package lazy.descriptors

import arguments.AnnotationArgument
import descriptor.ClassDescriptor
import kotlin.collections.c0_2
import kotlin.collections.u
import messaging.getValue
import model.ClassQualifierGroup
import names.QualifiedName
import resolve.ResolverContext
import sources.SourceInfo
import storage.LazyValue
import storage.LockingStorageProvider
import types.SimpleResolvedType

open class LazyClassDescriptor(
    c: ResolverContext,
    qualifierGroup: ClassQualifierGroup?,
    final override val fqName: QualifiedName
) : ClassDescriptor
{
    final override val source: SourceInfo =
        if (qualifierGroup != null) c.components.sourceFactory.sourceFor(qualifierGroup)
        else SourceInfo.NONE

    // The storage provider is cast with `as`, so any provider that is not a LockingStorageProvider
    // makes construction throw ClassCastException.
    final override val type: SimpleResolvedType by LazyValue(
        c.components.storage as LockingStorageProvider,
        TypeComputation(0, c, this)
    )

    val outerClass: AnnotationArgument? =
        if (qualifierGroup != null) u.z0(qualifierGroup.arguments()) as AnnotationArgument?
        else null

    override val allValueArguments: Map<*, *>
        get() = c0_2.a
}
