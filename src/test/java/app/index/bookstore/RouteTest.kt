/*
 * Checks that taps on the bookstore page navigate through ARouter with the right extras. No route
 * tables are generated here, so setup fills ARouter's static tables by reflection and registers a
 * bookstore group whose paths open a plain Activity. Robolectric then records each started intent
 * for the tests to read.
 */
package app.index.bookstore

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.routes.`ARouter$$Providers$$arouterapi`
import com.alibaba.android.arouter.routes.`ARouter$$Root$$arouterapi`
import com.junyue.novel.sharebean.BookStoreColumn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteTest {
    /** The bookstore's route group: both paths lead to a plain activity that stands for their screens. */
    class BookstoreGroup : IRouteGroup {
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            // Both paths join the group named bookstore, which ARouter finds by the first segment
            // of the path.
            for (path in listOf("/bookstore/book_detail", "/bookstore/book_by_order_list")) {
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, path, "bookstore", null, -1, Int.MIN_VALUE)
            }
        }
    }

    /**
     * Registers ARouter's own tables and the bookstore group, as its build plugin would, since its
     * dex scan finds none here, then lets ARouter take its interceptor service from them.
     */
    @Before
    fun registerRoutes() {
        @Suppress("UNCHECKED_CAST")
        fun <T> table(name: String) = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField(name)
            .apply { isAccessible = true }.get(null) as MutableMap<String, T>
        val groups = table<Class<out IRouteGroup>>("groupsIndex")
        `ARouter$$Root$$arouterapi`().loadInto(groups)
        groups["bookstore"] = BookstoreGroup::class.java
        `ARouter$$Providers$$arouterapi`().loadInto(table("providersIndex"))
        // afterInit looks the interceptor service up by route, so the group and provider tables
        // must be filled before it runs.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    @Test
    fun moreOpensTheOrderedListOfItsColumn() {
        val activity = Page.start(null, BookStoreColumn.GENDER_FEMALE)
        // Position 5 is the third title row, so its column index is 2.
        Page.row(activity, 5).itemView.findViewById<View>(R.id.tv_more).performClick()
        val extras = shadowOf(activity).nextStartedActivity.extras!!
        assertEquals(listOf(2, BookStoreColumn.GENDER_FEMALE), listOf(extras.getInt("index"), extras.getInt("gender")))
    }

    @Test
    fun novelCardsOpenTheBookDetail() {
        val activity = Page.start(Page.bean())
        // Each pair is a row and a child within it: the big recommend card, the first recommend
        // pair, and the first card of the heat, new and final sections.
        val cards = listOf(2 to 0, 2 to 1, 4 to 0, 6 to 0, 8 to 0).map { (row, card) ->
            (Page.row(activity, row).itemView as RecyclerView).getChildAt(card)
        }
        // item2 of the first recommend pair is novel 102; each tap must start one activity whose
        // extras carry the id and an equal novel.
        val opened = listOf(cards[0], cards[1].findViewById(R.id.item2), cards[2], cards[3], cards[4]).map {
            it.performClick()
            val extras = shadowOf(activity).nextStartedActivity.extras!!
            extras.getInt("book_id") to extras.getSerializable("book_detail")
        }
        assertEquals(listOf(100, 102, 200, 300, 400).map { it to Page.novel(it) }, opened)
        // A later empty list turns the paired cards back into placeholders, and a tap on one must not throw.
        activity.adapter.bookstore = Page.bean(recommend = 0)
        (Page.row(activity, 2).itemView as RecyclerView).getChildAt(1).findViewById<View>(R.id.item1).performClick()
    }
}
