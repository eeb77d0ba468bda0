/*
 * Checks that a FileSource-annotated Theories parameter is fed every line of a file in order, and
 * that a missing file makes LogLineSupplier throw UncheckedIOException instead of supplying
 * nothing.
 */
package junit.theories.filesource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.Theories;
import org.junit.experimental.theories.Theory;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;

public class FileSourceTest {

    @RunWith(Theories.class)
    public static class LinesTheory {

        /**
         * Static so lines gathered across runner-created instances stay visible to the outer test.
         */
        static List<String> seen = new ArrayList<String>();

        @Theory
        public void collect(@FileSource(filePath = "src/test/resources/lines.txt") String line) {
            seen.add(line);
        }
    }

    @Test
    public void theoryIsGivenEveryLineOfTheFileInOrder() {
        // Cleared first because the static list would otherwise keep lines from an earlier run.
        LinesTheory.seen.clear();
        Result result = JUnitCore.runClasses(LinesTheory.class);
        assertTrue(result.wasSuccessful());
        // The blank second line must reach the theory as an empty string, in file order.
        assertEquals(Arrays.asList("first line", "", "third line"), LinesTheory.seen);
    }

    /**
     * Carries no Test annotation and is only read by reflection for its parameter signature.
     */
    public void missing(@FileSource(filePath = "src/test/resources/no-such-file.txt") String line) {
    }

    @Test(expected = UncheckedIOException.class)
    public void missingFileFailsInsteadOfGivingNoValues() throws Exception {
        ParameterSignature sig = ParameterSignature.signatures(
                getClass().getMethod("missing", String.class)).get(0);
        new LogLineSupplier().getValueSources(this, sig);
    }
}
