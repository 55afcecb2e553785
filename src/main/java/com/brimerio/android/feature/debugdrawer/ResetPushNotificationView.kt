/*
 * Inflates the reset push notification layout and sends reset button clicks to the listeners
 * registered through the BaseObservable delegate. It also renders a State into the token and error
 * text views. The root view is assigned in init, so bind can use it right after construction.
 */
package com.brimerio.android.feature.debugdrawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brimerio.android.R
import com.brimerio.android.feature.common.BaseObservable
import com.brimerio.android.feature.common.BaseView
import com.brimerio.android.feature.common.IObservable

class ResetPushNotificationView(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?
) : BaseView<ConstraintLayout>(), IObservable<IResetPushNotificationView.Listener> by BaseObservable(),
    IResetPushNotificationView {
    data class State(
        val token: String = "",
        val errorIsVisible: Boolean = false,
        val errorMessage: String = ""
    )

    init {
        /**
         * Passing false keeps the view unattached, and parent supplies only layout params.
         */
        rootView = layoutInflater.inflate(R.layout.reset_push_notification, parent, false) as ConstraintLayout
        /**
         * Each click calls onResetButtonClicked on every listener registered at that moment.
         */
        rootView.findViewById<Button>(R.id.resetTokenButton)
            .setOnClickListener { getListeners().forEach { it.onResetButtonClicked() } }
    }

    override fun bind(state: State) {
        // GONE also removes the error view's space from the layout.
        rootView.findViewById<TextView>(R.id.errorMessage).visibility =
            if (state.errorIsVisible) View.VISIBLE else View.GONE
        rootView.findViewById<TextView>(R.id.errorMessage).text = state.errorMessage
        rootView.findViewById<TextView>(R.id.token).text = state.token
    }
}
