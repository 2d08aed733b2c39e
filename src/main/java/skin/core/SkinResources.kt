/*
 * Stores a skin's colours; getColor throws for an index outside the array.
 */
package skin.core

/**
 * A skin: its colours, read by index.
 */
class SkinResources(private val colors: IntArray) {
    fun getColor(index: Int): Int = colors[index]
}
