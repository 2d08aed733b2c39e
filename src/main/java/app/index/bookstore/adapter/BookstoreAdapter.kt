/*
 * Drives a bookstore home page as a RecyclerView whose rows come from a layout-array resource: the
 * array's length is the row count, and each entry is both a row's view type and the layout it
 * inflates. Setting bookstore rebinds every row. Each row holder then takes its own slice of that
 * bean (banners, recommended, heat, new or classic lists), caches it and refreshes its nested
 * adapter only when the slice differs. Nested adapters show a fixed number of empty placeholder
 * items while their list is null or empty. Book cells keep their bean in the item view's tag so
 * one shared click listener can open the detail route.
 */
package app.index.bookstore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.widget.BannerIndicator
import base.adapter.BaseViewHolder
import base.adapter.CommonViewHolder
import base.util.ImageLoader
import base.util.ListUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.junyue.novel.modules.index.bean.BookstoreBean
import com.junyue.novel.sharebean.BookStoreColumn
import com.junyue.novel.sharebean.BookstoreBanner
import com.junyue.novel.sharebean.SimpleNovelBean
import com.youth.banner.Banner
import skin.core.SkinBinder
import skin.core.SkinCallback
import skin.core.SkinManager
import skin.core.SkinResources
import util.res.resourceId

