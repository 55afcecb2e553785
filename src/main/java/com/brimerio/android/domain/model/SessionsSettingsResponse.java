/*
 * Response with session settings; Gson maps the snake_case keys "loves_to_favorites" and
 * "force_update" onto camelCase fields.
 */
package com.brimerio.android.domain.model;

import com.google.gson.annotations.SerializedName;

public class SessionsSettingsResponse extends Response {
  public Settings settings;
  @SerializedName("loves_to_favorites") public boolean lovesToFavorites;

  public static class Settings {
    public Android android;

    public static class Android {
      /**
       * Read from settings.android in the JSON.
       */
      @SerializedName("force_update") public boolean forceUpdate;
    }
  }
}
