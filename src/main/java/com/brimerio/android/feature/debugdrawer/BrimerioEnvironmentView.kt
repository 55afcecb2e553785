/*
 * Marks a view whose root is typed as a specific View subclass.
 */
package com.brimerio.android.feature.debugdrawer

import android.view.View

import com.brimerio.android.feature.common.IView

interface BrimerioEnvironmentView<T : View> : IView {
    override var rootView: T
}
