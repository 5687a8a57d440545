// ChatScreenCallback kinds 1 (circle target selection on the circle show screen) and 3 (child selection on the
// user profile): nothing in the tree builds these kinds, and the helpers they call (handleCircleTargetSelection,
// handleChildSelection, circlemodel.CircleInfo) stand nowhere. Moved here unchanged, out of the build.
package com.mivalin.meldevel.feature.circle.chat.compose

/*
    /**
     * Kind 1. The fields hold: event = scope, navigator = viewModel, launcher = adapter,
     * threadListTabState = onTargetChange, threadIdState = onResult.
     */
    constructor(
        scope: CoroutineScope,
        circleState: MutableState<*>,
        viewModel: CircleShowViewModel,
        adapter: TopActionRefAdapter,
        onTargetChange: (Any?) -> Unit,
        onResult: (Any?, Any?) -> Unit,
    ) : this(1, circleState, scope, viewModel, adapter, onTargetChange, onResult)

    /**
     * Kind 3. launcher holds onResult, and the two state fields hold childListState and
     * selectionState.
     */
    constructor(
        scope: CoroutineScope,
        circleState: MutableState<*>,
        viewModel: UserProfileViewModel,
        childListState: MutableState<*>,
        selectionState: MutableState<*>,
        onResult: (Any?) -> Unit,
    ) : this(3, circleState, scope, viewModel, onResult, childListState, selectionState)


    override fun invoke(p0: Any?): Any? {
        when (kind) {
            1 -> {
                val scope = event as CoroutineScope
                val viewModel = navigator as CircleShowViewModel
                val adapter = launcher as TopActionRefAdapter
                val onTargetChange = threadListTabState as (Any?) -> Unit
                val onResult = threadIdState as (Any?, Any?) -> Unit
                val target = p0 as CircleInfo
                // Selection handling suspends, so it runs in the given scope and invoke returns
                // Unit at once.
                scope.launch {
                    handleCircleTargetSelection(circleState, viewModel, target, adapter, onTargetChange, onResult)
                }
                return Unit
            }

            else -> {
                val scope = event as CoroutineScope
                val viewModel = navigator as UserProfileViewModel
                val childListState = threadListTabState as MutableState<*>
                val selectionState = threadIdState as MutableState<*>
                val onResult = launcher as (Any?) -> Unit
                val child = p0 as Child
                // Like kind 1, the child selection runs asynchronously in the given scope.
                scope.launch {
                    handleChildSelection(circleState, viewModel, child, childListState, selectionState, onResult)
                }
                return Unit
            }
        }
    }
*/
