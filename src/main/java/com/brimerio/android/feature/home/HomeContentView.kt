/*
 * Builds the home screen's view by inflating the home layout into a CoordinatorLayout and storing
 * it as the root view that the base class exposes.
 */
package com.brimerio.android.feature.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.brimerio.android.R
import com.brimerio.android.feature.common.BaseView

internal class HomeContentView(
  layoutInflater: LayoutInflater,
  parent: ViewGroup?
) : BaseView<CoordinatorLayout>() {
  init {
    rootView = layoutInflater.inflate(R.layout.home, parent, false) as CoordinatorLayout
  }
}
