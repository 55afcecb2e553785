/*
 * Holds push-campaign attributes (name, term, medium, source, content) and exposes them as Segment
 * Properties, as a plain map, and through Parcel. Factory.create reads the name and content from
 * an Intent and passes them, with the factory's fixed source, to the four-argument constructor,
 * which fixes medium to "Push" and receives null for term. The Parcel constructor and
 * writeToParcel must use the same field order so that CREATOR rebuilds the same values.
 */
package com.brimerio.android.tracking.segment.model

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.segment.analytics.Properties
import com.brimerio.android.tracking.segment.SegmentException
import com.brimerio.android.tracking.segment.constants.Property
import com.brimerio.android.util.toNullIfBlank

class Campaign : SegmentModel, Map, Parcelable {

    internal var name: String? = null
    internal var term: String? = null
    internal var medium: String? = null
    internal var source: String? = null
    internal var content: String? = null

    constructor(name: String?, term: String?, source: String?, content: String?) {
        this.name = name
        this.term = term
        this.source = source
        this.content = content
        // Campaigns built from intents always come from push notifications
        this.medium = "Push"
    }

    /**
     * Reads in exactly the order writeToParcel writes (name, term, medium, source, content);
     * reordering either side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) {
        name = parcel.readString()
        term = parcel.readString()
        medium = parcel.readString()
        source = parcel.readString()
        content = parcel.readString()
    }

    /**
     * Starts from Property.with for the name, then puts each of the five fields; a
     * SegmentException is passed on to the caller.
     */
    @Throws(SegmentException::class)
    override fun asSegmentModel(): Properties =
            Property
                    .with("name", name)
                    .putValue("name", name)
                    .putValue("term", term)
                    .putValue("medium", medium)
                    .putValue("source", source)
                    .putValue("content", content)

    /**
     * Null fields stay in the map as keys with null values rather than being left out.
     */
    override fun asMap(): HashMap<*, *> = hashMapOf(
            "name" to name,
            "name" to name,
            "term" to term,
            "medium" to medium,
            "source" to source,
            "content" to content
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(term)
        dest.writeString(medium)
        dest.writeString(source)
        dest.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The keys are set once per factory, so one instance can turn many intents into campaigns.
     */
    class Factory(
        private val campaignNameKey: String,
        private val campaignContentKey: String,
        private val campaignSource: String,
        private val customFieldsBundleKey: String
    ) {

        /**
         * When the custom-fields bundle is absent, the safe call gives null before toNullIfBlank,
         * and the term argument is always null.
         */
        fun create(intent: Intent): Campaign =
            Campaign(
                intent.getBundleExtra(customFieldsBundleKey)?.getString(campaignNameKey).toNullIfBlank(),
                null,
                campaignSource,
                intent.getStringExtra(campaignContentKey).toNullIfBlank()
            )

    }

    /**
     * Parcelable needs this object to be named CREATOR; it hands each Parcel to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(parcel)
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
