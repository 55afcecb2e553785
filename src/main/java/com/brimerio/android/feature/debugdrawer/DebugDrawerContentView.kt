/*
 * Inflates the debug drawer layout as a LinearLayout without attaching it to the parent, then
 * appends each child's root view in list order. The drawer therefore stacks its children in the
 * order given.
 */
package com.brimerio.android.feature.debugdrawer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.brimerio.android.R
import com.brimerio.android.feature.common.BaseView
import com.brimerio.android.feature.common.IView

/**
 * Debug drawer layout that hosts the root views of the given children.
 */
class DebugDrawerContentView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        children: List<IView>
) : BaseView<LinearLayout>(), IDebugDrawerContentView {

    init {
        rootView = layoutInflater.inflate(R.layout.debug_drawer, parent, false) as LinearLayout

        // A child root that already has a parent makes addView throw an IllegalStateException.
        children.forEach { rootView.addView(it.rootView) }
    }
}
