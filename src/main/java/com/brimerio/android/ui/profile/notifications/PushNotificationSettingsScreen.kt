/*
 * Hosts the notification settings list as an activity that implements the view contract for its
 * presenter. onCreate builds the adapter and wires each user toggle straight to the presenter. The
 * presenter later pushes the loaded list and any reverted row back through setChannels and
 * updateChannel. The loading property shows or hides the progress overlay, and the companion
 * builds the sliding entry transition whose reverse plays on finish.
 */
package com.brimerio.android.ui.profile.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brimerio.android.R
import com.brimerio.android.domain.model.PushNotificationSettingsResponse.Notification
import com.brimerio.android.ui.framework.Screen
import com.brimerio.android.ui.framework.Transition

class PushNotificationSettingsScreen :
    Screen<PushNotificationSettingsView, PushNotificationSettingsPresenter>(),
    PushNotificationSettingsView {

    companion object {
        fun createTransition(context: Context) =
            Transition(
                Intent(context, PushNotificationSettingsScreen::class.java),
                context,
                R.anim.slide_left_in,
                R.anim.slide_left_out)
    }

    private lateinit var channelsAdapter: NotificationChannelsAdapter
    override var loading: Boolean = false
        set(value) {
            field = value

            // The overlay is looked up on each assignment, so loading may only be set after
            // setContentView has run in onCreate.
            val progressView: FrameLayout = findViewById(R.id.progress)
            progressView.visibility = if (loading) View.VISIBLE else View.GONE
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.push_notification_settings)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // Because channelsAdapter is lateinit, setChannels and updateChannel throw if called
        // before this line runs.
        channelsAdapter = NotificationChannelsAdapter { presenter.onChannelChange(it) }
        val layoutManager = LinearLayoutManager(this)

        val channelsView: RecyclerView = findViewById(R.id.channels_view)
        // A fixed size lets the list skip re-measuring itself when its rows change.
        channelsView.setHasFixedSize(true)
        channelsView.adapter = channelsAdapter
        channelsView.layoutManager = layoutManager
    }

    override fun setChannels(channels: List<Notification>) {
        channelsAdapter.setChannels(channels)
    }

    override fun updateChannel(change: NotificationChannelChange) {
        channelsAdapter.updateChannel(change)
    }

    override fun createPresenter(): PushNotificationSettingsPresenter =
        component.pushNotificationSettingsPresenter()

    override fun finish() {
        super.finish()

        // The slide-right pair mirrors the slide-left entry set up in createTransition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }
}
