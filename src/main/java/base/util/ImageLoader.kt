package base.util

import android.content.Context
import com.bumptech.glide.RequestBuilder
import app.resources.R

object ImageLoader {
    /**
     * Shows the empty cover while the image loads and when it fails.
     */
    @JvmStatic
    fun <T> withPlaceholder(request: RequestBuilder<T>, context: Context): RequestBuilder<T> {
        val cover = context.getDrawable(R.drawable.cover_empty)
        return request.placeholder(cover).error(cover)
    }
}
