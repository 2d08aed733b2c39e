package util.res

import android.content.res.TypedArray

/**
 * The resource id at index, or 0 where the entry is no reference.
 */
fun TypedArray.resourceId(index: Int): Int = getResourceId(index, 0)
