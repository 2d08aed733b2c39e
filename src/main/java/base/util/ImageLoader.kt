/*
 * Gives image requests the shared empty-cover placeholder; @JvmStatic lets Java callers reach it
 * as a static method.
 */
package base.util

import android.content.Context
import com.bumptech.glide.RequestBuilder
import app.resources.R

object ImageLoader {
    /**
     * Shows the empty cover while the image loads. With no error image set, Glide shows it when
     * the load fails too.
     */
    @JvmStatic
    fun <T> withPlaceholder(request: RequestBuilder<T>, context: Context): RequestBuilder<T> =
        request.placeholder(context.getDrawable(R.drawable.cover_empty))
}
