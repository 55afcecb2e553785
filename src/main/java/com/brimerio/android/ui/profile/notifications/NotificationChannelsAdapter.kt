/*
 * Shows each notification setting as a row with title, description, optional subtext and an on/off
 * switch, and passes only user-made switch changes to the callback given at construction. It keeps
 * a private mutable copy of the list: setChannels replaces it wholesale, updateChannel swaps one
 * entry, and the switch listener writes the new enabled state into it before reporting, so a
 * rebound row shows the latest state.
 */
package com.brimerio.android.ui.profile.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brimerio.android.R
import com.brimerio.android.domain.model.PushNotificationSettingsResponse.Notification
import com.brimerio.android.ui.widget.FontSwitch
import com.brimerio.android.ui.widget.FontTextView

class NotificationChannelsAdapter(
    private val toggleListener: (NotificationChannelChange) -> Unit
) : RecyclerView.Adapter<NotificationChannelsAdapter.ViewHolder>() {

    private var channels: MutableList<Notification> = mutableListOf()

    fun setChannels(value: List<Notification>) {
        channels = value.toMutableList()

        notifyDataSetChanged()
    }

    fun updateChannel(change: NotificationChannelChange) {
        // Throws if the index is outside the current list; the presenter calls this with the same
        // index the adapter reported, to put back the earlier value.
        channels[change.index] = change.notification

        notifyItemChanged(change.index)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val channelView = LayoutInflater.from(parent.context)
            .inflate(R.layout.push_notification_settings_channel, parent, false)

        return ViewHolder(channelView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = channels[position]
        holder.title.text = notification.title
        holder.toggle.isChecked = notification.enabled
        holder.toggle.isEnabled = notification.toggleable

        if (!notification.toggleable) {
            holder.toggle.visibility = View.INVISIBLE
        } else {
            holder.toggle.visibility = View.VISIBLE
            // Only changes made by the user's touch are reported, not those from setChecked during binding
            var isTouched = false
            // Returning false leaves the touch to the switch, so it still toggles normally.
            holder.toggle.setOnTouchListener { _, _ ->
                isTouched = true
                false
            }

            holder.toggle.setOnCheckedChangeListener { _, checked ->
                val index = holder.adapterPosition
                val newNotification = channels[index].copy(enabled = checked)
                // The list is written even for programmatic checks, keeping it in step with what
                // the switch shows.
                channels[index] = newNotification

                if (isTouched) {
                    // Cleared after one report, so a later programmatic change on this row is not
                    // reported unless another touch comes first.
                    isTouched = false
                    toggleListener(NotificationChannelChange(index, newNotification))
                }
            }
        }

        holder.description.text = notification.description
        // Null, empty or whitespace-only subtext is removed from the layout entirely.
        if (notification.subtext.isNullOrBlank()) {
            holder.subtext.visibility = View.GONE
        } else {
            holder.subtext.visibility = View.VISIBLE
            holder.subtext.text = notification.subtext
        }
    }

    override fun getItemCount(): Int = channels.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<FontTextView>(R.id.title)
        val toggle: FontSwitch = view.findViewById(R.id.toggle)
        val description: FontTextView = view.findViewById(R.id.description)
        val subtext: FontTextView = view.findViewById(R.id.subtext)
    }
}
