/*
 * Gives rows a holder that inflates a layout by id, with empty bind and unbind hooks and a typed
 * view lookup.
 */
package base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that inflates its layout into the parent. bind and unbind do nothing unless a row
 * overrides them.
 */
open class BaseViewHolder(parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    open fun bind(position: Int) {
    }

    open fun unbind(position: Int) {
    }

    /**
     * T is inferred at the call site, so a view of another type fails only where the result is
     * used as T.
     */
    fun <T : View> findViewById(id: Int): T = itemView.findViewById(id)
}
