/*
 * Holds the root view of the inflated chat layout.
 */
package cx.d1.altusdk.databinding

import android.view.LayoutInflater
import android.view.View
import cx.d1.altusdk.R

class ActivityChatBinding(val root: View) {
    companion object {
        /**
         * Inflates without a parent, so nothing attaches the root.
         */
        fun inflate(inflater: LayoutInflater) = ActivityChatBinding(inflater.inflate(R.layout.activity_chat, null))
    }
}
