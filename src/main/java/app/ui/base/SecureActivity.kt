/*
 * Base activity that secures its window before any content is created.
 */
package app.ui.base

import android.os.Bundle
import android.view.WindowManager

abstract class SecureActivity : dagger.android.support.DaggerAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE is set before super.onCreate, so the window blocks screenshots and insecure
        // displays from its first frame.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)
    }
}
