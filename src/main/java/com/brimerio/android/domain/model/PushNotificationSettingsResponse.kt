/*
 * Gson maps the JSON into nullable private fields, and public getters expose them as non-null
 * values or throw IllegalArgumentException when a required one is missing. The init blocks read
 * each required getter so a bad payload fails at construction rather than on first use. Each
 * Notification can be flipped with toggle.
 */
package com.brimerio.android.domain.model

import com.google.gson.annotations.SerializedName

data class PushNotificationSettingsResponse(
    @SerializedName("status")
    private val _status: String?,
    @SerializedName("notifications")
    private val _notifications: List<Notification>?
) : Response() {

    val status: String
        get() = _status ?: throw IllegalArgumentException("status is required")

    val notifications: List<Notification>
        get() = _notifications ?: throw IllegalArgumentException("notifications is required")

    // Fail fast when required fields are missing
    init {
        status
        notifications
    }

    data class Notification(
        @SerializedName("list")
        private val _list: String?,
        @SerializedName("title")
        private val _title: String?,
        @SerializedName("description")
        private val _description: String?,
        @SerializedName("subtext")
        private val _subtext: String? = "",
        val enabled: Boolean = false,
        val toggleable: Boolean = false
    ) {

        val list: String
            get() = _list ?: throw IllegalArgumentException("list is required")

        val title: String
            get() = _title ?: throw IllegalArgumentException("title is required")

        val description: String
            get() = _description ?: throw IllegalArgumentException("description is required")

        /**
         * A missing or null subtext becomes an empty string instead of failing.
         */
        val subtext: String
            get() = _subtext.orEmpty()

        // Fail fast when required fields are missing
        init {
            list
            title
            description
        }

        /**
         * Returns a new copy with enabled inverted, so false becomes true, and leaves this
         * instance unchanged.
         */
        fun toggle() = copy(enabled = !enabled)
    }
}
