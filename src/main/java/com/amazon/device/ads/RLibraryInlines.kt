// R8 merged these members into com.amazon.device.ads.r (the app's memberless base of the consent/diagnosis events):
// the Amazon DTB request-copy, GPP-params and network-check helpers, kotlin-reflect's accessor-name, type-attribute
// and scope-chain helpers, kotlinx-serialization's Json builder, and material's scroll-delegate members (size, offset,
// animateTo) with their supertype la.d. Nothing in the app calls them. Kept here, out of the build, as they were.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package com.amazon.device.ads

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import io.u0_2
import java.util.regex.Pattern

internal abstract class RLibraryInlines : la.d {
    companion object {
        @JvmStatic
        fun copyConfig(dtbAdRequest: com.amazon.device.ads.h_2) {
            // A fresh request is built from the source's n, and the steps below fill it from the
            // source.
            val req = com.amazon.device.ads.h_2(dtbAdRequest.n)
            val sizes = dtbAdRequest.a
            // A null or empty source list leaves the new request's list as constructed; otherwise
            // that list is cleared and only non-null elements are added, so [s1, null, s2] becomes
            // [s1, s2].
            if (sizes != null && sizes.size != 0) {
                val currSizes = req.a
                currSizes.clear()
                for (size in sizes) {
                    if (size != null) {
                        currSizes.add(size)
                    }
                }
            }
            val customParams = dtbAdRequest.b
            // The map follows the same rule: null or empty keeps the new request's entries,
            // otherwise they are cleared and replaced entry by entry.
            if (customParams != null && customParams.isNotEmpty()) {
                val currCustomParams = req.b
                currCustomParams.clear()
                for (mapEntry in customParams.entries) {
                    currCustomParams[mapEntry.key] = mapEntry.value
                }
            }
            req.j_2 = true
        }

        @JvmStatic
        fun readGppParams(sharedPreferences: SharedPreferences): HashMap<String, Any> {
            val keys = arrayOf("IABGPP_HDR_GppString", "IABGPP_GppSID")
            val params = HashMap<String, Any>()

            try {
                // Each key is read only if present and only when stored as a String; any other
                // stored type reads as null and adds nothing.
                val value = if (sharedPreferences.contains(keys[0])) {
                    sharedPreferences.all[keys[0]] as? String
                } else {
                    null
                }
                if (!isNullOrEmpty(value)) {
                    params["gpp"] = value as Any
                }

                val sid = if (sharedPreferences.contains(keys[1])) {
                    sharedPreferences.all[keys[1]] as? String
                } else {
                    null
                }
                if (!isNullOrEmpty(sid)) {
                    val json = org.json.JSONArray()
                    // The pattern has no capture groups, so groupCount() is 0 and each digit run
                    // adds group(0) once: "2_7" gives [2, 7].
                    val numbers = Pattern.compile("\\d+").matcher(sid)
                    while (numbers.find()) {
                        for (idx in 0..numbers.groupCount()) {
                            val value = numbers.group(idx)
                            // A digit run too large for an Int makes parseInt throw, which the
                            // catch below logs, and the map is still returned with any "gpp" entry
                            // already put.
                            json.put(Integer.parseInt(value))
                        }
                    }
                    // A sid with no digits leaves the array empty, so no "gpp_sid" entry is added.
                    if (json.length() > 0) {
                        params["gpp_sid"] = json
                    }
                }
            } catch (e: RuntimeException) {
                c1.a_2.e(com.amazon.aps.shared.analytics.b_2.ERROR, 1, "Fail to get Global privacy platform params from shared preference", e)
            }

            return params
        }

        @JvmStatic
        fun propertyNameFromAccessor(
            methodName: rn.e_2,
            prefix: String,
            removePrefix: Boolean = true,
            addPrefix: String? = null,
        ): rn.e_2? {
            if (methodName.b) return null
            val identifier = methodName.c()
            // Case counts in the prefix test. With prefix "is", "island" returns null because 'l'
            // is lower case, while "isOpen" goes on.
            if (!identifier.startsWith(prefix, false) || identifier.length == prefix.length) return null
            if (identifier[prefix.length] in 'a'..'z') return null
            // With addPrefix, the remainder keeps its case and the rn.e_2.f check is skipped:
            // prefix "get" and addPrefix "set" turn "getName" into "setName".
            if (addPrefix != null) {
                return rn.e_2.e(addPrefix + identifier.removePrefix(prefix))
            }
            if (!removePrefix) return methodName
            var name = identifier.removePrefix(prefix)
            // Lower-case the leading upper-case run, keeping the first letter of the following word
            if (name.isNotEmpty() && lm.f.t(0, name)) {
                // When lm.f.t holds at indexes 0 and 1, the scan finds the first index where it
                // fails and steps back one. If it holds at 0 to 3 of "URLValue" and fails at 4,
                // "URL" goes through lm.f.w and "Value" is kept; if it never fails, the whole name
                // goes through lm.f.w.
                if (name.length != 1 && lm.f.t(1, name)) {
                    val firstNotUpper = (0..name.length - 1).firstOrNull { !lm.f.t(it, name) }
                    name = if (firstNotUpper != null) {
                        val secondWordStart = firstNotUpper - 1
                        lm.f.w(name.substring(0, secondWordStart)) + name.substring(secondWordStart)
                    } else {
                        lm.f.w(name)
                    }
                } else {
                    // Otherwise only the first character can change, and only when it is ASCII A
                    // to Z; a one-character name also takes this path.
                    val first = name[0]
                    if (first in 'A'..'Z') {
                        name = Character.toLowerCase(first).toString() + name.substring(1)
                    }
                }
            }
            if (!rn.e_2.f(name)) return null
            return rn.e_2.e(name)
        }

        @JvmStatic
        fun toAttributes(
            usage: u0_2,
            isForAnnotationParameter: Boolean = false,
            isRaw: Boolean = false,
            upperBoundOfTypeParameter: fn.f0_2? = null,
        ): gn.a_2 {
            // A given bound becomes a one-element set and null stays null. The constructor takes
            // isRaw before isForAnnotationParameter, the reverse of this method's parameters, and
            // the fixed 34 is passed as is.
            val visitedTypeParameters = upperBoundOfTypeParameter?.let { setOf(it) }
            return gn.a_2(usage, isRaw, isForAnnotationParameter, visitedTypeParameters, 34)
        }

        @JvmStatic
        fun buildJson(builderAction: (ip.h_2) -> Unit): ip.s_2 {
            val from = ip.c.d
            val builder = ip.h_2()
            val configuration = from.a
            builder.a = configuration.a
            // builder.b and builder.c take the base's c and b crosswise, and ip.j below reads them
            // back as builder.c then builder.b, so an untouched builder keeps the base order.
            builder.b = configuration.c
            builder.c = configuration.b
            // These four settings come from the base, read before builderAction runs, so the
            // action cannot change them, and the indent check below tests the base's indent.
            val indent = configuration.d
            val textSetting = configuration.e
            val modeSetting = configuration.g
            val flagSetting = configuration.f
            val module = from.b
            builderAction(builder)
            if (indent != "    ") {
                throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
            }
            val newConfiguration = ip.j(builder.a, builder.c, builder.b, indent, textSetting, flagSetting, modeSetting)
            val json = ip.s_2(newConfiguration, module)
            // Only a module other than jp.h_2.a has module.a called with an object built on the
            // new configuration; the Json itself is the same in both paths.
            if (module == jp.h_2.a) {
                return json
            }
            module.a(kotlinx.serialization.json.internal.o(newConfiguration))
            return json
        }

        @JvmStatic
        fun chainScopes(scopes: Iterable<ao.p>, debugName: String): ao.p {
            val flattened = ro.f<ao.p>()
            for (scope in scopes) {
                // ao.o.b is dropped by identity, and ao.a_2 chains give up their members, so
                // [ao.o.b, X, chain of Y and Z] flattens to [X, Y, Z] and yields a new ao.a_2 of
                // three.
                if (scope !== ao.o.b) {
                    // nested chains are flattened into their member scopes
                    if (scope is ao.a_2) {
                        flattened.addAll(scope.c_3)
                    } else {
                        flattened.add(scope)
                    }
                }
            }
            // No scopes left yields ao.o.b, a single one is returned unwrapped, and only two or
            // more get a new ao.a_2 with debugName.
            return when (flattened.a) {
                0 -> ao.o.b
                1 -> flattened[0]
                else -> ao.a_2(debugName, flattened.toTypedArray())
            }
        }

        @JvmStatic
        fun isNetworkConnected(): Boolean {
            val context = c.c
            // With no context, or a permission check that doesn't return 0 (PERMISSION_GRANTED),
            // the answer is true.
            if (context == null || context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
                return true
            }
            val connectivityManager = c.c.getSystemService("connectivity") as ConnectivityManager?
            if (connectivityManager != null) {
                val activeNetwork: Network? = connectivityManager.activeNetwork
                if (activeNetwork != null) {
                    try {
                        val networkCapabilities: NetworkCapabilities? =
                            connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (networkCapabilities != null) {
                            // Transports 0 and 1 are cellular and Wi-Fi. No manager, no active
                            // network, null capabilities or any other transport alone falls
                            // through to false.
                            if (networkCapabilities.hasTransport(0)) {
                                return true
                            }
                            if (networkCapabilities.hasTransport(1)) {
                                return true
                            }
                        }
                    } catch (e: RuntimeException) {
                        c1.a_2.e(
                            com.amazon.aps.shared.analytics.b_2.FATAL,
                            1,
                            "failed to get network capabilities in DtbCommonUtils.isNetworkConnected",
                            e,
                        )
                        // A RuntimeException while reading capabilities is logged as FATAL and
                        // answered with true.
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Subclasses supply a size, a view's offset from its margin params, and an animator for moving
     * a view to an index, or null.
     */
    abstract fun getSize(): Int
    abstract fun getOffset(v: View, params: ViewGroup.MarginLayoutParams): Int
    abstract fun animateTo(v: View, idx: Int): ViewPropertyAnimator?
}
