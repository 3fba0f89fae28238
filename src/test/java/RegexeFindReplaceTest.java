/*
 * Runs RegexeFindReplace.main on files in a per-test temporary folder, passing the input page, the
 * results file and the output folder, then checks what lands in that folder.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RegexeFindReplaceTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void replacesEachAnnotationInOrderWithItsResultLine() throws Exception {
		File input = tmp.newFile("page.xhtml");
		// The uppercase opening tag and the newline inside it require the match to ignore case and
		// span lines.
		Files.writeString(input.toPath(), "<p>a <ANNOTATION encoding=\"TeX\">x\ny</annotation> b"
				+ " <annotation encoding=\"TeX\">z</annotation> c</p>\n");
		File results = tmp.newFile("results.txt");
		// "$1" and the backslash are expected back unchanged, so result lines are inserted
		// literally.
		Files.writeString(results.toPath(), "$1 \\alpha\nsecond\n");
		File store = tmp.newFolder("out");
		RegexeFindReplace.main(new String[] { input.getPath(), results.getPath(), store.getPath() });
		// Output keeps the input's base name with extension html.
		assertEquals("<p>a $1 \\alpha b second c</p>\n", Files.readString(new File(store, "page.html").toPath()));
	}

	@Test
	public void missingInputWritesNothing() throws Exception {
		File store = tmp.newFolder("out");
		File results = tmp.newFile("results.txt");
		RegexeFindReplace.main(new String[] { new File(store, "none.xhtml").getPath(), results.getPath(), store.getPath() });
		assertEquals(0, store.list().length);
	}
}
