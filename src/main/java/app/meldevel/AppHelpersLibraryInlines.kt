// R8 merged these members into app.meldevel.AppHelpers: kotlin-reflect's property/field accessor builders and
// internal-name lookup, a lambda-invoke helper, the LINE mediation rewarded-adapter factory, and two copies of the
// circle mappers (their one home is util/BelroTraResourceMapping and util/CircleResourceMapping). Nothing in the app
// calls them. Kept here, out of the build, as they were.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package app.meldevel

import app.circle.model.BelroTra
import app.circle.model.BelroTraAuthor
import app.circle.model.BelroTraParentMessageInfo
import app.circle.model.BelroTraReaction
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleEntity
import app.circle.model.CircleId
import app.network.resource.BelroTraResource
import app.network.resource.CircleResource
import app.util2.AppUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration
import im.g1_2
import im.q1_2
import im.w1_2
import im.y1
import io.w0_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.NoSuchElementException

/**
 * Every function sits in the companion and none reads or writes shared state, so callers reach
 * them through the class name without an instance.
 */
internal abstract class AppHelpersLibraryInlines {
    companion object {
        /** JVMプロパティアクセサ生成 */
        fun createPropertyAccessor(accessor: g1_2, isGetter: Boolean): jm.g_2 {
            // When the check on the property's i value passes, the fixed caller jm.a0_2.a is
            // returned at once, and no derived property or JVM member is looked up.
            if (im.f0_2.a.e(accessor.p().i)) {
                return jm.a0_2.a
            }

            // The runtime kind of derivedProperty picks the branch below. Each branch resolves
            // either a Method or a Field, and any other kind ends in cf.l_2 being thrown.
            val derivedProperty = w1_2.b(accessor.p().g())

            val caller: jm.g_2 = when (derivedProperty) {
                is im.n -> {
                    val nameResolver = derivedProperty.q_2
                    val signature = derivedProperty.p_2
                    var accessorMethod: Method? = null
                    // Getters use the signature's m() entry and setters its n() entry, each only
                    // when the matching r() or s() test passes. Otherwise methodSignature is null,
                    // no method is looked up, and control falls through to the field path.
                    val methodSignature: pn.c? = if (isGetter) {
                        if (signature.r()) signature.m() else null
                    } else if (signature.s()) {
                        signature.n()
                    } else {
                        null
                    }
                    if (methodSignature != null) {
                        // The name and descriptor strings are resolved through nameResolver before
                        // the container lookup. A null result from the lookup also sends control
                        // to the field path.
                        accessorMethod = accessor.p().g.f(nameResolver.getString(methodSignature.i()), nameResolver.getString(methodSignature.h()))
                    }
                    val fieldAccessor = if (accessorMethod == null) {
                        // A property that passes the tn.g_2.e test and has visibility om.n.d is
                        // read through a field found on the type returned by e_3(). If no such
                        // field exists, q1_2 is thrown and the backing field is never tried.
                        if (tn.g_2.e(accessor.p().g()) && accessor.p().g().visibility == om.n.d) {
                            val inlineClass = c3.a_2.T(accessor.p().g().e_3())
                                ?: throw q1_2("Underlying property of inline class ${accessor.p()} should have a field")
                            val getField = c3.a_2.y(inlineClass, accessor.p().g())
                            // Here and in every later branch, accessor.n() chooses between the two
                            // caller shapes. When it is true, the value from getPropertyDefault is
                            // passed to the caller.
                            if (accessor.n()) {
                                jm.x_2(getField, getPropertyDefault(accessor))
                            } else {
                                jm.y(getField, c3.a_2.F(getField.declaringClass))
                            }
                        } else {
                            // The backing field is taken from the property's k value cast to ll.j.
                            // A null field ends in q1_2, with a message that names the property.
                            val field = (accessor.p().k as ll.j).value as Field?
                                ?: throw q1_2("No accessors or field is found for property ${accessor.p()}")
                            createFieldAccessor(accessor, isGetter, field)
                        }
                    } else if (!Modifier.isStatic(accessorMethod.modifiers)) {
                        if (accessor.n()) jm.r(accessorMethod, getPropertyDefault(accessor)) else jm.v(accessorMethod)
                    } else if (accessor.p().g().annotations.i(y1.a)) {
                        if (accessor.n()) jm.s_2(accessorMethod, false, 4) else jm.v(accessorMethod, true, 4, 1)
                    } else {
                        if (accessor.n()) jm.t(accessorMethod, false, getPropertyDefault(accessor)) else jm.v(accessorMethod, false, 6, 2)
                    }
                    fieldAccessor
                }
                is im.l_2 -> {
                    createFieldAccessor(accessor, isGetter, derivedProperty.n)
                }
                is im.m -> {
                    val sourceMethod: Method = if (isGetter) {
                        derivedProperty.n
                    } else {
                        derivedProperty.o
                            ?: throw q1_2("No source found for setter of Java method property: ${derivedProperty.n}")
                    }
                    if (accessor.n()) jm.r(sourceMethod, getPropertyDefault(accessor)) else jm.v(sourceMethod)
                }
                is im.o -> {
                    val kotlinMember: im.k_2 = if (isGetter) {
                        derivedProperty.n
                    } else {
                        derivedProperty.o
                            ?: throw q1_2("No setter found for property ${accessor.p()}")
                    }
                    val container = accessor.p().g
                    val memberSignature = kotlinMember.s
                    // In this branch the method is looked up on the container by the member
                    // signature's g and h strings. A missing method throws q1_2 instead of falling
                    // back to a field.
                    val getterMethod = container.f(memberSignature.g, memberSignature.h)
                        ?: throw q1_2("No accessor found for property ${accessor.p()}")
                    Modifier.isStatic(getterMethod.modifiers)
                    // このケースはラップせずにそのまま返す
                    return if (accessor.n()) jm.r(getterMethod, getPropertyDefault(accessor)) else jm.v(getterMethod)
                }
                else -> throw cf.l_2()
            }
            // Every branch except im.o reaches this line, where the chosen caller is passed to
            // c3.a_2.u together with accessor.o() and false.
            return c3.a_2.u(caller, accessor.o(), false)
        }

        /** JVMフィールドアクセサ生成 */
        fun createFieldAccessor(accessor: g1_2, isGetter: Boolean, field: Field): jm.w {
            val descriptor = accessor.p().g()
            // Below, isCompanionField holds when containing passes tn.e_2.l and its owner is
            // neither an interface nor an annotation class, or when the descriptor is a go.s_2
            // whose B passes qn.g_2.d.
            val containing = descriptor.e_3()
            // コンパニオンのフィールドで外側がインターフェース/アノテーション以外の場合は静的扱いしない
            val isCompanionField = tn.e_2.l(containing) && containing.e_3().let { owner ->
                (!tn.e_2.m(owner, om.f.INTERFACE) && !tn.e_2.m(owner, om.f.ANNOTATION_CLASS))
                        || (descriptor is go.s_2 && qn.g_2.d(descriptor.B))
            }
            // The static callers are reached only when isCompanionField is false and the field
            // itself is static. Companion fields and instance fields both use the callers at the
            // end of the function.
            if (!isCompanionField) {
                if (Modifier.isStatic(field.modifiers)) {
                    // Static fields on a y1.a-annotated property use flag 1 when accessor.n() is
                    // false. Other static fields use flag 2, and the final instance path uses flag
                    // 0.
                    if (accessor.p().g().annotations.i(y1.a)) {
                        return if (isGetter) {
                            if (accessor.n()) jm.k_2(field, false) else jm.l_2(field, true, 1)
                        } else {
                            if (accessor.n()) jm.o(field, isNonNullType(accessor), false) else jm.p(field, isNonNullType(accessor), true, 1)
                        }
                    }
                    // Non-annotated static fields ignore accessor.n() and never pass
                    // getPropertyDefault. Setters still receive isNonNullType(accessor).
                    return if (isGetter) {
                        jm.l_2(field, false, 2)
                    } else {
                        jm.p(field, isNonNullType(accessor), false, 2)
                    }
                }
            }
            return if (isGetter) {
                if (accessor.n()) jm.j(field, getPropertyDefault(accessor)) else jm.l_2(field, true, 0)
            } else {
                if (accessor.n()) jm.n(field, isNonNullType(accessor), getPropertyDefault(accessor)) else jm.p(field, isNonNullType(accessor), true, 0)
            }
        }

        /** Null非許可型判定 */
        fun isNonNullType(accessor: g1_2): Boolean = !w0_2.e(accessor.p().g().type)

        /** アクセサ生成用の引数値を取得 */
        fun getPropertyDefault(accessor: g1_2): Any? {
            // Combines the property's j value with its descriptor g() through c3.a_2.r. Every
            // branch above where accessor.n() is true calls this function.
            val property = accessor.p()
            return c3.a_2.r(property.j, property.g())
        }

        /** ラムダ呼び出し */
        fun invokeLambda(lazyValue: ho.l_2, p: fm.w): Any? = lazyValue.invoke()

        /** チャットメッセージモデル変換 */
        fun toBelroTra(resource: BelroTraResource, threadInfo: BelroTraThreadInfo): BelroTra {
            // circleId and threadId are used as they are. Only messageId is wrapped in CircleId.
            val circleId = resource.circleId
            val messageId = CircleId(resource.messageId)
            val threadId = resource.threadId
            val content = resource.content
            val contentType = resource.contentType
            // Every timestamp in the result, including those of the authors and reactions, is
            // converted through AppUtils.toDateTimeFromRecord.
            val created = AppUtils.toDateTimeFromRecord(resource.created)
            val modified = AppUtils.toDateTimeFromRecord(resource.modified)
            val deletedType = resource.deletedType
            // parentMessageInfo stays null when the resource has none. Otherwise the parent's
            // messageId becomes odId and its user becomes a nested author.
            val parentMessageInfo = resource.parentMessageInfo?.let { pm ->
                BelroTraParentMessageInfo(
                    contentType = pm.contentType,
                    content = pm.content,
                    odId = pm.messageId,
                    deletedType = pm.deletedType,
                    author = pm.user.let { u ->
                        BelroTraAuthor(
                            id = u.getId(),
                            name = u.getName(),
                            description = u.getDescription(),
                            imageFileName = u.getImage(),
                            imagePublicUrl = u.getImageUrl(),
                            created = AppUtils.toDateTimeFromRecord(u.getCreated())
                        )
                    }
                )
            }
            // The author fields are copied one to one from resource.user. getImage fills
            // imageFileName and getImageUrl fills imagePublicUrl.
            val author = BelroTraAuthor(
                id = resource.user.getId(),
                name = resource.user.getName(),
                description = resource.user.getDescription(),
                imageFileName = resource.user.getImage(),
                imagePublicUrl = resource.user.getImageUrl(),
                created = AppUtils.toDateTimeFromRecord(resource.user.getCreated())
            )
            // Each reaction gets id 0L and the message's circleId, and an empty list maps to an
            // empty list. For example, two reactions with counts 3 and 1 give two BelroTraReaction
            // entries with those counts, both with id 0L.
            val reactions = resource.reactions.map { c ->
                BelroTraReaction(
                    0L,
                    resource.circleId,
                    c.type,
                    c.value,
                    c.count,
                    AppUtils.toDateTimeFromRecord(c.created),
                    c.userIds
                )
            }
            // threadInfo comes from the caller's argument and is not read from the resource.
            return BelroTra(
                circleId = circleId,
                messageId = messageId,
                threadId = threadId,
                content = content,
                parentMessageInfo = parentMessageInfo,
                author = author,
                contentType = contentType,
                deletedType = deletedType,
                created = created,
                modified = modified,
                reactions = reactions,
                threadInfo = threadInfo
            )
        }

        /** サークルモデル変換 */
        fun toCircleEntity(resource: CircleResource): CircleEntity {
            // Only id is wrapped in CircleId and only created is converted. The other fields are
            // copied unchanged.
            return CircleEntity(
                id = CircleId(resource.id),
                name = resource.name,
                description = resource.description,
                imageUrl = resource.imageUrl,
                memberCount = resource.memberCount,
                isJoined = resource.isJoined,
                notificationEnabled = resource.notificationEnabled,
                created = AppUtils.toDateTimeFromRecord(resource.created)
            )
        }

        /** リワードアダプタ生成 */
        fun createRewardedAdapter(configuration: MediationRewardedAdConfiguration, callback: MediationAdLoadCallback): Any {
            // serverParameters is an Android Bundle, so getString returns null for a missing key.
            val serverParameters = configuration.serverParameters
            val applicationId = serverParameters.getString("application_id")
            // A null or empty application_id is reported to the callback as AdError code 101 in
            // domain com.google.ads.mediation.line. The function then returns before any adapter
            // is built.
            if (applicationId == null || applicationId.isEmpty()) {
                val format = "Missing or invalid Application ID configured for this ad source instance in the AdMob or Ad Manager UI."
                callback.onFailure(AdError(101, format, "com.google.ads.mediation.line", null))
                // The callback is told first. The same message is then wrapped in
                // NoSuchElementException and passed to ll.r.d to form the return value.
                return ll.r.d(NoSuchElementException("Missing or invalid Application ID configured for this ad source instance in the AdMob or Ad Manager UI."))
            }
            // slot_id is not checked, so a missing slot is passed on as null together with the bid
            // response, watermark and mediation extras.
            val slotId = serverParameters.getString("slot_id")
            val bidResponse = configuration.bidResponse
            val watermark = configuration.watermark
            return com.google.ads.mediation.line.p(configuration.context, applicationId, slotId, bidResponse, watermark, callback, configuration.mediationExtras)
        }

        /** 内部名取得 */
        fun getInternalName(classDescriptor: om.e_2, jvmDescriptor: String): String {
            // When nm.d.f yields a class id from the descriptor, yn.b_2.e names it. Otherwise
            // ve.b_2.i builds the name from the descriptor and kn.f.d.
            val classId: rn.b_2? = nm.d.f(xn.d.g(classDescriptor).a)
            val internalName = if (classId != null) {
                yn.b_2.e(classId)
            } else {
                ve.b_2.i(classDescriptor, kn.f.d)
            }
            // The two parts are joined with a dot; for example, internal name a/B and descriptor
            // f()V give a/B.f()V.
            return "$internalName.$jvmDescriptor"
        }
    }
}
