/*
 * Shared string constants for property values: true/false, visible/invisible and Yes/No.
 */
package com.brimerio.android.taxonomy;

public class PropertyValues {

    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String VISIBLE = "visible";
    public static final String INVISIBLE = "invisible";
    public static final String YES = "Yes";
    public static final String NO = "No";

}
