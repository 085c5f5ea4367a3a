/*
 * Holds a value, a parent and a set of children typed C rather than as this node's own type, so
 * linked node kinds can alternate by level.
 */
package rmit.utils.collections;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public abstract class AlternatingTreeNode<T, C> implements Serializable {
	private static final long serialVersionUID = 1L;
	private T value;
	private C parent;
	private Set<C> children;

	/**
	 * Constructs a node with the given value and parent
	 */
	public AlternatingTreeNode(T value, C parent) {
		this.value = value;
		this.parent = parent;
		children = new HashSet<>();
	}

	public C getParent() {
		return parent;
	}

	public void setParent(C parent) {
		this.parent = parent;
	}

	/**
	 * Children sit in a HashSet, so a child equal to one already present is not added again;
	 * setParent never updates this set.
	 */
	public void addChild(C child) {
		children.add(child);
	}

	public Set<C> getChildren() {
		return children;
	}

	public T getValue() {
		return value;
	}
}
