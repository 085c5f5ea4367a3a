package rmit.utils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Very simple utility for reading a file line by line and parsing each line
 * 
 */
public class FileParser<T> {
	private FileParser() {
	}

	public static <T> List<T> parseFile(Path path, LineParser<T> parser) {
		List<T> data = new ArrayList<>();
		try {
			// The whole file is read before parsing; each line, blank ones included, gives one
			// element, in file order.
			List<String> lines = Files.readAllLines(path, StandardCharsets.UTF_8);

			for (String line : lines) {
				data.add(parser.parse(line));
			}
		} catch (Exception e) {
			Utils.throwAsUnchecked(e);
		}

		return data;
	}

	/**
	 * Used for parsing a string into an object
	 */
	public interface LineParser<S> {
		S parse(String line);
	}

}
