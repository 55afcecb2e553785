/*
 * Narrows IView's root to type T, which subclasses must assign before any read.
 */
package com.brimerio.android.feature.common

import android.view.View

abstract class BaseView<T : View> : IView {
    override lateinit var rootView: T
}
