/*
 * Walks every row of the default page in order and prints each row's holder class with what it
 * shows. The carousel prints its banner count, a nested list prints one line per child, and any
 * other row prints one line of joined texts. It asserts nothing; its output is for reading.
 */
package app.index.bookstore

import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The host's part of the start: opens the bookstore page with a small bean, scrolls through its
 * rows and prints what each shows. Run by name: mvn -q test -Dtest=BookstoreDriver
 */
@RunWith(RobolectricTestRunner::class)
class BookstoreDriver {
    @Test
    fun showPage() {
        val activity = Page.start(Page.bean())
        for (position in 0 until activity.adapter.itemCount) {
            val holder = Page.row(activity, position)
            val shown = when (val view = holder.itemView) {
                is Banner<*, *> -> listOf("${view.realCount} banners")
                is RecyclerView -> (0 until view.childCount).map { Page.texts(view.getChildAt(it)).joinToString(" | ") }
                else -> listOf(Page.texts(view).joinToString(" | "))
            }
            println("row $position (${holder.javaClass.simpleName}):")
            shown.forEach { println("    $it") }
        }
    }
}
