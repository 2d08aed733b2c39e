/*
 * Sets up the router and installs the first skin from a colour array when the process starts,
 * before any activity exists.
 */
package app

import android.app.Application
import app.resources.R
import com.alibaba.android.arouter.launcher.ARouter
import skin.core.SkinManager
import skin.core.SkinResources

/**
 * Starts the router and sets the default skin before any page shows.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        val colors = resources.obtainTypedArray(R.array.skin_default_colors)
        SkinManager.get().skin = SkinResources(IntArray(colors.length()) { colors.getColor(it, 0) })
        // Recycled only after the colours are copied into the IntArray, because the TypedArray
        // must not be read once recycled.
        colors.recycle()
    }
}
