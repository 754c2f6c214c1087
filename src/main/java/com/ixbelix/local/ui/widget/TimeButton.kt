/*
 * A countdown button: start disables it and shows the remaining seconds on each tick. When time
 * runs out, it restores the label it had and enables itself again. Detaching from the window
 * cancels the timer.
 */
package com.ixbelix.local.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 获取验证码按钮：发送后倒计时，结束前不可点击
 */
class TimeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var timer: CountDownTimer? = null

    fun start(seconds: Int = 60) {
        val label = text
        isEnabled = false
        // Cancels any running timer so that two countdowns never write the text at the same time.
        timer?.cancel()
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 59001 ms left shows 60 and 1 ms left shows 1.
                text = "${(millisUntilFinished + 999) / 1000}秒后重新获取"
            }

            override fun onFinish() {
                text = label
                isEnabled = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
