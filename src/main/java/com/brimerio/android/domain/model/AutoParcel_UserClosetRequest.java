/*
 * An immutable value holding four nested-type properties (racks, following, followers, favorites),
 * each of which may be null. The nested Builder gathers them through chainable setters, or copies
 * them from an existing UserClosetRequest, and build() passes them to the private constructor.
 * equals compares against any UserClosetRequest through its accessors, and hashCode mixes the four
 * fields in declaration order.
 */
package com.brimerio.android.domain.model;

import java.util.BitSet;

final class AutoParcel_UserClosetRequest extends UserClosetRequest {
  private final UserClosetRequest.Racks racks;
  private final UserClosetRequest.Following following;
  private final UserClosetRequest.Followers followers;
  private final UserClosetRequest.Favorites favorites;

  /**
   * Stores the four references as given, with no null checks. The nested objects are shared, not
   * copied.
   */
  private AutoParcel_UserClosetRequest(
      UserClosetRequest.Racks racks,
      UserClosetRequest.Following following,
      UserClosetRequest.Followers followers,
      UserClosetRequest.Favorites favorites) {
    this.racks = racks;
    this.following = following;
    this.followers = followers;
    this.favorites = favorites;
  }

  @Override
  public UserClosetRequest.Racks racks() {
    return racks;
  }

  @Override
  public UserClosetRequest.Following following() {
    return following;
  }

  @Override
  public UserClosetRequest.Followers followers() {
    return followers;
  }

  @Override
  public UserClosetRequest.Favorites favorites() {
    return favorites;
  }

  @Override
  public String toString() {
    return "UserClosetRequest{"
         + "racks=" + racks + ", "
         + "following=" + following + ", "
         + "followers=" + followers + ", "
         + "favorites=" + favorites
        + "}";
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // A pair matches when both sides are null or when the field's own equals holds, so the result
    // depends on how the nested types define equality.
    if (obj instanceof UserClosetRequest) {
      UserClosetRequest that = (UserClosetRequest) obj;
      return ((this.racks == null) ? (that.racks() == null) : this.racks.equals(that.racks()))
           && ((this.following == null) ? (that.following() == null) : this.following.equals(that.following()))
           && ((this.followers == null) ? (that.followers() == null) : this.followers.equals(that.followers()))
           && ((this.favorites == null) ? (that.favorites() == null) : this.favorites.equals(that.favorites()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than XOR, so this gives the same mixing as the other values.
    // With all four fields null, the result is 1000003 multiplied by itself four times in wrapping
    // int arithmetic.
    return (((((1000003 ^ ((racks == null) ? 0 : racks.hashCode())) * 1000003)
         ^ ((following == null) ? 0 : following.hashCode())) * 1000003)
         ^ ((followers == null) ? 0 : followers.hashCode())) * 1000003
         ^ ((favorites == null) ? 0 : favorites.hashCode());
  }

  static final class Builder extends UserClosetRequest.Builder {
    private UserClosetRequest.Racks racks;
    private UserClosetRequest.Following following;
    private UserClosetRequest.Followers followers;
    private UserClosetRequest.Favorites favorites;
    private final BitSet setFlags = new BitSet();

    Builder() {
    }

    /**
     * Copies each property through its setter, so the builder shares the source's nested objects.
     */
    Builder(UserClosetRequest source) {
      racks(source.racks());
      following(source.following());
      followers(source.followers());
      favorites(source.favorites());
    }

    @Override
    public UserClosetRequest.Builder racks(UserClosetRequest.Racks racks) {
      this.racks = racks;
      return this;
    }

    @Override
    public UserClosetRequest.Builder following(UserClosetRequest.Following following) {
      this.following = following;
      return this;
    }

    @Override
    public UserClosetRequest.Builder followers(UserClosetRequest.Followers followers) {
      this.followers = followers;
      return this;
    }

    @Override
    public UserClosetRequest.Builder favorites(UserClosetRequest.Favorites favorites) {
      this.favorites = favorites;
      return this;
    }

    @Override
    public UserClosetRequest build() {
      if (setFlags.cardinality() < 0) {
        StringBuilder missing = new StringBuilder();
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unset properties become null in the result, and the nested objects are passed by
      // reference.
      return new AutoParcel_UserClosetRequest(
          this.racks,
          this.following,
          this.followers,
          this.favorites);
    }
  }

}
