/*
 * Opens the web screen with the login URL in its "url" extra and finishes itself at once, so it
 * never stays on the back stack.
 */
package com.telvoto.ccmtv.learning.activity.account

import android.app.Activity
import android.os.Bundle
import com.telvoto.baselibrary.config.Urls
import com.telvoto.ccmtv.learning.activity.web.ActivityWebActivity

/**
 * 登录: 打开登录网页, 网页登录后由 JavaScriptinterface.login 保存用户
 */
class LoginActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(android.content.Intent(this, ActivityWebActivity::class.java).putExtra("url", Urls.LOGIN))
        finish()
    }
}
