/*
 * Holds string constants, grouped by blank lines into element roles, layouts, value kinds, choice
 * modes and a few extra flags such as autocomplete, short, create and image. They are plain
 * lowercase words, so they can be compared directly with text read elsewhere.
 */
package com.brimerio.android.taxonomy;

public class Characteristics
{
    public static final String HEADER = "header";
    public static final String LABEL = "label";
    public static final String OPTION = "option";
    public static final String ACTION = "action";

    public static final String TABS = "tabs";
    public static final String LIST = "list";
    public static final String TABLE = "table";


    public static final String TEXT = "text";
    public static final String NUMBER = "number";
    public static final String INTEGER = "integer";
    public static final String DECIMAL = "decimal";
    public static final String PRICE = "price";


    public static final String CHOICE = "choice";
    public static final String SINGLE = "single";
    public static final String MULTI = "multi";


    public static final String AUTOCOMPLETE = "autocomplete";

    public static final String SHORT = "short";
    public static final String CREATE = "create";

    public static final String IMAGE = "image";

    /**
     * Private so the class is never instantiated and only serves as a holder for the constants.
     */
    private Characteristics() {}
}
