/*
 * Inflates the root DrawerLayout and puts two already-built views inside it: the main content goes
 * into the content container and the drawer content into the drawer container. When the drawer is
 * disabled, it is locked closed so the user cannot swipe it open.
 */
package com.brimerio.android.feature.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.drawerlayout.widget.DrawerLayout

import com.brimerio.android.R
import com.brimerio.android.feature.common.BaseView
import com.brimerio.android.feature.common.IView

internal class RootContainerView(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    content: IView,
    drawerContent: IView,
    drawerIsEnabled: Boolean
) : BaseView<DrawerLayout>() {
  init {
    rootView = layoutInflater.inflate(R.layout.root_container, parent, false) as DrawerLayout

    if (!drawerIsEnabled) {
      rootView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    rootView.findViewById<FrameLayout>(R.id.content_container)?.addView(content.rootView)
    rootView.findViewById<FrameLayout>(R.id.drawer_container).addView(drawerContent.rootView)
  }
}
