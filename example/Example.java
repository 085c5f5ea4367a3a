/*
 * Reads the file named by the first argument into steps, each with its depth taken from its count
 * of leading tabs. It then rebuilds the goal and rule tree using a stack of the path from the
 * root. For each step it pops until the stack's size equals the depth, then attaches a node of the
 * kind opposite the top.
 */
import java.nio.file.Path;
import java.util.List;

import rmit.utils.FileParser;
import rmit.utils.collections.AlternatingTreeNode;
import rmit.utils.collections.TypeOrderedStack;

/**
 * Reads a proof outline, one step a line indented with tabs, goals and the rules that prove them
 * alternating, and prints each step's kind, its text and its parent's text
 */
public class Example {
	record Step(int depth, String text) {
	}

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

	public static void main(String[] args) {
		List<Step> steps = FileParser.parseFile(Path.of(args[0]), line -> {
			String text = line.replaceFirst("^\t*", "");
			// Depth is the number of characters stripped, so "\t\tx" gives 3 - 1 = 2.
			return new Step(line.length() - text.length(), text);
		});
		// The path from the root to the step before: Goal, Rule, Goal, ...
		TypeOrderedStack path = new TypeOrderedStack(Goal.class, Rule.class);
		for (Step step : steps) {
			// pop needs the class on top, so peekAtType supplies it. With a path of three and
			// depth 1, two pops leave the root Goal, so the step becomes a Rule under it.
			while (path.getSize() > step.depth()) {
				path.pop(path.peekAtType());
			}
			String parentText = "";
			if (path.isEmpty()) {
				// A step at depth 0 empties the path and starts a new root with no parent, leaving
				// parentText empty.
				path.push(new Goal(step.text(), null));
			} else if (path.peekAtType() == Rule.class) {
				Rule parent = path.peek(Rule.class);
				Goal goal = new Goal(step.text(), parent);
				parent.addChild(goal);
				path.push(goal);
				parentText = parent.getValue();
			} else {
				Goal parent = path.peek(Goal.class);
				Rule rule = new Rule(step.text(), parent);
				parent.addChild(rule);
				path.push(rule);
				parentText = parent.getValue();
			}
			System.out.println(path.peekAtType().getSimpleName() + "\t" + step.text() + "\t" + parentText);
		}
	}
}
