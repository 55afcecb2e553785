package com.brimerio.android.domain;

/**
 * US states for address forms, in spinner order; NONE is the unselected first entry. toString gives
 * the label a spinner shows.
 */
public enum State {
    NONE("", "State"),
    AL("AL", "Alabama"),
    AK("AK", "Alaska"),
    AZ("AZ", "Arizona"),
    AR("AR", "Arkansas"),
    CA("CA", "California"),
    CO("CO", "Colorado"),
    CT("CT", "Connecticut"),
    DE("DE", "Delaware"),
    DC("DC", "District of Columbia"),
    FL("FL", "Florida"),
    GA("GA", "Georgia"),
    HI("HI", "Hawaii"),
    ID("ID", "Idaho"),
    IL("IL", "Illinois"),
    IN("IN", "Indiana"),
    IA("IA", "Iowa"),
    KS("KS", "Kansas"),
    KY("KY", "Kentucky"),
    LA("LA", "Louisiana"),
    ME("ME", "Maine"),
    MD("MD", "Maryland"),
    MA("MA", "Massachusetts"),
    MI("MI", "Michigan"),
    MN("MN", "Minnesota"),
    MS("MS", "Mississippi"),
    MO("MO", "Missouri"),
    MT("MT", "Montana"),
    NE("NE", "Nebraska"),
    NV("NV", "Nevada"),
    NH("NH", "New Hampshire"),
    NJ("NJ", "New Jersey"),
    NM("NM", "New Mexico"),
    NY("NY", "New York"),
    NC("NC", "North Carolina"),
    ND("ND", "North Dakota"),
    OH("OH", "Ohio"),
    OK("OK", "Oklahoma"),
    OR("OR", "Oregon"),
    PA("PA", "Pennsylvania"),
    RI("RI", "Rhode Island"),
    SC("SC", "South Carolina"),
    SD("SD", "South Dakota"),
    TN("TN", "Tennessee"),
    TX("TX", "Texas"),
    UT("UT", "Utah"),
    VT("VT", "Vermont"),
    VA("VA", "Virginia"),
    WA("WA", "Washington"),
    WV("WV", "West Virginia"),
    WI("WI", "Wisconsin"),
    WY("WY", "Wyoming");

    public final String abbreviation;
    public final String label;

    State(String abbreviation, String label) {
        this.abbreviation = abbreviation;
        this.label = label;
    }

    /**
     * NONE for null or an unknown abbreviation.
     */
    public static State valueOfAbbreviation(String abbreviation) {
        for (State state : values()) {
            if (state != NONE && state.abbreviation.equalsIgnoreCase(abbreviation)) {
                return state;
            }
        }
        return NONE;
    }

    /**
     * True only for a State other than NONE; null or any other object is not valid.
     */
    public static boolean isValidState(Object state) {
        return state instanceof State && state != NONE;
    }

    @Override
    public String toString() {
        return label;
    }
}
