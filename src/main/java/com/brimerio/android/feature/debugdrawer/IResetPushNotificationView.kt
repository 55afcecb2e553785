/*
 * Contract for the reset token view: listeners are told when reset is clicked, and bind renders a
 * State.
 */
package com.brimerio.android.feature.debugdrawer

import com.brimerio.android.feature.common.IObservable
import com.brimerio.android.feature.common.IView

interface IResetPushNotificationView: IObservable<IResetPushNotificationView.Listener>, IView {
    interface Listener {
        fun onResetButtonClicked()
    }

    fun bind(state: ResetPushNotificationView.State)
}
