// R8 merged these library members (kotlinx-serialization, Firebase components, kotlin-reflect, the FiveAd SDK,
// RxJava) into app.logging2.BaseUtils; nothing in the app calls them. Kept here, out of the build, as they were.
// sources.txt leaves this file out of the build.
package app.logging2

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import app.tracking.MultiRoleHandler
import classdata.KClassDescriptor
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvent
import com.mivalin.meldevel.domain.event.mamaripoint.MamariPointGotEvents
import com.mivalin.meldevel.feature.question.feed.region.compose.IndexedClickListener
import com.mivalin.meldevel.infra.network.resource.GetPointResource
import com.elvovia.ad.AdLoader
import com.elvovia.ad.FiveAdConfig
import com.elvovia.ad.NeedChildDirectedTreatment
import com.google.ads.mediation.line.LineMediationAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import common.ResultFailure
import components.ComponentDefinition
import components.ComponentKey
import components.ComponentNode
import components.CyclicDependencyException
import descriptors.ClassDescriptor
import descriptors.ClassKind
import functions.Action
import functions.Consumer
import helpers.RxChecks
import io.reactivex.internal.observers.BlockingObserver
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.util.NotificationLite
import mapper.PointResourceMapper
import modules.PluginSerializerLookup
import modules.SerializerLookup
import names.ClassId
import reactive.ObservableSource
import reactive.Observer
import reflection.KTypeImpl
import reflection.KotlinReflectionInternalError
import serialization.ArgumentSerializerProvider
import serialization.KSerializer
import serialization.PolymorphicFallbackSerializer
import serialization.SerializerCaches
import serializers.ArrayElementSerializer
import serializers.GeneratedSerializerHelper
import serializers.ListElementSerializer
import serializers.MapEntrySerializer
import serializers.NullableSerializer
import utils.AndroidContextUtils
import versions.MetadataVersion
import java.util.concurrent.LinkedBlockingQueue
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

/**
 * adConfig is the only field the methods here touch: getAdConfig fills it, and initAds reaches it
 * through getAdConfig. The other helpers are stateless static functions over serializers,
 * component graphs, type erasure and blocking subscription.
 */
internal object BaseUtilsLibraryInlines {
        @JvmField
        public var initialized: Boolean = false

        /**
         * FiveAd SDK の設定情報。
         */
        @JvmField
        public var adConfig: FiveAdConfig? = null

        /**
         * These three factories only forward their arguments to the serializer constructors,
         * together with the fixed trailing 0 or 1 shown.
         */
        @JvmStatic
        public fun createArraySerializer(kClass: KClass<*>, elementSerializer: KSerializer<*>): ArrayElementSerializer {
            return ArrayElementSerializer(kClass, elementSerializer)
        }

        @JvmStatic
        public fun createListSerializer(elementSerializer: KSerializer<*>): ListElementSerializer {
            return ListElementSerializer(elementSerializer, 0)
        }

