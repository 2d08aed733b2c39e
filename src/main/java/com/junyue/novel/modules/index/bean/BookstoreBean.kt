package com.junyue.novel.modules.index.bean

import com.junyue.novel.sharebean.BookstoreBanner
import com.junyue.novel.sharebean.SimpleNovelBean
import java.io.Serializable

/**
 * The content of one bookstore page. A null section has not been loaded.
 */
data class BookstoreBean(
    val banners: List<BookstoreBanner>? = null,
    val recommendsNovel: List<SimpleNovelBean>? = null,
    val heatNovel: List<SimpleNovelBean>? = null,
    val newNovel: List<SimpleNovelBean>? = null,
    val classicNovel: List<SimpleNovelBean>? = null
) : Serializable
