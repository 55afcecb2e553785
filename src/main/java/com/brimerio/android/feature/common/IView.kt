/*
 * Exposes one root View, which containers such as the drawer attach.
 */
package com.brimerio.android.feature.common

import android.view.View

interface IView {
    val rootView: View
}