        @JvmStatic
        public fun createMapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): MapEntrySerializer {
            return MapEntrySerializer(keySerializer, valueSerializer, 1)
        }

        /** コンポーネント間の依存関係を解析し、循環依存があれば例外を投げる。 */
        @JvmStatic
        public fun validateDependencyGraph(components: ArrayList<ComponentDefinition>) {
            // Runs in three passes. First it indexes each component's node under a ComponentKey
            // for every interface it provides. Next it links each node to the providers of its
            // injectionKind 0 dependencies. Finally it removes nodes that no remaining node
            // depends on, in the manner of Kahn's topological sort. If fewer nodes are removed
            // than there are components, it throws CyclicDependencyException. The node sets are
            // changed in place while this runs.
            val nodesByKey = HashMap<ComponentKey, MutableSet<ComponentNode>>(components.size)
            for (component in components) {
                val node = ComponentNode(component)
                for (providedType in component.providedInterfaces) {
                    // A kind 0 component is keyed with false and must be that key's only provider,
                    // so two kind 0 components that both provide X throw on the second. Components
                    // of another kind are keyed with true and may share the key.
                    val exclusive = component.kind == 0
                    val key = ComponentKey(providedType, !exclusive)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val providers = nodesByKey[key]!!
                    if (!providers.isEmpty() && exclusive) {
                        throw IllegalArgumentException("Multiple components provide $providedType.")
                    }
                    providers.add(node)
                }
            }
            for (nodes in nodesByKey.values) {
                for (node in nodes) {
                    for (dependency in node.component.dependencies) {
                        // Only injectionKind 0 dependencies create edges. The key's flag is true
                        // exactly when cardinality is 2, so such a dependency matches the
                        // providers keyed true. A dependency with no provider is skipped, not
                        // reported.
                        if (dependency.injectionKind == 0) {
                            val providers = nodesByKey[ComponentKey(dependency.interfaceType, dependency.cardinality == 2)]
                                ?: continue
                            for (provider in providers) {
                                // Edges are stored in both directions: dependencies drive the
                                // removal walk, and dependents decide when a node becomes free.
                                node.dependencies.add(provider)
                                provider.dependents.add(node)
                            }
                        }
                    }
                }
            }
            // One node sits under every key its component provides, so the set removes those
            // repeats before counting.
            val allNodes = HashSet<ComponentNode>()
            for (nodes in nodesByKey.values) {
                allNodes.addAll(nodes)
            }
            // Seeds the work set with nodes that nothing depends on.
            val pending = HashSet<ComponentNode>()
            for (node in allNodes) {
                if (node.dependents.isEmpty()) {
                    pending.add(node)
                }
            }
            // 依存されていないノードから順に取り除き、残ったものが循環を成す
            var processed = 0
            while (!pending.isEmpty()) {
                // Any element may be taken, because order does not change which nodes are
                // eventually removed.
                val node = pending.iterator().next()
                pending.remove(node)
                processed++
                for (dependency in node.dependencies) {
                    // A dependency becomes free once its last dependent is removed. Nodes on a
                    // cycle never reach zero dependents, so they stay.
                    dependency.dependents.remove(node)
                    if (dependency.dependents.isEmpty()) {
                        pending.add(dependency)
                    }
                }
            }
            // Equal counts mean every node was removed, so the method returns normally.
            if (processed == components.size) {
                return
            }
            val cyclic = ArrayList<ComponentDefinition>()
            for (node in allNodes) {
                // Nodes left with both kinds of edges are reported. A node that a cycle depends on
                // but that itself depends on nothing keeps its dependents and is still left out of
                // the report.
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    cyclic.add(node.component)
                }
            }
            throw CyclicDependencyException(cyclic)
        }

        /**
         * Returns the value of findClass's result cast to KClassDescriptor. A null result gives
         * null, and a value of any other type throws ClassCastException.
         */
        @JvmStatic
        public fun findClassByClassId(classLoader: MultiRoleHandler, classId: ClassId, version: MetadataVersion): KClassDescriptor? {
            val result = classLoader.findClass(classId, version)
            if (result != null) {
                return result.value as KClassDescriptor
            }
            return null
        }

        /** FiveAd SDK の設定を初回のみ生成し、以後は同じインスタンスを返す。 */
        @JvmStatic
        public fun getAdConfig(appId: String): FiveAdConfig {
            // The first call creates the config from appId and sets its d and b fields. Later
            // calls return that same instance, so appId is read only on the first call.
            if (adConfig == null) {
                val config = FiveAdConfig(appId)
                adConfig = config
                config.d = NeedChildDirectedTreatment.UNSPECIFIED
                val current = adConfig
                if (current != null) {
                    current.b = LineMediationAdapter.d_3
                }
            }
            return adConfig as FiveAdConfig
        }

        @JvmStatic
        public fun calculateErasure(classifier: KClassifier): KClass<*> {
            // A class classifier is its own erasure. A type parameter erases to its first upper
            // bound whose descriptor is a class other than an interface or annotation class, else
            // to its first bound of any kind, recursing through calculateTypeErasure. For example,
            // bounds [Runnable, Number] give Number, and [Runnable] alone gives Runnable. With no
            // bounds it gives Any, and any other classifier throws.
            if (classifier is KClass<*>) {
                return classifier
            }
            if (classifier !is KTypeParameter) {
                throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $classifier")
            }
            val upperBounds = classifier.upperBounds
            // インターフェースでもアノテーションでもないクラスの上限を優先する
            val classBound = upperBounds.firstOrNull {
                // Each bound must be a KTypeImpl; any other KType implementation throws
                // ClassCastException at this cast.
                val descriptor = (it as KTypeImpl).type.typeConstructor().declarationDescriptor() as? ClassDescriptor
                descriptor != null &&
                    descriptor.kind != ClassKind.INTERFACE &&
                    descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()
            if (classBound != null) {
                return calculateTypeErasure(classBound)
            }
            return Any::class
        }

        @JvmStatic
        public fun calculateTypeErasure(type: KType): KClass<*> {
            // A null classifier throws instead of falling back to Any.
            val classifier = type.classifier
                ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
            return calculateErasure(classifier)
        }

        @JvmStatic
        public fun makeNullable(serializer: KSerializer<*>): KSerializer<*> {
            // Returns a serializer whose descriptor already reports nullable unchanged, so a
            // second call does not wrap it again.
            if (serializer.descriptor.isNullable) {
                return serializer
            }
            return NullableSerializer(serializer)
        }

        /** 広告 SDK を初期化する。既にローダーが生成済みの場合は何もしない。 */
        @JvmStatic
        public fun initAds(context: Context, appId: String) {
            val sdkState = com.elvovia.ad.m.a
            val loaderExists = synchronized(AdLoader.j) {
                AdLoader.k != null
            }
            if (loaderExists) {
                return
            }
            AdLoader.a(context, getAdConfig(appId), true)
        }


        @JvmStatic
        public fun serializerForType(
            lookup: SerializerLookup,
            valueParameterType: KType,
            embed: Boolean
        ): KSerializer<*>? {
            // Tries the caches first. Without type arguments it takes the nullable or plain
            // serializerCache for kClass, unless the class is polymorphic and lookup has a
            // serializer for it, which skips the cache. With arguments it uses the parametrized
            // caches unless bypassCache is set, and a ResultFailure counts as a miss. On a miss it
            // tries builtinSerializer, then lookup.findSerializer, then a
            // PolymorphicFallbackSerializer for polymorphic classes, in that order.
            val kClass = GeneratedSerializerHelper.classOf(valueParameterType)
            val isNullable = valueParameterType.isMarkedNullable
            // Any star projection among the type's arguments throws IllegalArgumentException, so a
            // type such as List<*> is never served.
            val typeArguments = valueParameterType.arguments.map { projection ->
                val argumentType = projection.type
                if (argumentType == null) {
                    throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $argumentType")
                }
                argumentType
            }
            val noArguments = emptyList<KSerializer<*>>()
            var serializer: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                if (!GeneratedSerializerHelper.isPolymorphic(kClass) || lookup.findSerializer(kClass, noArguments) == null) {
                    serializer = if (isNullable) {
                        SerializerCaches.nullableSerializerCache.get(kClass)
                    } else {
                        SerializerCaches.serializerCache.get(kClass)
                    }
                } else {
                    serializer = null
                }
            } else if (!(lookup as PluginSerializerLookup).bypassCache) {
                val cached: Any? = if (!isNullable) {
                    SerializerCaches.parametrizedSerializerCache.getParametrized(kClass, typeArguments)
                } else {
                    SerializerCaches.nullableParametrizedSerializerCache.getParametrized(kClass, typeArguments)
                }
                serializer = (if (cached is ResultFailure) null else cached) as KSerializer<*>?
            } else {
                serializer = null
            }
            if (serializer != null) {
                return serializer
            }
            var fallback: KSerializer<*>?
            if (typeArguments.isEmpty()) {
                fallback = AndroidContextUtils.builtinSerializer(kClass)
                if (fallback == null) {
                    fallback = lookup.findSerializer(kClass, noArguments)
                    if (fallback == null) {
                        fallback = if (GeneratedSerializerHelper.isPolymorphic(kClass)) {
                            PolymorphicFallbackSerializer(kClass)
                        } else {
                            null
                        }
                    }
                }
            } else {
                // A null result means some argument has no serializer; the whole call then returns
                // null without trying findSerializer.
                val argumentSerializers = AndroidContextUtils.argumentSerializers(lookup, typeArguments, embed)
                if (argumentSerializers == null) {
                    return null
                }
                fallback = AndroidContextUtils.parametrizedSerializer(
                    kClass,
                    argumentSerializers,
                    ArgumentSerializerProvider(typeArguments, 0),
                )
                if (fallback == null) {
                    fallback = lookup.findSerializer(kClass, argumentSerializers)
                    if (fallback == null) {
                        fallback = if (GeneratedSerializerHelper.isPolymorphic(kClass)) {
                            PolymorphicFallbackSerializer(kClass)
                        } else {
                            null
                        }
                    }
                }
            }
            if (fallback != null) {
                // Only built serializers are wrapped here. A cache hit returns earlier without
                // this step, because the nullable or plain cache was already picked by isNullable.
                if (isNullable) {
                    return makeNullable(fallback)
                }
                return fallback
            }
            return null
        }

        @JvmStatic
        public fun <T> subscribeBlocking(
            source: ObservableSource<T>,
            onNext: Consumer<in T>,
            onError: Consumer<in Throwable>,
            onComplete: Action
        ) {
            // Rejects null callbacks before subscribing. blockingSubscribe then runs all three on
            // the calling thread, and RxChecks.EMPTY_CONSUMER fills LambdaObserver's fourth
            // argument.
            RxChecks.requireNonNull(onNext, "onNext is null")
            RxChecks.requireNonNull(onError, "onError is null")
            RxChecks.requireNonNull(onComplete, "onComplete is null")
            blockingSubscribe(source, LambdaObserver<T>(onNext, onError, onComplete, RxChecks.EMPTY_CONSUMER))
        }

        /** 呼び出し元スレッドで通知を待ち受け、受け取った順に [observer] へ渡す。 */
        @JvmStatic
        public fun <T> blockingSubscribe(source: ObservableSource<T>, observer: Observer<in T>) {
            // Subscribes a queue-backed BlockingObserver and drains the queue on the calling
            // thread, so observer receives notifications in arrival order on this thread. Observer
            // gets onSubscribe before source.subscribe, so it holds the disposable before any item
            // arrives.
            val queue = LinkedBlockingQueue<Any>()
            val blockingObserver = BlockingObserver<T>(queue)
            observer.onSubscribe(blockingObserver)
            source.subscribe(blockingObserver)
            while (!blockingObserver.a()) {
                // Polls first so items already queued are taken without blocking; only an empty
                // queue waits in take().
                var value: Any? = queue.poll()
                if (value == null) {
                    try {
                        value = queue.take()
                    } catch (e: InterruptedException) {
                        // An interrupt while waiting disposes blockingObserver and hands the
                        // InterruptedException to observer's onError, then returns.
                        blockingObserver.dispose()
                        observer.onError(e)
                        return
                    }
                }
                // The loop also ends once NotificationLite.b returns true for the value it
                // delivered to observer.
                if (blockingObserver.a() || source === BlockingObserver.a || NotificationLite.b(value, observer)) {
                    break
                }
            }
        }
}
