/*
 * Tests Expression, which parses a rule string in its constructor, throwing TaxonomyException on
 * bad syntax, and evaluates it against ItemProperties. The rules cover is, contains, empty, isset,
 * and, or, not and parenthesised groups, and dependencies() lists the property names a rule reads.
 * The file also tests ItemProperties change notifications and content equality of ValueSet.
 */
package com.brimerio.android.taxonomy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * Listing fields are shown, enabled and validated by these expressions, evaluated against the
 * draft's item properties.
 */
public class ExpressionTest {

    /**
     * JUnit builds a new test instance for each method, so each test starts from empty properties.
     */
    private final ItemProperties item = new ItemProperties();

    /**
     * Parses and evaluates in one step, so a syntax error surfaces here as TaxonomyException.
     */
    private boolean eval(String source) throws TaxonomyException {
        return new Expression(source).evaluate(item);
    }

    /**
     * Wraps the strings as StringValues in the given order, and order matters to ValueSet
     * equality, as the last test shows.
     */
    private static ValueSet set(String... strings) {
        Value[] values = new Value[strings.length];
        for (int i = 0; i < strings.length; i++) values[i] = new StringValue(strings[i]);
        return new ValueSet(values);
    }

    @Test
    public void isMatchesTheStoredStringExactly() throws TaxonomyException {
        item.set("condition", "new-with-tags");

        assertTrue(eval("is condition new-with-tags"));
        // is compares whole strings, so "new" does not match "new-with-tags", and an unset
        // property such as size gives false.
        assertFalse(eval("is condition new"));
        assertFalse(eval("is size M"));
    }

    @Test
    public void isComparesTheBrandBySlug() throws TaxonomyException {
        item.set("brand", "Louis Vuitton");
        item.set("brand-slug", "louis-vuitton");

        // The rule names the slug "louis-vuitton" and matches through brand-slug, not through the
        // display name.
        assertTrue(eval("is brand louis-vuitton"));
    }

    @Test
    public void containsTestsMembershipAndSubsets() throws TaxonomyException {
        item.set("tags", set("product-type:wedding", "color:white", "size:m"));
        item.set("color", "white");

        assertTrue(eval("contains tags product-type:wedding"));
        // A bracketed set is true only if every member is present, so one missing member,
        // color:red, makes it false.
        assertTrue(eval("contains tags [size:m color:white]"));
        assertFalse(eval("contains tags [size:m color:red]"));
        assertTrue(eval("contains color white"));
        // On a plain string property a single value matches, but a bracketed set gives false even
        // when its one member equals the value.
        assertFalse(eval("contains color [white]"));
    }

    @Test
    public void andOrNotChainLeftToRightInsideGroups() throws TaxonomyException {
        item.set("category", "shoes");
        item.set("size", "8");

        assertTrue(eval("(is category bags or is category shoes)"));
        assertTrue(eval("(is category shoes and is size 8)"));
        assertFalse(eval("(is category shoes and not is size 8)"));
        // not applies to the whole group, where neither test holds, so the result is true.
        assertTrue(eval("not (is category bags or is size 9)"));
        // A leading and with nothing on its left evaluates to false rather than throwing.
        assertFalse(eval("and is size 8"));
    }

    @Test
    public void emptyAndIssetDifferOnBlankValues() throws TaxonomyException {
        // A blank string counts as empty yet set, an unset property is empty and not set, and an
        // empty ValueSet is empty.
        item.set("retail-price", "");
        item.set("tags", set());

        assertTrue(eval("empty retail-price"));
        assertTrue(eval("isset retail-price"));
        assertTrue(eval("empty tags"));
        assertTrue(eval("empty description"));
        assertFalse(eval("isset description"));
    }

    @Test
    public void dependenciesNameEachPropertyOnce() throws TaxonomyException {
        // category is read twice but listed once, so the dependencies are exactly category and
        // size.
        Value[] dependencies =
                new Expression("(is category shoes or (is category bags and empty size))").dependencies();

        assertEquals(new HashSet<>(Arrays.asList(new StringValue("category"), new StringValue("size"))),
                new HashSet<>(Arrays.asList(dependencies)));
        assertEquals(2, dependencies.length);
    }

    @Test
    public void settingAnEqualValueNotifiesNobody() {
        int[] calls = {0};
        item.addOnPropertyChange(StringValue.of("size"), (property, from, to) -> calls[0]++);

        item.set("size", "8");
        item.set("size", "8");
        // The first string "8" notifies and its repeat does not, and the set holding "8" notifies
        // once more, so 2 calls show that a string and a one-member set are unequal.
        item.set(StringValue.of("size"), set("8"));
        item.set(StringValue.of("size"), set("8"));

        assertEquals(2, calls[0]);
    }

    @Test(expected = TaxonomyException.class)
    public void anUnclosedSetIsASyntaxError() throws TaxonomyException {
        // The bracket is checked when the rule is built, so no evaluate call is needed to get the
        // exception.
        new Expression("contains tags [a b");
    }

    @Test
    public void valuesAreComparedByContent() {
        assertArrayEquals(new Value[] {StringValue.of("a")}, set("a").values);
        assertEquals(set("a", "b"), set("a", "b"));
        // Equality compares members in order, so the same members in another order are unequal.
        assertFalse(set("a", "b").equals(set("b", "a")));
    }
}
