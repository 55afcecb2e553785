/*
 * Tests the Parser tokenizer. next() returns tokens one at a time and null at the end. Spaces
 * separate tokens, and parentheses and brackets stand alone as special characters, while hyphens
 * and colons stay inside literals. Unsupported characters such as * or a tab throw
 * TaxonomyException, as do nextLiteral and nextSpecialCharacter when the next token is of the
 * wrong kind or missing.
 */
package com.brimerio.android.taxonomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The scanner under the listing-field rules (which fields show for a category). */
public class ParserTest {

    @Test
    public void splitsLiteralsAndBrackets() throws TaxonomyException {
        Parser parser = new Parser("is size(x) [a-b:1 c]");
        // "size(x)" splits at the parentheses with no spaces, and "a-b:1" stays a single literal.
        String[] expected = {"is", "size", "(", "x", ")", "[", "a-b:1", "c", "]"};
        for (String token : expected) {
            assertEquals(token, parser.next());
            // The static check on a token's first character agrees with the parser's view of the
            // current token, and every token is either special or literal.
            assertEquals(Parser.isSpecialCharacter(token.charAt(0)), parser.isSpecialCharacter());
            assertEquals(!parser.isSpecialCharacter(), parser.isLiteral());
        }
        assertNull(parser.next());
    }

    @Test
    public void rejectsUnsupportedCharactersAndMissingTokens() throws TaxonomyException {
        assertThrows(() -> new Parser("a*b").next());
        assertThrows(() -> new Parser("is\tcolor").next());
        assertThrows(() -> new Parser("(").nextLiteral());
        assertThrows(() -> new Parser("x").nextSpecialCharacter());
        assertThrows(() -> new Parser("  ").nextLiteral());
        // With a trailing space hasNext is still true, yet next returns null and no literal is
        // current.
        Parser parser = new Parser("x ");
        parser.next();
        assertTrue(parser.hasNext());
        assertNull(parser.next());
        assertFalse(parser.isLiteral());
    }

    interface Step { void run() throws TaxonomyException; }

    /**
     * Passes only when the step throws TaxonomyException; any other exception propagates and fails
     * the test.
     */
    private static void assertThrows(Step step) {
        try {
            step.run();
            fail("expected a TaxonomyException");
        } catch (TaxonomyException expected) {
            // the rule holds
        }
    }
}
