/*
 * Backs the bookstore carousel. Each page is a full-size, centre-cropped ImageView built in code
 * and loaded from its banner's URL with the empty-cover placeholder.
 */
package app.index.bookstore.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.resources.R
import base.adapter.CommonViewHolder
import base.util.ImageLoader
import com.junyue.novel.sharebean.BookstoreBanner
import com.youth.banner.adapter.BannerAdapter

/**
 * One banner page per BookstoreBanner, showing its image.
 */
class IndexBookStoreBannerAdapter(banners: List<BookstoreBanner>) :
    BannerAdapter<BookstoreBanner, CommonViewHolder>(banners) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
        // ViewPager2 requires pages that fill it, hence match_parent on both sides; the id is what
        // lets CommonViewHolder find the image.
        val image = ImageView(parent.context).apply {
            id = R.id.iv_cover
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return CommonViewHolder(image)
    }

    override fun onBindView(holder: CommonViewHolder, data: BookstoreBanner, position: Int, size: Int) {
        // position and size are not needed, since each page binds only its own banner.
        holder.loadImage(R.id.iv_cover, data.image()) {
            ImageLoader.withPlaceholder(this, holder.itemView.context)
        }
    }
}
