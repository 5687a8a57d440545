/*
 * Picks one piece of a review-screen route by the mode in toData: the state, its lifecycle state,
 * a send action's payload, that payload mapped through WebSocketMapper, or the previous route.
 */
package app.messages

import app.connection.BelroTraSendAction
import app.meldevel.LifecycleStateChange
import app.connection.ReviewScreenRoute
import app.mapping.WebSocketMapper

class StateExtractor(val toData: Int) : StateResolver {

    // Creates the mapping resolver (mode 3); the mapper itself is not kept.
    constructor(@Suppress("UNUSED_PARAMETER") mapper: WebSocketMapper) : this(3)

    override fun resolve(stateTransition: ReviewScreenRoute): Any? {
        when(toData) {
            0->{
                return stateTransition.state
            }
            1->{
                return (stateTransition.state as? LifecycleStateChange)?.lifecycleState
            }
            2->{
                return (stateTransition.state as? BelroTraSendAction)?.payload
            }
            3->{
                val action = stateTransition.state as? BelroTraSendAction

                return try {
                    // A failing mapping call gives null, the same as a state that is not a send
                    // action.
                    action?.let { WebSocketMapper.fromPayload(it.payload) }
                } catch (ignored: Throwable) {
                    null
                }

            }
            4->{
                return stateTransition.previous
            }
        }
        // Any mode outside 0 to 4 returns the route itself.
        return stateTransition
    }
}
