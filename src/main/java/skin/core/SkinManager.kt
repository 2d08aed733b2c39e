/*
 * A single process-wide instance keeps the current skin and every bound binder.
 */
package skin.core

/**
 * Holds the current skin and the bound binders. Each change of skin reaches every binder.
 */
class SkinManager private constructor() {
    private val binders = mutableListOf<SkinBinder>()

    var skin: SkinResources? = null
        set(value) {
            field = value
            // Setting null stores null but calls no binder; each bound binder, duplicates
            // included, runs once per non-null set.
            if (value != null) binders.forEach { it.apply(value) }
        }

    fun bind(binder: SkinBinder) {
        binders += binder
        val current = skin
        // Without applyOnBind, or before any skin is set, the binder waits for the next non-null
        // set.
        if (binder.applyOnBind && current != null) binder.apply(current)
    }

    companion object {
        private val INSTANCE = SkinManager()

        @JvmStatic
        fun get() = INSTANCE
    }
}
