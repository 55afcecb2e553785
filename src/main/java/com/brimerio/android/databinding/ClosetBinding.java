/*
 * Holds typed references to the views of the closet layout, so callers read fields instead of
 * calling findViewById again. Callers enter through an inflate overload, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree that is already inflated. bind
 * looks up the twenty required ids in alphabetical order. It then either builds the binding from
 * all of them or throws, naming the first id it could not find. The root must be a
 * HorizontalAwareSwipeRefreshLayout, and that same object also fills the swipeRefresh field.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brimerio.android.R;
import com.brimerio.android.ui.widget.Button;
import com.brimerio.android.ui.widget.FontTextView;
import com.brimerio.android.ui.widget.HorizontalAwareSwipeRefreshLayout;
import com.brimerio.android.ui.widget.ProfileImageView;
import com.brimerio.android.ui.widget.ProgressBarCompat;

/**
 * Every field is final and set once in the private constructor, so an instance always reflects the
 * tree it was bound to; a different tree needs a new instance from bind.
 */
public final class ClosetBinding implements ViewBinding {
  @NonNull
  private final HorizontalAwareSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverImageBack;

  @NonNull
  public final View coverImageOverlay;

  @NonNull
  public final Button editProfile;

  @NonNull
  public final Button follow;

  @NonNull
  public final Button following;

  @NonNull
  public final ProfileImageView image;

  @NonNull
  public final Button message;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final LinearLayout optionsGroup;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBarCompat progress;

  @NonNull
  public final HorizontalAwareSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabSeparator;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FontTextView username;

  /**
   * Held as a stub, not as the view it would inflate into; calling inflate on the stub replaces it
   * in the hierarchy, so this reference then points at a view that is no longer in the layout.
   */
  @NonNull
  public final ViewStub vacationBadge;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument
   * before calling it.
   */
  private ClosetBinding(@NonNull HorizontalAwareSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView coverImage, @NonNull ImageView coverImageBack,
      @NonNull View coverImageOverlay, @NonNull Button editProfile, @NonNull Button follow,
      @NonNull Button following, @NonNull ProfileImageView image, @NonNull Button message,
      @NonNull FontTextView name, @NonNull LinearLayout optionsGroup, @NonNull ViewPager pager,
      @NonNull ProgressBarCompat progress,
      @NonNull HorizontalAwareSwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull View tabSeparator, @NonNull FontTextView title, @NonNull Toolbar toolbar,
      @NonNull FontTextView username, @NonNull ViewStub vacationBadge) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.coverImage = coverImage;
    this.coverImageBack = coverImageBack;
    this.coverImageOverlay = coverImageOverlay;
    this.editProfile = editProfile;
    this.follow = follow;
    this.following = following;
    this.image = image;
    this.message = message;
    this.name = name;
    this.optionsGroup = optionsGroup;
    this.pager = pager;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tabSeparator = tabSeparator;
    this.title = title;
    this.toolbar = toolbar;
    this.username = username;
    this.vacationBadge = vacationBadge;
  }

  @Override
  @NonNull
  public HorizontalAwareSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so parent only supplies layout params and
    // inflate returns the closet root rather than parent, which bind needs. Attaching then happens
    // through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.closet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only with id holding the first missing view's id. For example, if only vacation_badge
    // is absent, the nineteen earlier checks pass and the message names vacation_badge.
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and its descendants. If a view with this id exists but has
      // another type, the cast throws ClassCastException instead of breaking to the missing-id
      // message.
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_image_back;
      ImageView coverImageBack = (ImageView) rootView.findViewById(id);
      if (coverImageBack == null) {
        break missingId;
      }

      id = R.id.cover_image_overlay;
      View coverImageOverlay = rootView.findViewById(id);
      if (coverImageOverlay == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      Button editProfile = (Button) rootView.findViewById(id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.follow;
      Button follow = (Button) rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.following;
      Button following = (Button) rootView.findViewById(id);
      if (following == null) {
        break missingId;
      }

      id = R.id.image;
      ProfileImageView image = (ProfileImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      Button message = (Button) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = (FontTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.options_group;
      LinearLayout optionsGroup = (LinearLayout) rootView.findViewById(id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBarCompat progress = (ProgressBarCompat) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // No lookup is made here: the root itself is the swipe-refresh layout. A root of any other
      // type throws ClassCastException at this cast, and id is left at R.id.progress.
      HorizontalAwareSwipeRefreshLayout swipeRefresh = (HorizontalAwareSwipeRefreshLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_separator;
      View tabSeparator = rootView.findViewById(id);
      if (tabSeparator == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = (FontTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      FontTextView username = (FontTextView) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.vacation_badge;
      ViewStub vacationBadge = (ViewStub) rootView.findViewById(id);
      if (vacationBadge == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view. The argument order must match the
      // constructor's parameter order, which also follows the fields.
      return new ClosetBinding((HorizontalAwareSwipeRefreshLayout) rootView, appbar,
          collapsingToolbar, coverImage, coverImageBack, coverImageOverlay, editProfile, follow,
          following, image, message, name, optionsGroup, pager, progress, swipeRefresh, tabLayout,
          tabSeparator, title, toolbar, username, vacationBadge);
    }
    // Turns the numeric id into its resource name, such as "com.brimerio.android:id/toolbar", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view surfaces as a NullPointerException. When several views are
    // missing, the lookup order above decides which id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
