/*
 * Tests a stack whose pushes must follow a repeating cycle of exact classes given to its
 * constructor, where peek and pop must name the class on top. It covers wrapping of the cycle,
 * refused operations leaving the contents alone, the empty stack and an empty pattern.
 */
package rmit.utils.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

public class TypeOrderedStackTest {
	@Test
	public void followsTheRepeatingPattern() {
		TypeOrderedStack stack = new TypeOrderedStack(String.class, Integer.class, Long.class);
		stack.push("a");
		stack.push(1);
		stack.push(2L);
		// After String, Integer, Long the pattern wraps, so "b" is accepted as a String and
		// Integer is expected next.
		stack.push("b");
		assertEquals(4, stack.getSize());
		assertEquals(String.class, stack.peekAtType());
		assertEquals(Integer.class, stack.getNextExpectedType());
		assertEquals("b", stack.peek(String.class));
		assertEquals("b", stack.pop(String.class));
		// Popping back to size 2 makes Long expected again, so the expected type follows the
		// current size: index 2 of the three-class pattern.
		assertEquals(Long.valueOf(2L), stack.pop(Long.class));
		assertEquals(Integer.class, stack.peekAtType());
		assertEquals(Long.class, stack.getNextExpectedType());
		// getStack lists the elements from bottom to top.
		assertEquals(List.of("a", 1), stack.getStack());
	}

	@Test
	public void wrongPushIsRefusedAndLeavesTheStackAsItWas() {
		TypeOrderedStack stack = new TypeOrderedStack(String.class, Number.class);
		stack.push("a");
		assertThrows(IllegalArgumentException.class, () -> stack.push("b"));
		// Exact class match: a subclass of the expected type is refused too.
		assertThrows(IllegalArgumentException.class, () -> stack.push(1));
		assertThrows(NullPointerException.class, () -> stack.push(null));
		assertEquals(List.of("a"), stack.getStack());
		assertEquals(Number.class, stack.getNextExpectedType());
	}

	@Test
	public void wrongPeekOrPopIsRefused() {
		TypeOrderedStack stack = new TypeOrderedStack(String.class, Integer.class);
		// Popping an empty stack throws NullPointerException, not IllegalStateException.
		assertThrows(NullPointerException.class, () -> stack.pop(String.class));
		stack.push("a");
		// Naming a class other than the top's is refused without removing anything.
		assertThrows(IllegalStateException.class, () -> stack.peek(Integer.class));
		assertThrows(IllegalStateException.class, () -> stack.pop(Integer.class));
		assertEquals(List.of("a"), stack.getStack());
	}

	@Test
	public void emptyPatternIsRefused() {
		// A pattern of no classes is rejected at construction.
		assertThrows(IllegalArgumentException.class, () -> new TypeOrderedStack());
	}
}
