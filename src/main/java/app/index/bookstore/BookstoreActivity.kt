/*
 * Builds the bookstore screen as one vertical RecyclerView. The gender extra picks the adapter and
 * the serialized bean extra fills it. The adapter field is public, so tests can feed it new beans
 * and read its rows.
 */
package app.index.bookstore

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.index.bookstore.adapter.BookstoreAdapter
import com.junyue.novel.modules.index.bean.BookstoreBean
import com.junyue.novel.sharebean.BookStoreColumn

/**
 * Shows the bookstore page of the gender and bean given in the intent. With no bean the page
 * shows its placeholders.
 */
class BookstoreActivity : Activity() {
    lateinit var adapter: BookstoreAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing gender extra falls back to the male page.
        val gender = intent.getIntExtra(EXTRA_GENDER, BookStoreColumn.GENDER_MALE)
        adapter = BookstoreAdapter(this, gender) {}
        // A missing bean extra gives null, which the adapter shows as placeholder sections.
        adapter.bookstore = intent.getSerializableExtra(EXTRA_BOOKSTORE) as BookstoreBean?
        setContentView(RecyclerView(this).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        })
    }

    companion object {
        const val EXTRA_GENDER = "gender"
        const val EXTRA_BOOKSTORE = "bookstore"
    }
}
