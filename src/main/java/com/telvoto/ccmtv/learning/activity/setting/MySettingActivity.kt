/*
 * Shows the saved account. On logout it clears every stored user field, opens the login screen
 * from this activity and then finishes.
 */
package com.telvoto.ccmtv.learning.activity.setting

import android.widget.TextView
import com.telvoto.baselibrary.base.BaseApplication
import com.telvoto.baselibrary.base.BaseActivity
import com.telvoto.baselibrary.utils.Utils
import com.telvoto.ccmtv.learning.R

/**
 * 设置: 当前账号与退出登录
 */
class MySettingActivity : BaseActivity() {

    override fun getContentLayoutId(): Int = R.layout.activity_setting

    override fun initWidget() {
        super.initWidget()
        titleBar.setTitle(getString(R.string.label_settings))
        findViewById<TextView>(R.id.setting_account).text = Utils.getAccount()
        findViewById<TextView>(R.id.setting_logout).setOnClickListener {
            Utils.cleanUp()
            // Passing this activity means the login intent starts without FLAG_ACTIVITY_NEW_TASK.
            BaseApplication.getInstance().showAccountView(this)
            finish()
        }
    }
}
