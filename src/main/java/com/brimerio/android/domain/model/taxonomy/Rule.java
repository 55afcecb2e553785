/*
 * Conditional rule read from the JSON keys "if", "then" and "else". Those are Java keywords, so
 * @SerializedName maps them to ifStatement, thenResult and elseResult. It is Parcelable so that
 * Element can carry it in its visible, enabled and valid fields.
 */
package com.brimerio.android.domain.model.taxonomy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Rule implements Parcelable {

    @SerializedName("if")
    public String ifStatement;
    @SerializedName("then")
    public String thenResult;
    @SerializedName("else")
    public String elseResult;

    public Rule() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; swapping either side would
     * exchange the fields' values.
     */
    @SuppressWarnings("unused")
    protected Rule(Parcel in) {
        ifStatement = in.readString();
        thenResult = in.readString();
        elseResult = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ifStatement);
        dest.writeString(thenResult);
        dest.writeString(elseResult);
    }

    /**
     * Creator that Parcel looks up by name to rebuild Rule instances, including those nested
     * inside Element.
     */
    @SuppressWarnings({"PMD.ImplicitFunctionalInterface", "unused", "CanBeFinal"})
    public static final Parcelable.Creator<Rule> CREATOR =
        new Parcelable.Creator<Rule>() {
            @Override
            public Rule createFromParcel(Parcel in) {
                return new Rule(in);
            }

            @Override
            public Rule[] newArray(int size) {
                return new Rule[size];
            }
        };
}
