/*
 * Builds Dialog instances from a layout resource. Each one uses R.style.MyDialogStyle, has no
 * title bar, spans the full window width and follows the given outside-touch cancel flag. The two
 * builders differ only in the window gravity they set.
 */
package com.telratro.weather.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.taixinyuan.tianqi.R

class DialogFactory protected constructor() : Dialog(null) {
    companion object Companion {
        fun createCenterDialog(context: Context?, layoutResID: Int,  touchCancelable: Boolean): Dialog {
            // The non-null assertion throws a NullPointerException when context is null.
            val dialog = Dialog(context!!, R.style.MyDialogStyle)
            // Window features must be requested before content is set, so this call has to come
            // before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(touchCancelable)
            dialog.setContentView(layoutResID)
            var window = dialog.window
            if (window != null) {
                val lp = window.attributes
                lp.gravity = Gravity.CENTER
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                // Assigning the attributes back is what applies the new gravity and width to the
                // window.
                window.attributes = lp
            }
            return dialog
        }

        fun createTopDialog(context: Context?, layoutResID: Int,  touchCancelable: Boolean): Dialog {
            val dialog = Dialog(context!!, R.style.MyDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(touchCancelable)
            dialog.setContentView(layoutResID)
            var window = dialog.window
            if (window != null) {
                val lp = window.attributes
                // Same as the centred dialog, except the window sits at the top edge.
                lp.gravity = Gravity.TOP
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                window.attributes = lp
            }
            return dialog
        }
    }
}
