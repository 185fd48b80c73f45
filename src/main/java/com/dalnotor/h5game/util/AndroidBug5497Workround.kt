/*
 * Sets the activity's content view height to the height of the window's visible display frame each
 * time a layout pass sees that height change. Call assistActivity only after the content view is
 * set.
 */
package com.dalnotor.h5game.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewGroup

class AndroidBug5497Workround private constructor(activity: Activity) {
    private val child = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    private var usableHeight = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            child.getWindowVisibleDisplayFrame(frame)
            // Relayout happens only on a change; otherwise each requested layout would trigger
            // another.
            if (frame.height() != usableHeight) {
                usableHeight = frame.height()
                child.layoutParams.height = usableHeight
                child.requestLayout()
            }
        }
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workround(activity)
        }
    }
}
