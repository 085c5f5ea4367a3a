package rmit.utils.collections;

import java.io.Serializable;

/**
 * Stack whose items must follow a repeating, ordered pattern of types
 * 
 */
public class TypeOrderedStack implements Serializable {
	private static final long serialVersionUID = 1L;
	private java.util.Stack<Object> stack;
	private Class<?>[] classes;

	/**
	 * Allocate a new ordered stack
	 * 
	 * @param classOrder
	 *            ordered pattern of types what stack should expect
	 */
	public TypeOrderedStack(Class<?>... classOrder) {
		// An empty pattern would make the modulo in peekAtType and getNextExpectedType divide by
		// zero.
		if (classOrder.length == 0) {
			throw new IllegalArgumentException("No types specified");
		}
		classes = classOrder;
		stack = new java.util.Stack<>();
	}

	/**
	 * Push onto stack. Will throw an exception if wrong type
	 * 
	 * @param item
	 *            object to push
	 */
	public synchronized void push(Object item) {
		// Exact class match: subclasses of the expected type are rejected, and a null item throws
		// NullPointerException.
		if (!item.getClass().equals(getNextExpectedType())) {
			throw new IllegalArgumentException("Expected type " + getNextExpectedType().getSimpleName() + ", got " + item.getClass().getSimpleName());
		}

		stack.push(item);
	}

	/**
	 * Pop off of stack, will throw an exception if wrong type
	 * 
	 * @param expectedType
	 *            expected type for this pop
	 * @return object, cast to generic type
	 * 
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T> T pop(Class<T> expectedType) {
		// On an empty stack peekAtType is null, so this throws NullPointerException.
		if (!peekAtType().equals(expectedType)) {
			throw new IllegalStateException("Type at top of stack is " + peekAtType().getSimpleName() + ", not " + expectedType.getSimpleName());
		}

		return (T) stack.pop();
	}

	/**
	 * Peek at object at end of stack, does object have expected type
	 * 
	 * @param expectedType
	 *            expected type for the object at the end of the stack
	 * @return object
	 */
	@SuppressWarnings("unchecked")
	public synchronized <T> T peek(Class<T> expectedType) {
		if (!peekAtType().equals(expectedType)) {
			throw new IllegalStateException("Type at top of stack is " + peekAtType().getSimpleName() + ", not " + expectedType.getSimpleName());
		}

		return (T) stack.peek();
	}

	/**
	 * Returns the type of the object at the end of the stack
	 * 
	 * @return type, null if stack is empty
	 */
	public synchronized Class<?> peekAtType() {
		if (stack.isEmpty())
			return null;
		// The type is fixed by position. With pattern (A, B) and three items, index 2 % 2 = 0
		// gives A.
		return classes[(stack.size() - 1) % classes.length];
	}

	/**
	 * The class that is expected next
	 * 
	 * @return type expected next
	 */
	public synchronized Class<?> getNextExpectedType() {
		// With pattern (A, B), an empty stack expects A, one item B, two items A again.
		return classes[stack.size() % classes.length];
	}

	public synchronized int getSize() {
		return stack.size();
	}

	public synchronized boolean isEmpty() {
		return stack.isEmpty();
	}

	public java.util.Stack<Object> getStack() {
		return stack;
	}
}
