/*
 * Launches BookstoreActivity through an intent, builds beans from numbered novels, drives the
 * paused main looper, and reads rows back as holders and visible texts. Novel n is Book n by
 * Author n, so expected texts follow from the ids.
 */
package app.index.bookstore

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.junyue.novel.modules.index.bean.BookstoreBean
import com.junyue.novel.sharebean.BookStoreColumn
import com.junyue.novel.sharebean.BookstoreBanner
import com.junyue.novel.sharebean.SimpleNovelBean
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts the bookstore page as the launcher would, and reads what its rows show.
 */
object Page {
    /** A cover that loads: the placeholder's own file. */
    val COVER = File("src/main/res/drawable/cover_empty.png").toURI().toString()

    fun novel(id: Int, cover: String = COVER) =
        SimpleNovelBean(id, "Book $id", "Author $id", cover, 8.5, "Fantasy", "Intro $id")

    /**
     * Consecutive ids starting at from: novels(100, 5) gives 100 to 104.
     */
    fun novels(from: Int, count: Int) = (from until from + count).map { novel(it) }

    /**
     * Recommend novels start at 100, heat has 4 from 200, new has 5 from 300 and classic has 4
     * from 400, plus two banners of the real cover.
     */
    fun bean(recommend: Int = 5, banners: List<BookstoreBanner> = listOf(BookstoreBanner(COVER), BookstoreBanner(COVER))) =
        BookstoreBean(banners, novels(100, recommend), novels(200, 4), novels(300, 5), novels(400, 4))

    fun start(bean: BookstoreBean?, gender: Int = BookStoreColumn.GENDER_MALE): BookstoreActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookstoreActivity::class.java)
            .putExtra(BookstoreActivity.EXTRA_GENDER, gender)
        // A null bean adds no extra, so the activity reads null and shows placeholders.
        if (bean != null) intent.putExtra(BookstoreActivity.EXTRA_BOOKSTORE, bean)
        // setup() takes the activity through create, start and resume until it is visible, so the
        // list exists on return.
        return Robolectric.buildActivity(BookstoreActivity::class.java, intent).setup().get()
    }

    fun list(activity: BookstoreActivity) =
        activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView

    /** Lets the page lay out and run what is due within the given time. */
    fun idle(millis: Long = 50) {
        // Robolectric's paused main looper runs nothing until its clock advances; this moves the
        // clock on and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** Scrolls the page to the row and returns its holder. */
    fun row(activity: BookstoreActivity, position: Int): RecyclerView.ViewHolder {
        val list = list(activity)
        list.scrollToPosition(position)
        idle()
        // The holder exists only once the scrolled row is laid out, so idle must come first; a row
        // that is not laid out makes !! throw.
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The visible texts under a view, in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree, so an INVISIBLE item2 contributes no texts.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
