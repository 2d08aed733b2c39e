package app.widget

import android.content.Context
import com.youth.banner.indicator.CircleIndicator

/**
 * The bookstore banner's page indicator. Its selected colour comes from the skin.
 */
class BannerIndicator(context: Context) : CircleIndicator(context)
