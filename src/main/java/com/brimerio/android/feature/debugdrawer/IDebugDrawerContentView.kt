/*
 * Marker type for the drawer content view; it adds nothing to IView.
 */
package com.brimerio.android.feature.debugdrawer

import com.brimerio.android.feature.common.IView

interface IDebugDrawerContentView: IView
