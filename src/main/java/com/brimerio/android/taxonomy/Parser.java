/*
 * Splits an expression string into tokens one at a time, reading from a single cursor. Literals
 * are runs of letters, digits, '-' and ':'. The special characters are the four bracket symbols,
 * and only the space character counts as whitespace. Each read clears and then sets the last-token
 * state (value, isLiteral, isSpecialCharacter), which get() and the two flag getters report until
 * the next read. Any other character makes a read throw TaxonomyException with its position.
 */
package com.brimerio.android.taxonomy;

public class Parser {

    String expression;
    int count;
    int pointer;
    /**
     * Text of the most recent token. It is null after a read that found nothing, and it is also
     * cleared at the start of every read.
     */
    String value;
    boolean isLiteral;
    boolean isSpecialCharacter;

    public Parser(String expression) {
        this.expression = expression;
        count = expression.length();
    }

    /**
     * Returns the next token of either kind, or null once only spaces remain. For "is color", the
     * first call returns "is" and leaves the cursor on the space, and the second call skips that
     * space and returns "color".
     */
    public String next() throws TaxonomyException {
        String next = null;
        value = null;
        isLiteral = false;
        isSpecialCharacter = false;
        skipWhiteSpace();
        if (pointer < count) {
            if (isSpecialCharacter(expression.charAt(pointer))) {
                isSpecialCharacter = true;
                next = String.valueOf(expression.charAt(pointer++));
                value = next;
            } else { // next should be a literal
                int from = pointer;
                while (pointer < count && isLiteral(expression.charAt(pointer)))
                    pointer += 1;
                // The literal loop stops on anything it does not accept, so this check tells a
                // normal stop (space, bracket, end) apart from an unsupported character. For
                // example, a tab or '.' right after "abc", or at the very start of the input, is
                // reported here.
                if (pointer < count && !isValidCharacter(expression.charAt(pointer)))
                    throw new TaxonomyException("Invalid syntax. Unsupported character found '" + expression.charAt(pointer) + "' at " + pointer);
                if (from < pointer) {
                    next = expression.substring(from, pointer);
                    isLiteral = true;
                    value = next;
                }
            }
        }
        return next;
    }

    public String get() {
        return value;
    }

    public boolean isSpecialCharacter() {
        return isSpecialCharacter;
    }

    public boolean isLiteral() {
        return isLiteral;
    }

    /**
     * Only the cursor is rewound; get() and the flags still describe the last token read until the
     * next read.
     */
    public void reset() {
        pointer = 0;
    }

    public boolean hasNext() {
        return pointer < count;
    }

    public int getPosition() {
        return pointer;
    }

    /**
     * Strict form of next(): it throws instead of returning null, both at the end of input and
     * when a literal is found.
     */
    public String nextSpecialCharacter() throws TaxonomyException {
        String next;
        value = null;
        isLiteral = false;
        isSpecialCharacter = false;
        skipWhiteSpace();
        if (pointer >= count)
            throw new TaxonomyException("Invalid syntax. Expected literal but end of expression reached");
        if (isSpecialCharacter(expression.charAt(pointer))) {
            isSpecialCharacter = true;
            next = String.valueOf(expression.charAt(pointer++));
            value = next;
            return next;
        } else {
            throw new TaxonomyException("Invalid syntax. Expected special character but found '" + expression.charAt(pointer) + "' at " + pointer);
        }
    }

    /**
     * Strict form of next() for literals: a bracket or the end of input throws rather than
     * returning null.
     */
    public String nextLiteral() throws TaxonomyException {
        String next;
        value = null;
        isLiteral = false;
        isSpecialCharacter = false;
        skipWhiteSpace();
        if (pointer < count) {
            if (isSpecialCharacter(expression.charAt(pointer))) {
                throw new TaxonomyException("Invalid syntax. Expected literal but found special character '" + expression.charAt(pointer) + "' at " + pointer);
            } else { // we have literal
                int from = pointer;
                while (pointer < count && isLiteral(expression.charAt(pointer)))
                    pointer += 1;
                if (pointer < count && !isValidCharacter(expression.charAt(pointer)))
                    throw new TaxonomyException("Invalid syntax. Unsupported character found '" + expression.charAt(pointer) + "' at " + pointer);
                if (from < pointer) {
                    next = expression.substring(from, pointer);
                    isLiteral = true;
                    value = next;
                    return next;
                }
            }
        }
        throw new TaxonomyException("Invalid syntax. Expected literal but end of expression reached");
    }

    void skipWhiteSpace() {
        while (pointer < count && isWhiteSpace(expression.charAt(pointer)))
            pointer += 1;
    }

    public static boolean isValidCharacter(char ch) {
        return isLiteral(ch) || isWhiteSpace(ch) || isSpecialCharacter(ch);
    }

    public static boolean isLiteral(char ch) {
        return (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9') || ch == '-' || ch == ':';
    }

    public static boolean isSpecialCharacter(char ch) {
        return ch == '(' || ch == ')' || ch == '[' || ch == ']';
    }

    /**
     * A tab or newline is not whitespace here, and isValidCharacter rejects it.
     */
    public static boolean isWhiteSpace(char ch) {
        return ch == ' ';
    }

}
