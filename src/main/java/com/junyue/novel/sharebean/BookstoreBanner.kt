/*
 * Carries a banner image URL; data class equality compares that URL.
 */
package com.junyue.novel.sharebean

import java.io.Serializable

/**
 * One banner of the bookstore page: the URL of its image.
 */
data class BookstoreBanner(private val image: String) : Serializable {
    fun image() = image
}
