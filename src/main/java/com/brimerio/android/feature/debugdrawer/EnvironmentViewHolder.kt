/*
 * Holds one checked row: bind sets the label and check state on text1 and stores the callback and
 * type for later clicks. The click listener is installed once in init, so bind must run before any
 * click is delivered, because onClick reads both lateinit fields.
 */
package com.brimerio.android.feature.debugdrawer

import android.view.View
import android.widget.CheckedTextView

import androidx.recyclerview.widget.RecyclerView

import com.brimerio.android.util.BrimerioEnvironment

class EnvironmentViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    private lateinit var callback: (BrimerioEnvironment.Type) -> Unit
    private lateinit var index: BrimerioEnvironment.Type

    init {
        view.setOnClickListener(this)
    }

    fun bind(text: String, index: BrimerioEnvironment.Type, isChecked: Boolean, callback: (BrimerioEnvironment.Type) -> Unit) {
        (itemView.findViewById<CheckedTextView>(android.R.id.text1)).apply {
            this.text = text
            this.isChecked = isChecked
        }

        this.callback = callback
        // When the row is recycled, bind overwrites these fields, so a click reports the type of
        // the row currently shown.
        this.index = index
    }

    override fun onClick(v: View?) {
        callback(index)
    }
}
