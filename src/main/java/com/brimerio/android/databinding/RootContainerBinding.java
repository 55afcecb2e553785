/*
 * Binds the root_container layout, whose root is a DrawerLayout holding two FrameLayout
 * containers. inflate inflates and passes the tree to bind. bind resolves content_container and
 * then drawer_container, throwing on the first one missing, so both container fields are always
 * non-null in a returned binding.
 */
package com.brimerio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.brimerio.android.R;

public final class RootContainerBinding implements ViewBinding {
  /**
   * getRoot returns this typed as a DrawerLayout, so callers can use drawer methods without
   * casting.
   */
  private final DrawerLayout rootView;

  public final FrameLayout contentContainer;

  public final FrameLayout drawerContainer;

  private RootContainerBinding(DrawerLayout rootView, FrameLayout contentContainer,
      FrameLayout drawerContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.drawerContainer = drawerContainer;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static RootContainerBinding inflate(LayoutInflater inflater) {
    // The root comes back unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static RootContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and the optional attach is a separate step.
    View root = inflater.inflate(R.layout.root_container, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static RootContainerBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // findViewById searches the full subtree under the drawer, so each container may sit at any
    // depth.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = rootView.findViewById(R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.drawer_container;
      FrameLayout drawerContainer = rootView.findViewById(R.id.drawer_container);
      if (drawerContainer == null) {
        break missingId;
      }

      // The inflated root must be a DrawerLayout for this cast to work.
      return new RootContainerBinding((DrawerLayout) rootView, contentContainer, drawerContainer);
    }
    // Reached only when a lookup returned null. id then names that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
