/*
 * Wraps an existing row view with helpers, looked up by id, for text, whole-row clicks and Glide
 * image loads, so adapters that build views in code can bind them.
 */
package base.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

open class CommonViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun getView(id: Int): View = itemView.findViewById(id)

    /**
     * The id must name a TextView, or the cast throws.
     */
    fun setText(id: Int, text: CharSequence?) {
        (getView(id) as TextView).text = text
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }

    /**
     * Loads the URL into the ImageView with Glide. The block receives the request so the caller
     * can add options before it is sent.
     */
    fun loadImage(id: Int, url: String?, options: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable>) {
        val view = getView(id) as ImageView
        // Glide.with(view) binds the request to the view's lifecycle, and into(view) replaces any
        // earlier load on the same view.
        Glide.with(view).load(url).options().into(view)
    }
}
