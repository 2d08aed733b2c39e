/*
 * One skinning step that SkinBinder runs for its target on each apply.
 */
package skin.core

/**
 * Applies a skin to one target.
 */
interface SkinCallback<T> {
    fun onApply(binder: SkinBinder?, target: T?, skin: SkinResources)
}
