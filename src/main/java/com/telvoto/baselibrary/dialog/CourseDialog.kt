/*
 * Shows the dialog_course layout on a transparent window and passes the two input fields' text,
 * plus the dialog itself, to a callback when confirm is tapped. Confirm does not dismiss, so
 * closing at that point is up to the callback; the close icon dismisses directly.
 */
package com.telvoto.baselibrary.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.telvoto.baselibrary.R

class CourseDialog(context: Context) : Dialog(context) {
    var mBlock: ((name: String, phone: String, dialog: CourseDialog) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_course)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Must follow setContentView, since the views are looked up in the layout it inflates.
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            this.mBlock?.invoke(
                    findViewById<EditText>(R.id.et_content).text.toString(),
                    findViewById<EditText>(R.id.et_phone).text.toString(),
                    this
            )
        }
    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun setListener(block: ((name: String, phone: String, dialog: CourseDialog) -> Unit)?): CourseDialog {
        this.mBlock = block
        return this
    }

}
