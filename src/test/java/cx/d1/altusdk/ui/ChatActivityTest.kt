/*
 * Under Robolectric, checks that a chat activity built from its intent factory holds, after
 * recreation, one tagged fragment with the intent's values, stays open on back, and throws without
 * extras.
 */
package cx.d1.altusdk.ui

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    @Test
    fun showsChatFragmentWithIntentValues() {
        val data = hashMapOf("k" to "v")
        val activity = buildActivity(ChatActivity::class.java, ChatActivity.newIntent(getApplication(), "w", "s", data, "h")).setup().recreate().get()
        val args = activity.supportFragmentManager.fragments.single { it.tag == "javaClass" }.arguments
        // Sorted keys data, extra_hash, source_id, widget_identifier give the expected value
        // order.
        assertEquals(listOf(data, "h", "s", "w"), args.keySet().sorted().map(args::get))
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertThrows(IllegalStateException::class.java) { buildActivity(ChatActivity::class.java).setup() }
    }
}
