/*
 * Holds the fields a novel card shows, behind accessor methods. As a data class, two beans with
 * the same seven values are equal, so unchanged lists compare equal.
 */
package com.junyue.novel.sharebean

import java.io.Serializable

/**
 * A novel as lists show it. It travels as a route extra, so it is Serializable.
 */
data class SimpleNovelBean(
    private val id: Int,
    private val name: String,
    private val author: String,
    private val cover: String,
    private val score: Double,
    private val category: String,
    private val intro: String
) : Serializable {
    fun id() = id
    fun name() = name
    fun author() = author
    fun cover() = cover
    fun score() = score
    fun category() = category
    fun intro() = intro
}
