/*
 * Adds vertical gaps to RecyclerView items: each item gets a bottom gap, and the item at layout
 * position 0 also gets a top gap, all 20dp in pixels.
 */
package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration() : RecyclerView.ItemDecoration() {
    private var spacingPx = dpToPx(20f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        outRect.bottom = spacingPx
        val position = parent.getChildLayoutPosition(view)
        if (position == 0) {
            outRect.top = spacingPx
        }
    }

    private fun dpToPx(dp: Float): Int {
        val resources = Resources.getSystem()
        val displayMetrics = resources.displayMetrics
        // Adding 0.5 before truncating rounds to the nearest pixel: 20dp at density 1.33 is 26.6,
        // which gives 27 px.
        return (dp * displayMetrics.density + 0.5f).toInt()
    }
}
