/*
 * Pairs one target with its skin callbacks. bind captures the target and the callbacks in a
 * closure, SkinManager calls apply, and apply runs every callback in list order.
 */
package skin.core

/**
 * Joins a target to the callbacks that skin it.
 */
class SkinBinder private constructor(
    private val fixedSkin: SkinResources?,
    val applyOnBind: Boolean,
    private val applyTo: (SkinBinder, SkinResources) -> Unit
) {
    /**
     * Runs every callback with the given skin, or with the fixed skin where the binder has one.
     */
    fun apply(skin: SkinResources) {
        // With a fixed skin, a manager change still runs the callbacks, but with the fixed skin,
        // so the target never follows the manager.
        applyTo(this, fixedSkin ?: skin)
    }

    companion object {
        /**
         * fixedSkin, when not null, is applied in place of the manager's skin. applyOnBind applies
         * the current skin as soon as the manager takes the binder; otherwise the next change does.
         */
        @JvmStatic
        fun <T> bind(target: T, fixedSkin: SkinResources?, callbacks: List<SkinCallback<T>>, applyOnBind: Boolean) =
            SkinBinder(fixedSkin, applyOnBind) { binder, skin ->
                callbacks.forEach { it.onApply(binder, target, skin) }
            }
    }
}
