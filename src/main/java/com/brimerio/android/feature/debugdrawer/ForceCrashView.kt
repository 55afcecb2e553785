/*
 * Inflates a FrameLayout holding a crash button. Its click handler throws a RuntimeException that
 * nothing in this code catches, so the app process ends.
 */
package com.brimerio.android.feature.debugdrawer

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import com.brimerio.android.R
import com.brimerio.android.feature.common.BaseView

class ForceCrashView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup? = null
) : BaseView<FrameLayout>(), IForceCrashView {

    init {
        // When parent is null, the inflater cannot resolve the layout's root layout params against
        // a container.
        rootView = layoutInflater.inflate(R.layout.force_crash, parent, false) as FrameLayout

        rootView.findViewById<Button>(R.id.crash).setOnClickListener {
            throw RuntimeException("Test Crash")
        }
    }
}
