/*
 * Response listing autocomplete suggestions, each with a name and a display name.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class TaxonomyAutocompleteResponse extends Response {

  public Suggestion[] suggestions;

  public static class Suggestion {
    public String name;
    /**
     * Read from the JSON key "display_name".
     */
    @SerializedName("display_name") public String displayName;
  }
}
