// What the Kotlin Android Extensions plugin generated for layout activity_webview (the plugin is not in
// this Maven build): each view id of the layout as a property of the Activity.
package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.webkit.WebView
import com.telvoto.ccmtv.learning.R

val Activity.progresswebview: WebView
    get() = findViewById(R.id.progresswebview)
