/*
 * Builds a tree of Value nodes from the Parser's tokens by recursive descent, one top-level value
 * per next() call. Keywords become operator nodes, and each consumes as many following values as
 * it needs by calling requireNext(). Brackets produce a ValueSet and parentheses a ValueGroup. Any
 * other literal becomes a StringValue.
 */
package com.brimerio.android.taxonomy;

import java.util.ArrayList;
import java.util.List;

public class Tokenizer {

    Parser parser;

    public Tokenizer(Parser parser) {
        this.parser = parser;
    }

    public boolean hasNext() {
        return parser.hasNext();
    }

    public void reset() {
        parser.reset();
    }

    /**
     * Returns null both at the end of input and when the token is ")" or "]", because no branch
     * assigns a value for those. The group loop below relies on this to find its closing bracket.
     */
    public Value next() throws TaxonomyException {
        String next = parser.next();
        Value value = null;
        if (next == null) {
            // do nothing
        } else if (parser.isSpecialCharacter()) {
            if ("[".equals(next)) {
                List<Value> values = new ArrayList<>();
                // Inside square brackets only plain literal tokens are collected, read straight
                // from the Parser, so a keyword such as "is" becomes a StringValue here rather
                // than an operator.
                while ((next = parser.next()) != null && parser.isLiteral()) {
                    values.add(new StringValue(next));
                }
                if (next == null)
                    throw new TaxonomyException("Invalid syntax. Expected ']' but end of expression reached");
                if (parser.isSpecialCharacter() && "]".equals(next)) {
                    value = new ValueSet(values.toArray(new Value[values.size()]));
                } else {
                    throw new TaxonomyException("Invalid syntax. Expected ']' but found '" + next + "' at " + parser.getPosition());
                }
            } else if ("(".equals(next)) {
                List<Value> values = new ArrayList<>();
                // Parses nested values until next() returns null. Afterwards parser.get() holds
                // the token that stopped the loop: null means the input ran out, and ")" closes
                // the group. A stray "]" ends the loop too and is reported below.
                while ((value = next()) != null) {
                    values.add(value);
                }
                if (parser.get() == null)
                    throw new TaxonomyException("Invalid syntax. Expected ')' but end of expression reached");
                if (parser.isSpecialCharacter() && ")".equals(parser.get())) {
                    value = new ValueGroup(values.toArray(new Value[values.size()]));
                } else {
                    throw new TaxonomyException("Invalid syntax. Expected ')' but found '" + parser.get() + "' at " + parser.getPosition());
                }
            }
        } else if (parser.isLiteral()){
            // Operands are read in order, so "is color red" yields IsOperator(color, red). "and",
            // "or", "not", "empty" and "isset" each take one operand. In "a or b", the OrOperator
            // holds only b and sits beside a's node in the enclosing sequence.
            if ("is".equals(next)) {
                value = new IsOperator(requireNext(), requireNext());
            } else if ("contains".equals(next)) {
                value = new ContainsOperator(requireNext(), requireNext());
            } else if ("not".equals(next)) {
                value = new NotOperator(requireNext());
            } else if ("and".equals(next)) {
                value = new AndOperator(requireNext());
            } else if ("or".equals(next)) {
                value = new OrOperator(requireNext());
            } else if ("empty".equals(next)) {
                value = new EmptyOperator(requireNext());
            } else if ("isset".equals(next)) {
                value = new IssetOperator(requireNext());
            } else {
                value = new StringValue(next);
            }
        }
        return value;
    }

    public Value requireNext() throws TaxonomyException {
        Value value = next();
        if (value == null) {
            throw new TaxonomyException("Invalid syntax. Expected value but end of expression reached");
        }
        return value;
    }

}
