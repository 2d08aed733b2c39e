/*
 * Checks the carousel in the first row of the bookstore page: its adapter, page count and
 * indicator, autoplay stopping on detach and resuming on rebind, reuse of the adapter while the
 * banners stay equal, and the indicator colour following the skin. JUnit builds a fresh instance
 * per test, so each test starts its own page with the default bean's two banners.
 */
package app.index.bookstore

import app.index.bookstore.adapter.IndexBookStoreBannerAdapter
import app.widget.BannerIndicator
import base.adapter.BaseViewHolder
import com.junyue.novel.sharebean.BookstoreBanner
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import skin.core.SkinManager
import skin.core.SkinResources

@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val activity = Page.start(Page.bean())
    private val holder = Page.row(activity, 0) as BaseViewHolder
    private val banner = holder.itemView as Banner<*, *>

    /** Whether autoplay turns the page within one loop. */
    private fun plays(): Boolean {
        val page = banner.currentItem
        // Advances 3.5 seconds of looper time; an unchanged page means no autoplay turned it.
        Page.idle(3500)
        return page != banner.currentItem
    }

    @Test
    fun bannersPlayInACarouselWithTheIndicator() {
        assertTrue(banner.adapter is IndexBookStoreBannerAdapter)
        assertEquals(2, banner.realCount)
        assertTrue(banner.indicator is BannerIndicator)
        assertTrue(plays())
    }

    @Test
    fun detachedBannerStopsAndPlaysWhenBoundAgain() {
        activity.adapter.onViewDetachedFromWindow(holder)
        assertTrue(!plays())
        activity.adapter.onBindViewHolder(holder, 0)
        assertTrue(plays())
    }

    @Test
    fun bannerIsRebuiltOnlyWhenTheBannersChange() {
        val shown = banner.adapter
        // Only the recommend list differs, so the equal banner list keeps the adapter already
        // shown.
        activity.adapter.bookstore = Page.bean(recommend = 2)
        Page.row(activity, 0)
        assertSame(shown, banner.adapter)
        activity.adapter.bookstore = Page.bean(banners = listOf(BookstoreBanner(Page.COVER)))
        Page.row(activity, 0)
        assertNotSame(shown, banner.adapter)
        assertEquals(1, banner.realCount)
    }

    @Test
    fun indicatorTakesSkinColourFiveAndFollowsSkinChanges() {
        val indicator = banner.indicator as BannerIndicator
        assertEquals(0xFFFF6A3D.toInt(), indicator.indicatorConfig.selectedColor)
        // Six colours, 0xFF00AA00 to 0xFF00AA05; index 5 is 0xFF00AA05, which the indicator must
        // show at once, with no rebind.
        SkinManager.get().skin = SkinResources(IntArray(6) { 0xFF00AA00.toInt() + it })
        assertEquals(0xFF00AA05.toInt(), indicator.indicatorConfig.selectedColor)
    }
}
