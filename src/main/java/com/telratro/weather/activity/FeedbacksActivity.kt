/*
 * Feedback screen. The submit button trims the text box and, if anything remains, sends it through
 * the shared API helper. Success shows a thank-you toast and closes the screen. Failure shows the
 * returned message and keeps the text for another try.
 */
package com.telratro.weather.activity

import android.os.Bundle
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.huxt.commonapi.api.CommonApiServiceHelper
import com.huxt.commonapi.api.RxObserver
import com.taixinyuan.tianqi.R

/**
 * 意见反馈：填写内容后提交到服务器，内容为空时提示
 */
class FeedbacksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedbacks)
        val contentView = findViewById<EditText>(R.id.et_content)
        findViewById<android.view.View>(R.id.btn_submit).setOnClickListener {
            val content = contentView.text.toString().trim()
            // Whitespace-only input trims to empty and is stopped here with a toast, so no request
            // is sent.
            if (content.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容")
                return@setOnClickListener
            }
            CommonApiServiceHelper.getInstance().feedback(content)
                .subscribe(object : RxObserver<Any>(this, true) {
                    override fun onSuccess(t: Any) {
                        ToastUtils.showShort("感谢您的反馈")
                        finish()
                    }

                    // msg is nullable and is handed to the toast unchanged.
                    override fun onError(code: Int, msg: String?) {
                        ToastUtils.showShort(msg)
                    }
                })
        }
    }
}
