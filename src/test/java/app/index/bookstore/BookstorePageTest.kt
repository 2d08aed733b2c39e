/*
 * Drives the bookstore page in Robolectric and checks its rows against beans from Page. The checks
 * cover row order and holder classes, title rows, how each section lays out novels or
 * placeholders, when a new bean refreshes rows, image loading with its placeholder, and agreement
 * between resource id tables. Position 0 is the carousel, odd positions are titles, and 2, 4, 6
 * and 8 are the section lists.
 */
package app.index.bookstore

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ArrayResources
import app.res.StringResources
import app.res.ids.ArrayIds
import app.res.ids.DrawableIds
import app.res.ids.MiscIds
import app.resources.ArrayResourceIds
import app.resources.DrawableResourceIds
import app.resources.R
import base.adapter.BaseViewHolder
import com.junyue.novel.modules.index.bean.BookstoreBean
import com.junyue.novel.sharebean.BookStoreColumn
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookstorePageTest {
    private fun section(activity: BookstoreActivity, position: Int) = Page.row(activity, position).itemView as RecyclerView

    /**
     * Span sizes of every item in a section's grid, read from its lookup rather than from laid-out
     * views.
     */
    private fun spans(list: RecyclerView) =
        (0 until list.adapter!!.itemCount).map { (list.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(it) }

    @Test
    fun pageHasOneRowPerListedLayoutInOrder() {
        val activity = Page.start(Page.bean())
        val holders = (0 until activity.adapter.itemCount).map { Page.row(activity, it).javaClass.simpleName }
        assertEquals(
            listOf("BannerHolder", "TitleHolder", "RecommendHolder", "TitleHolder", "HeatHolder", "TitleHolder", "NewHolder", "TitleHolder", "FinalHolder"),
            holders
        )
        // View types are layout ids; a layout without a dedicated holder yields the plain
        // BaseViewHolder.
        val unlisted = activity.adapter.onCreateViewHolder(Page.list(activity), R.layout.item_index_bookstore_final)
        assertEquals(BaseViewHolder::class.java, unlisted.javaClass)
    }

    @Test
    fun titleRowsNameTheColumnsAndTheFirstHidesMore() {
        val activity = Page.start(null, BookStoreColumn.GENDER_FEMALE)
        val columns = BookStoreColumn.columnsOf(BookStoreColumn.GENDER_FEMALE)
        // Title rows take the columns in order, so position 5 shows column 2.
        listOf(1, 3, 5, 7).forEachIndexed { index, position ->
            val row = Page.row(activity, position).itemView
            assertEquals(columns[index].name(), row.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(if (index == 0) View.GONE else View.VISIBLE, row.findViewById<View>(R.id.tv_more).visibility)
        }
        // Gender 0 has no columns, so a title row shows an empty title.
        val noColumns = Page.start(null, 0)
        assertEquals("", Page.row(noColumns, 3).itemView.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun recommendShowsTheFirstNovelBigAndTheRestInPairs() {
        val list = section(Page.start(Page.bean(recommend = 5)), 2)
        // Five novels: 100 alone, then 101 with 102 and 103 with 104, so 1 + 4 / 2 = 3 rows.
        assertEquals(3, list.childCount)
        assertEquals(listOf("Book 100", "Author 100", "8.5分"), Page.texts(list.getChildAt(0)))
        assertEquals(listOf("Book 103", "Author 103", "8.5分", "Book 104", "Author 104", "8.5分"), Page.texts(list.getChildAt(2)))
    }

    @Test
    fun recommendHidesTheUnpairedLastSlot() {
        val list = section(Page.start(Page.bean(recommend = 6)), 2)
        // Six novels leave 105 unpaired: 1 + 2 pairs + 1 = 4 rows, and its INVISIBLE item2 adds no
        // texts.
        assertEquals(4, list.childCount)
        val last = list.getChildAt(3)
        assertEquals(listOf("Book 105", "Author 105", "8.5分"), Page.texts(last))
        assertEquals(View.INVISIBLE, last.findViewById<View>(R.id.item2).visibility)
    }

    @Test
    fun sectionsShowPlaceholdersWithoutData() {
        val activity = Page.start(null)
        val counts = listOf(2, 4, 6, 8).map { section(activity, it).adapter!!.itemCount }
        // With no bean, each section shows a fixed number of placeholder items, and placeholder
        // pairs keep item2 visible.
        assertEquals(listOf(7, 6, 7, 8), counts)
        assertEquals(View.VISIBLE, section(activity, 2).getChildAt(1).findViewById<View>(R.id.item2).visibility)
    }

    @Test
    fun heatGridShowsTwoWideCardsWithCategory() {
        val list = section(Page.start(Page.bean()), 4)
        // Heat's four novels: the first two take span 2 and show the category, and the rest take
        // span 1 without it.
        assertEquals(listOf(2, 2, 1, 1), spans(list))
        assertEquals(listOf("Book 201", "Author 201", "Fantasy", "8.5分"), Page.texts(list.getChildAt(1)))
        assertEquals(listOf("Book 202", "Author 202", "8.5分"), Page.texts(list.getChildAt(2)))
    }

    @Test
    fun newGridShowsThreeWideCardsWithIntro() {
        val list = section(Page.start(Page.bean()), 6)
        // New's five novels: three take span 4, join author and category and add the intro; the
        // last two take span 1.
        assertEquals(listOf(4, 4, 4, 1, 1), spans(list))
        assertEquals(listOf("Book 302", "Author 302 · Fantasy", "Intro 302", "8.5分"), Page.texts(list.getChildAt(2)))
        assertEquals(listOf("Book 303", "Author 303", "8.5分"), Page.texts(list.getChildAt(3)))
    }

    @Test
    fun finalSectionShowsClassicNovels() {
        val list = section(Page.start(Page.bean()), 8)
        assertEquals(4, list.childCount)
        assertEquals(listOf("Book 403", "Author 403", "8.5分"), Page.texts(list.getChildAt(3)))
    }

    @Test
    fun onlyAnUnequalBeanRefreshesTheRows() {
        val activity = Page.start(Page.bean())
        var changes = 0
        activity.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                changes++
            }
        })
        // An equal bean fires no change; three recommend novels fire one change and give 1 + 1
        // pair = 2 rows.
        activity.adapter.bookstore = Page.bean()
        assertEquals(0, changes)
        activity.adapter.bookstore = Page.bean(recommend = 3)
        assertEquals(1, changes)
        assertEquals(2, section(activity, 2).childCount)
        // A section that comes null keeps what it shows.
        activity.adapter.bookstore = BookstoreBean(banners = Page.bean().banners)
        assertEquals(listOf("Book 100", "Author 100", "8.5分"), Page.texts(section(activity, 2).getChildAt(0)))
    }

    @Test
    fun imagesLoadFromTheirUrlsWithThePlaceholderOnFailure() {
        // Classic novel 1 loads the real cover file and novel 2 points at a missing file, so only
        // the second keeps the placeholder; the banner loads the real file.
        val page = Page.start(Page.bean(recommend = 2).copy(classicNovel = listOf(Page.novel(1), Page.novel(2, "file:///missing.png"))))
        val covers = (Page.row(page, 8).itemView as RecyclerView).run { (0..1).map { getChildAt(it).findViewById<ImageView>(R.id.iv_cover) } }
        val bannerImage = (Page.row(page, 0).itemView as Banner<*, *>).viewPager2.findViewById<ImageView>(R.id.iv_cover)
        // A drawable created from the placeholder's resource id means the URL did not load; a
        // decoded file has no such id.
        fun placeholder(view: ImageView) = shadowOf(view.drawable).createdFromResId == R.drawable.cover_empty
        val shown = { covers.map(::placeholder) + placeholder(bannerImage) }
        // Glide decodes on its own threads and shows the result on the main looper.
        for (wait in 1..100) {
            if (shown() == listOf(false, true, false)) break
            Thread.sleep(20)
            Page.idle()
        }
        assertEquals(listOf(false, true, false), shown())
    }

    @Test
    fun resourceIdTablesAgreeWithTheResources() {
        val activity = Page.start(null)
        // Each pair of tables must give the same id for the same resource, and index 8 of the page
        // layouts array must be the final section's nested list layout.
        assertEquals(R.array.fragment_index_boostore_child_layouts, ArrayResourceIds.fragment_index_boostore_child_layouts)
        val layouts = activity.resources.obtainTypedArray(ArrayResourceIds.fragment_index_boostore_child_layouts)
        assertEquals(R.layout.item_index_bookstore_child_rv_final, layouts.getResourceId(8, 0))
        layouts.recycle()
        assertEquals(ArrayIds.book_final_tab_titles, ArrayResources.book_final_tab_titles)
        assertEquals(MiscIds.comment_star_tips, StringResources.comment_star_tips)
        assertEquals(DrawableIds.ic_welfare_task_reward_gold, DrawableResourceIds.ic_welfare_task_reward_gold)
    }
}
