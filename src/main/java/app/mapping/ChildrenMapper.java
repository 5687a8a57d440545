/*
 * Turns a node into an Iterable of its children, with the branch chosen by kind. Kind 0 reads the
 * input as a ReviewDetailViewModel and builds a new list of each child's getValue() result. Any
 * other kind reads it as a TreeNode and hands back its children collection itself. INSTANCE uses
 * kind 0.
 */
package app.mapping;

import java.util.ArrayList;
import java.util.Collection;

import app.iter.Mapper;
import app.review.ReviewDetailViewModel;
import app.tree.TreeNode;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * 木構造の子要素をIterableとして展開するMapper。
 */
public final class ChildrenMapper implements Mapper {

    public static final ChildrenMapper INSTANCE = new ChildrenMapper(0);

    public final int kind;

    public ChildrenMapper(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Iterable map(Object input) {
        switch (kind) {
        case 0 -> {
            final var self = (ReviewDetailViewModel) input;
            int unused = MapperState.value;
            Collection children = self.getChildren();
            // The list is sized to the child count up front, since children is a Collection.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
            for (ReviewDetailViewModel child : (Collection<ReviewDetailViewModel>) children) {
                list.add(child.getValue());
            }
            return list;
        }
        default -> {
            final var self = (TreeNode) input;
            if (self != null) {
                Collection children = self.getChildren();
                if (children != null) {
                    return (Iterable) children;
                }
            }
            // A null node and a node with null children both give the empty list, never null.
            return EmptyList.INSTANCE;
        }
        }
    }
}
