/*
 * Visits the modifier nodes below a focus properties node and calls invalidateFocusTarget on each
 * focus target it reaches. A vector of pending branches drives the walk. Each branch is followed
 * down its child chain to the first node whose kindSet matches the focus-target mask, and that
 * node and its matching delegates are then handled through a second stack. A branch whose
 * aggregateChildKindSet shows no match is replaced by the children of its layout node.
 */
package androidx.compose.ui.focus

import androidx.compose.runtime.b_2
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.pop

/**
 * Informs the focus system that the properties of the focus nodes associated with this
 * [FocusPropertiesModifierNode] have changed.
 */
fun FocusPropertiesModifierNode.invalidateFocusProperties() {
    val mask = NodeKind<FocusTargetNode>(1024).mask
    // Precondition: the node must be attached; otherwise the walk throws before it reads any
    // child.
    if (!node.isAttached) {
        throwIllegalStateException("visitChildren called on an unattached node")
    }
    val branches = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
    val firstChild = node.child
    // When this node's own chain has no child, the walk starts from the children of its layout
    // node instead.
    if (firstChild == null) {
        addLayoutNodeChildren(branches, node, false)
    } else {
        branches.add(firstChild)
    }
    while (branches.size != 0) {
        var current: Modifier.Node? = b_2.i(branches, 1) as Modifier.Node
        if ((current.aggregateChildKindSet and mask) == 0) {
            // No matching node below this branch: continue with the layout node's children.
            addLayoutNodeChildren(branches, current, false)
            continue
        }
        while (current != null) {
            if ((current.kindSet and mask) != 0) {
                // Walks the matching node and the matching delegates of delegating nodes.
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is FocusTargetNode) {
                        current.invalidateFocusTarget()
                    } else if ((current.kindSet and mask) != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.kindSet and mask) != 0) {
                                // The first matching delegate becomes current directly, so a
                                // single match needs no stack. A second match moves that first
                                // delegate and then itself onto stack: with two matches A and B,
                                // stack holds A then B, current is null, and pop(stack) supplies
                                // the next node.
                                if (++count == 1) {
                                    current = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = pop(stack)
                }
                // Once the first matching node in a chain is handled, the walk leaves that branch,
                // so nodes further down this chain are not visited from here.
                break
            }
            current = current.child
        }
    }
}
