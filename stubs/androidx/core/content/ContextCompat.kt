// Stand-in for AndroidX Core (an AAR only).
package androidx.core.content

import android.content.Context

object ContextCompat {
    /**
     * This stub always calls Context.getColor, unlike AndroidX, which falls back on older API
     * levels.
     */
    fun getColor(context: Context, id: Int): Int = context.getColor(id)
}
