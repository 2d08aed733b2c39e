/*
 * Names the four title rows of each gender's bookstore page. columnsOf maps the gender constants
 * to fixed lists built once and shared by every caller, and any other value to an empty list.
 */
package com.junyue.novel.sharebean

/**
 * A section of the bookstore page, named in its title row.
 */
class BookStoreColumn(private val name: String) {
    fun name() = name

    companion object {
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2

        /**
         * Order here is page order: index 0 titles the first section.
         */
        private val MALE = listOf("主编力荐", "热门精选", "新书抢先", "完本经典").map(::BookStoreColumn)
        private val FEMALE = listOf("女生力荐", "人气榜单", "新书速递", "完结佳作").map(::BookStoreColumn)

        /**
         * The columns of the page for a reader gender, in page order. A gender with no bookstore
         * page has none.
         */
        @JvmStatic
        fun columnsOf(gender: Int): List<BookStoreColumn> = when (gender) {
            GENDER_MALE -> MALE
            GENDER_FEMALE -> FEMALE
            else -> emptyList()
        }
    }
}
