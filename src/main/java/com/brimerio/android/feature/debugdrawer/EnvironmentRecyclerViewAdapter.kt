/*
 * Shows environment names as rows in the platform checked list item layout. Each row maps its
 * position to an environment type and is checked when that position equals the selected type's
 * ordinal. A tap passes the row's type to the callback.
 */
package com.brimerio.android.feature.debugdrawer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brimerio.android.util.BrimerioEnvironment

class EnvironmentRecyclerViewAdapter(
    private val list: List<String>,
    private val selectedIndex: BrimerioEnvironment.Type,
    private val callback: (BrimerioEnvironment.Type) -> Unit
) : RecyclerView.Adapter<EnvironmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvironmentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_checked, parent, false)

        return EnvironmentViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: EnvironmentViewHolder, position: Int) {
        // The label comes from list[position] and the type from toType(position), so the two match
        // only when list follows the same order. For example, a selectedIndex ordinal of 2 checks
        // only the third row.
        holder.bind(list[position], BrimerioEnvironment.Type.toType(position), selectedIndex.ordinal == position, callback)
    }

    override fun getItemCount(): Int = list.size

}
