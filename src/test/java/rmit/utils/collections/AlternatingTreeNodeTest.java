/*
 * Builds a small tree from Goal and Rule subclasses whose parent type is the other kind, then
 * checks the parent links, that children form a set, and that getChildren returns the live set.
 */
package rmit.utils.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Set;

import org.junit.Test;

public class AlternatingTreeNodeTest {
	static class Goal extends AlternatingTreeNode<String, Rule> {
		Goal(String value, Rule parent) {
			super(value, parent);
		}
	}

	static class Rule extends AlternatingTreeNode<String, Goal> {
		Rule(String value, Goal parent) {
			super(value, parent);
		}
	}

	@Test
	public void linksParentsAndChildrenOfTheOtherKind() {
		Goal root = new Goal("A and B", null);
		Rule rule = new Rule("and-intro", root);
		Goal left = new Goal("A", rule);
		root.addChild(rule);
		// Adding the same rule twice leaves one child, as the Set.of comparison shows.
		root.addChild(rule);
		rule.addChild(left);
		assertEquals(Set.of(rule), root.getChildren());
		assertSame(root, rule.getParent());
		assertSame(rule, left.getParent());

		// The children are the live set.
		rule.getChildren().remove(left);
		assertTrue(rule.getChildren().isEmpty());
	}
}
