/*
 * Lets any exception, checked ones included, be thrown from methods that declare nothing.
 */
package rmit.utils;

/**
 * Small helpers shared by the library
 * 
 */
public class Utils {
	private Utils() {
	}

	/**
	 * Throws the given exception itself and unchanged, even a checked one, without declaring it
	 * 
	 * @param e
	 *            exception to throw
	 */
	public static void throwAsUnchecked(Exception e) {
		Utils.<RuntimeException> throwAs(e);
	}

	@SuppressWarnings("unchecked")
	private static <E extends Exception> void throwAs(Exception e) throws E {
		// The cast to E is erased, so no runtime check occurs and the same object propagates.
		throw (E) e;
	}
}
