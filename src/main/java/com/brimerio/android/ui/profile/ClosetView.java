/*
 * Declares what a closet screen's view must accept from its presenter: a profile summary, loading
 * and refreshing flags, item and sold-tile lists, follower and following lists that each come with
 * a cursor string, and a clear call.
 */
package com.brimerio.android.ui.profile;

import com.brimerio.android.domain.model.Follower;
import com.brimerio.android.ui.collection.ItemTileBinder;
import com.brimerio.android.ui.framework.ScreenView;

import java.util.List;

public interface ClosetView extends ScreenView {
  void setProfile(Profile profile);

  void setLoading(boolean loading);

  void clear();

  void setItems(List<Object> items);

  void setSold(List<ItemTileBinder.Tile> tiles);

  void addSold(List<ItemTileBinder.Tile> tiles);

  void setRefreshing(boolean refreshing);

  void setFollowers(List<Follower> followers, String cursor);

  void setFollowing(List<Follower> following, String cursor);

  /**
   * Plain holder with public mutable fields and no constructor logic. Counts left unset read as 0,
   * flags as false and strings as null, so a consumer must handle null names and urls.
   */
  class Profile {
    public String name;
    public String username;
    public String imageUrl;
    public String coverUrl;
    public int itemsCount;
    public int soldCount;
    public int followingCount;
    public boolean hasHiddenItems;
    public int followersCount;
    public boolean currentUser;
    public boolean editable;
    public boolean following;
    public boolean onVacation;
    public boolean verified;
    public String onVacationUntil;
    public boolean beNotifiedUserOffVacation;
  }
}
