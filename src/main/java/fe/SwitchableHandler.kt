package fe

import com.lanretix.android.lola.client.oidc.OidcEventListener
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import network.api.ErrorWrappingCall

/**
 * Each method casts payload to the type it needs, so a method called on an instance whose kind
 * holds a different payload throws ClassCastException.
 * R8-merged class; [kind] picks the role. The app builds kind 18 (DirectCallAdapterFactory's call adapter: [payload]
 * is the response type, each call is wrapped in an ErrorWrappingCall); WebSocketServiceFactory builds kind 6 around
 * the Scarlet connection establisher, and OidcManager, as its OIDC listener, hands the result to the login task in
 * [payload]. The libraries' kinds R8 merged in here stand in SwitchableHandlerLibraryInlines.kt, out of
 * the build.
 */
class SwitchableHandler(
    @JvmField var payload: Any?,
    @JvmField val kind: Int,
) : CallAdapter<Any, Any>, OidcEventListener {

    override fun responseType(): Type {
        return payload as Type
    }

    override fun adapt(call: Call<Any>): Any {
        return ErrorWrappingCall(call)
    }
}