class BookstoreAdapter(private val context: Context, private val gender: Int, classifyJumper: (String) -> Unit) :
    RecyclerView.Adapter<BaseViewHolder>(), View.OnClickListener {

    /**
     * Resolved once for the constructor's gender. TitleHolder reads entries 0 to 3 of it, and
     * gender is also passed on by the "more" route.
     */
    private val columns = BookStoreColumn.columnsOf(gender)
    /**
     * Each value read from the typed array becomes a row's view type, which onCreateViewHolder
     * matches against layout ids. Row order and row count therefore follow the resource array.
     */
    private val itemLayouts = context.resources.obtainTypedArray(
        R.array.fragment_index_boostore_child_layouts
    ).run {
        Array(length()) {
            this.resourceId(it)
        }.also {
            // Recycled inside also, after the Array has copied every entry, so the TypedArray is
            // released only once nothing reads from it any more.
            recycle()
        }
    }

    /**
     * The setter compares with equals, so assigning an equal bean does nothing. A different bean
     * rebinds every row, and each holder then decides from its own cached slice whether its nested
     * list needs a refresh.
     */
    var bookstore: BookstoreBean? = null
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Shared by all book cells. It casts the clicked view's tag to SimpleNovelBean, so
     * bindNovelItem must have set that tag before any click arrives.
     */
    private val novelClickListener = View.OnClickListener {
        val bean = it.tag as SimpleNovelBean
        ARouter.getInstance().build("/bookstore/book_detail")
            .withInt("book_id", bean.id())
            .withSerializable("book_detail", bean)
            .navigation(context)
    }

    override fun getItemCount(): Int = itemLayouts.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the layout id itself, so onCreateViewHolder can pass it straight on as
        // the layout to inflate.
        return itemLayouts[position]
    }

    /**
     * A layout id with no branch falls back to a plain BaseViewHolder, and onBindViewHolder has no
     * branch for such rows either.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            R.layout.item_index_bookstore_child_banner -> BannerHolder(
                parent, viewType
            )
            R.layout.item_index_bookstore_child_rv_recommend -> RecommendHolder(
                parent, viewType
            )
            R.layout.item_index_bookstore_child_rv_heat -> HeatHolder(
                parent, viewType
            )
            R.layout.item_index_bookstore_child_rv_new -> NewHolder(
                parent, viewType
            )
            R.layout.item_index_bookstore_child_rv_final -> FinalHolder(
                parent, viewType
            )
            R.layout.item_index_bookstore_child_title_with_more -> TitleHolder(
                parent, viewType
            )
            else -> BaseViewHolder(parent, viewType)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Passes the position at detach time to the holder's unbind. BannerHolder overrides unbind
        // to stop its auto-play.
        holder.unbind(holder.adapterPosition)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Every listed type does the same thing and defers to the holder's own bind. Only these
        // six types are bound.
        when (holder.itemViewType) {
            R.layout.item_index_bookstore_child_banner -> {
                holder.bind(position)
            }
            R.layout.item_index_bookstore_child_rv_recommend -> {
                holder.bind(position)
            }
            R.layout.item_index_bookstore_child_rv_new -> {
                holder.bind(position)
            }
            R.layout.item_index_bookstore_child_rv_final -> {
                holder.bind(position)
            }
            R.layout.item_index_bookstore_child_rv_heat -> {
                holder.bind(position)
            }
            R.layout.item_index_bookstore_child_title_with_more -> {
                holder.bind(position)
            }
        }
    }

    inner class BannerHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {

        /**
         * Last banner list handed to the Banner view. It lets bind tell a data change apart from a
         * plain rebind.
         */
        private var banners: List<BookstoreBanner>? = null
        private val bannerView: Banner<BookstoreBanner, IndexBookStoreBannerAdapter> = itemView.findViewById(R.id.banner)

        override fun bind(position: Int) {
            val banners = bookstore?.banners
            // Compares element by element through arrays, so a new list whose elements are equal
            // to the cached ones counts as unchanged. A null cached list never matches, which
            // makes the first non-null banners always set up the view.
            if (banners != null && !banners.toTypedArray().contentEquals(this.banners?.toTypedArray())) {
                this.banners = banners
                // A fresh indicator is made for each new banner list, and a skin binding is
                // registered for it below.
                val indicator = BannerIndicator(context)
                bannerView.setAdapter(IndexBookStoreBannerAdapter(banners))
                    .setIndicator(indicator)
                    .start()
                SkinManager.get().bind(SkinBinder.bind(indicator, null, listOf(BannerSkinCallback(indicator)), true))
                return
            }
            // Reached when banners are null or unchanged: the existing adapter is kept and only
            // auto-play is restarted.
            bannerView.start()
        }

        override fun unbind(position: Int) {
            if (banners != null) { //取消更新
                // Sets the current page again with smooth scrolling off, then stops auto-play.
                bannerView.setCurrentItem(bannerView.currentItem, false)
            }
            bannerView.stop()
        }

        inner class BannerSkinCallback(private val indicator: BannerIndicator) : SkinCallback<BannerIndicator> {
            /**
             * Reapplies the selected indicator colour from the skin resources and invalidates, so
             * the indicator redraws under the current skin.
             */
            override fun onApply(binder: SkinBinder?, target: BannerIndicator?, skin: SkinResources) {
                indicator.indicatorConfig.let {
                    it.selectedColor = skin.getColor(5)
                }
                indicator.invalidate()
            }
        }
    }

    override fun onClick(v: View) {
    }

    inner class TitleHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        private val titleView: TextView = findViewById(R.id.tv_title)
        private val moreView: TextView = findViewById(R.id.tv_more)
        /**
         * Starts at -1 so the first bind always fills the views. Later binds at the same position
         * are skipped.
         */
        private var boundPosition = -1
        override fun bind(position: Int) {
            if (boundPosition != position) {
                // Title rows sit at odd positions, and each is mapped to a column index: 1 to 0, 3
                // to 1, 5 to 2, 7 to 3. Any other position falls back to 0.
                val index = when (position) {
                    1 -> 0
                    3 -> 1
                    5 -> 2
                    7 -> 3
                    else -> 0
                }
                // Only the first title row (position 1) hides its "more" link.
                if (position == 1) {
                    moreView.visibility = View.GONE
                } else {
                    moreView.visibility = View.VISIBLE
                }
                // getOrNull yields null when columns has fewer entries than index + 1, so the
                // title is then set to null.
                titleView.text = ListUtils.getOrNull(columns, index)?.name()
                // The lambda captures this bind's index, and it is replaced whenever the row is
                // rebound at a new position.
                moreView.setOnClickListener {
                    ARouter.getInstance().build("/bookstore/book_by_order_list")
                        .withInt("index", index)
                        .withInt("gender", gender)
                        .navigation(context)
                }
                boundPosition = position
            }
        }
    }

    inner class RecommendHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        private val recommendList: RecyclerView = findViewById(R.id.rv_recommend)

        /**
         * Cached recommend list. Index 0 is the large lead book and the rest fill two-book rows.
         */
        private var novels: List<SimpleNovelBean>? = null
        private val recommendAdapter =
            object : RecyclerView.Adapter<CommonViewHolder>() {

                // Wraps a child view of a two-book row in a CommonViewHolder, reusing one found in
                // its tag keyed by the child's id. The plain tag holds the bound bean.
                private fun holderOf(holder: CommonViewHolder, itemId: Int): CommonViewHolder {
                    val view =
                        holder.getView(itemId)
                    val tag = view.getTag(itemId)
                    return if (tag is CommonViewHolder) tag else CommonViewHolder(view).also {
                        view.setTag(itemId, it)
                    }
                }

                override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
                    // Row 0 uses the big layout and shows novel 0 only.
                    if (holder.itemViewType == R.layout.item_index_bookstore_recommend_big) {
                        bindItem(holder, ListUtils.getOrNull(novels, 0))
                    } else {
                        // Row n shows novels 2n-1 and 2n. For example, row 1 shows indices 1 and
                        // 2, and row 2 shows 3 and 4. A missing second index gives null, which
                        // bindItem handles.
                        val index = position - 1
                        val bean1 = novels?.run {
                            ListUtils.getOrNull(this, index * 2 + 1)
                        }
                        val bean2 = novels?.run {
                            ListUtils.getOrNull(this, index * 2 + 2)
                        }
                        bindItem(holderOf(holder, R.id.item1), bean1)
                        bindItem(holderOf(holder, R.id.item2), bean2)
                    }
                }

                // With no data this returns 7 placeholder rows. Otherwise row 0 holds the first
                // novel and the rest are paired, so rows = ceil((size - 1) / 2) + 1. For example,
                // 6 novels give realSize 5 and 4 rows; 5 novels give 4 and 3 rows; 1 novel gives 1
                // row.
                override fun getItemCount(): Int {
                    val list = novels
                    // Placeholder rows while there is no data
                    return if (list.isNullOrEmpty()) {
                        7
                    } else {
                        val realSize = list.size - 1 //减去最开头的第一本推荐
                        if (realSize % 2 == 0) {
                            realSize / 2 + 1
                        } else {
                            realSize / 2 + 2
                        }
                    }
                }

                override fun getItemViewType(position: Int): Int {
                    return if (position == 0) R.layout.item_index_bookstore_recommend_big else R.layout.item_index_bookstore_recommend_2line
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                    val itemView = LayoutInflater.from(context).inflate(viewType, parent, false)
                    return CommonViewHolder(itemView)
                }

                private fun bindItem(holder: CommonViewHolder, bean: SimpleNovelBean?) {
                    if (bean == null) {
                        // With no data at all the placeholder stays visible. When data exists but
                        // this slot has no book, as in the second half of an odd last row, the
                        // view is made INVISIBLE so it keeps its space in the row.
                        if (novels.isNullOrEmpty()) {
                            holder.itemView.visibility = View.VISIBLE
                        } else {
                            holder.itemView.visibility = View.INVISIBLE
                        }
                        return
                    }
                    holder.itemView.visibility = View.VISIBLE
                    holder.loadImage(R.id.iv_cover, bean.cover()) {
                        ImageLoader.withPlaceholder(
                            this,
                            context
                        )
                    }
                    holder.setText(R.id.tv_name, bean.name())
                    holder.setText(R.id.tv_author, bean.author())
                    holder.setText(R.id.tv_score, context.getString(R.string.n_score, bean.score().toString()))
                    bindNovelItem(holder, bean)
                }
            }

        init {
            recommendList.adapter = recommendAdapter
        }

        override fun bind(position: Int) {
            // A null recommends list leaves the current one in place. Only a list that is not
            // equal to the cached one triggers a refresh.
            bookstore?.recommendsNovel?.let {
                if (it != novels) {
                    novels = it
                    recommendAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    inner class HeatHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        private val heatList: RecyclerView = findViewById(R.id.rv_heat)
        private var heatNovels: List<SimpleNovelBean>? = null
        private val heatAdapter = object : RecyclerView.Adapter<CommonViewHolder>() {
            override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
                // Placeholder positions, and any position past the list, find no bean and leave
                // the inflated layout as it is.
                heatNovels?.run { ListUtils.getOrNull(this, position) }?.let { bean ->
                    holder.setText(R.id.tv_name, bean.name())
                    holder.setText(R.id.tv_author, bean.author())
                    holder.loadImage(R.id.iv_cover, bean.cover()) {
                        ImageLoader.withPlaceholder(
                            this,
                            context
                        )
                    }
                    holder.setText(R.id.tv_score, context.getString(R.string.n_score, bean.score().toString()))
                    // Only the two top heat items use the grid2 layout, which carries the category
                    // text.
                    if (holder.itemViewType == R.layout.item_index_bookstore_heat_grid2) {
                        holder.setText(R.id.tv_category, bean.category())
                    }
                    bindNovelItem(holder, bean)
                }
            }

            override fun getItemCount(): Int {
                val list = heatNovels
                // Six empty items fill the grid until heat data arrives.
                return if (list.isNullOrEmpty()) {
                    6
                } else {
                    list.size
                }
            }

            override fun getItemViewType(position: Int): Int {
                // Positions 0 and 1 use the wide layout, and the rest use the compact one.
                return if (position < 2) {
                    R.layout.item_index_bookstore_heat_grid2
                } else {
                    R.layout.item_index_bookstore_heat_grid1
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                val itemView = LayoutInflater.from(context).inflate(viewType, parent, false)
                return CommonViewHolder(itemView)
            }
        }

        init {
            heatList.adapter = heatAdapter
            (heatList.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (heatAdapter.getItemViewType(position) == R.layout.item_index_bookstore_heat_grid2) {
                        2
                    } else {
                        1
                    }
                }
            }
        }

        override fun bind(position: Int) {
            // A null newest list is ignored, and an equal list does not refresh the nested
            // adapter.
            bookstore?.heatNovel?.let {
                if (heatNovels != it) {
                    heatNovels = it
                    heatAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Stores the bean on the item view before attaching the shared listener, which reads it back
     * from the tag on click. In RecommendHolder's paired rows this tag is separate from the keyed
     * tag used by holderOf.
     */
    private fun bindNovelItem(holder: CommonViewHolder, bean: SimpleNovelBean) {
        holder.itemView.run {
            tag = bean
            holder.setOnClickListener(novelClickListener)
        }
    }

    inner class NewHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        private val newList: RecyclerView = findViewById(R.id.rv_new)
        private var newNovels: List<SimpleNovelBean>? = null
        private val newAdapter = object : RecyclerView.Adapter<CommonViewHolder>() {
            override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
                // The first three positions get author, category and intro; the grid positions get
                // the author only.
                newNovels?.run { ListUtils.getOrNull(this, position) }?.let { bean ->
                    holder.setText(R.id.tv_name, bean.name())
                    holder.loadImage(R.id.iv_cover, bean.cover()) {
                        ImageLoader.withPlaceholder(
                            this,
                            context
                        )
                    }
                    holder.setText(R.id.tv_score, context.getString(R.string.n_score, bean.score().toString()))
                    if (holder.itemViewType == R.layout.item_index_bookstore_new) {
                        holder.setText(R.id.tv_author_and_category, bean.author() + " · " + bean.category())
                        holder.setText(R.id.tv_intro, bean.intro())
                    } else {
                        holder.setText(R.id.tv_author, bean.author())
                    }
                    bindNovelItem(holder, bean)
                }
            }

            override fun getItemCount(): Int {
                val list = newNovels
                return if (list.isNullOrEmpty()) {
                    // Seven empty items stand in until new-book data arrives.
                    7
                } else {
                    list.size
                }
            }

            override fun getItemViewType(position: Int): Int {
                // Positions 0 to 2 use the full-width layout, and later positions use the grid
                // cell.
                return if (position < 3) {
                    R.layout.item_index_bookstore_new
                } else {
                    R.layout.item_index_bookstore_new_grid
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                val itemView = LayoutInflater.from(context).inflate(viewType, parent, false)
                return CommonViewHolder(itemView)
            }
        }

        init {
            newList.adapter = newAdapter
            (newList.layoutManager as GridLayoutManager).spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (newAdapter.getItemViewType(position) == R.layout.item_index_bookstore_new) {
                            4
                        } else {
                            1
                        }
                    }
                }
        }

        override fun bind(position: Int) {
            bookstore?.newNovel?.let {
                if (newNovels != it) {
                    newNovels = it
                    newAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    inner class FinalHolder(parent: ViewGroup, layoutId: Int) : BaseViewHolder(parent, layoutId) {
        private val finalList: RecyclerView = findViewById(R.id.rv_final)
        private var finalNovels: List<SimpleNovelBean>? = null
        private val finalAdapter = object : RecyclerView.Adapter<CommonViewHolder>() {
            override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
                finalNovels?.run { ListUtils.getOrNull(this, position) }?.let { bean ->
                    holder.setText(R.id.tv_name, bean.name())
                    holder.loadImage(R.id.iv_cover, bean.cover()) {
                        ImageLoader.withPlaceholder(
                            this,
                            context
                        )
                    }
                    holder.setText(R.id.tv_score, context.getString(R.string.n_score, bean.score().toString()))
                    holder.setText(R.id.tv_author, bean.author())
                    bindNovelItem(holder, bean)
                }
            }

            // Eight placeholder items while there is no data. Otherwise there is one item per
            // novel, all of the same layout.
            override fun getItemCount(): Int {
                val list = finalNovels
                return if (list.isNullOrEmpty()) {
                    8
                } else {
                    list.size
                }
            }

            override fun getItemViewType(position: Int): Int {
                return R.layout.item_index_bookstore_final
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                val itemView = LayoutInflater.from(context).inflate(viewType, parent, false)
                return CommonViewHolder(itemView)
            }
        }

        init {
            finalList.adapter = finalAdapter
        }

        override fun bind(position: Int) {
            // Fed from classicNovel. As in the other holders, a null list keeps the previous one
            // and an equal list skips the refresh.
            bookstore?.classicNovel?.let {
                if (finalNovels != it) {
                    finalNovels = it
                    finalAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}
