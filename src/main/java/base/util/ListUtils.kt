/*
 * A list lookup that tolerates null, callable from Java as a static method.
 */
package base.util

object ListUtils {
    /**
     * The element at index, or null for a null list or an index out of range.
     */
    @JvmStatic
    fun <T> getOrNull(list: List<T>?, index: Int): T? = list?.getOrNull(index)
}
