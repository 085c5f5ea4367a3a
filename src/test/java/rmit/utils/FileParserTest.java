/*
 * Checks with JUnit that FileParser.parseFile maps each line of a file, in order, through the
 * given function into a list. It also checks that exceptions from the file or the mapper reach the
 * caller as the very same objects.
 */
package rmit.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileParserTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void parsesEachLineInOrderBlankOnesIncluded() throws Exception {
		Path file = folder.newFile().toPath();
		Files.writeString(file, "a\n\nc\n");
		// Three lines come back, with the empty middle one kept and no extra entry after the
		// trailing newline.
		assertEquals(List.of("<a>", "<>", "<c>"), FileParser.parseFile(file, line -> "<" + line + ">"));
	}

	@Test
	public void exceptionsReachTheCallerUnchanged() throws Exception {
		Path missing = folder.getRoot().toPath().resolve("missing.txt");
		assertThrows(NoSuchFileException.class, () -> FileParser.parseFile(missing, line -> line));

		Path file = folder.newFile().toPath();
		Files.writeString(file, "x\n");
		NumberFormatException thrown = new NumberFormatException("x");
		// assertSame shows the mapper's exception arrives unwrapped, not merely as the same type.
		assertSame(thrown, assertThrows(NumberFormatException.class, () -> FileParser.parseFile(file, line -> {
			throw thrown;
		})));
	}
}
