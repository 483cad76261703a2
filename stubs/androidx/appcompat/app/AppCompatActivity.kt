// Stand-in for AndroidX AppCompat (an AAR only).
package androidx.appcompat.app

import android.app.ActionBar
import android.app.Activity

open class AppCompatActivity : Activity() {
    /**
     * This stub returns the framework ActionBar, whereas AppCompat returns its own androidx
     * ActionBar type.
     */
    val supportActionBar: ActionBar?
        get() = actionBar
}
