package com.brimerio.android.push.fcm

enum class NotificationSource {
    Appboy,
    Brimerio;

    class Factory {

        /**
         * Any payload carrying an "ab" key is treated as Braze's; everything else, including an
         * empty map, falls back to Brimerio.
         */
        fun create(data: Map<String, String>): NotificationSource {
            return when {
                isBraze(data) -> Appboy
                else -> Brimerio
            }
        }

        @Deprecated(
            "Not reliable",
            replaceWith = ReplaceWith("!isBraze()")
        )
        private fun isBrimerio(data: Map<String, String>): Boolean {
            return data["type"] in listOf("salesOpenSale", "inboxNewMessage")
        }

        private fun isBraze(data: Map<String, String>): Boolean {
            return data["ab"] != null
        }
    }
}
