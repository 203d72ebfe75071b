/*
 * Runs a chat screen. newIntent packs a widget identifier, a source id, an optional string map and
 * an optional hash into intent extras. The lazy extra delegates read them back out, and onCreate
 * adds a ChatFragment built from them only on first creation. Back presses are swallowed.
 */
package cx.d1.altusdk.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cx.d1.altusdk.R
import cx.d1.altusdk.databinding.ActivityChatBinding

internal class ChatActivity : AppCompatActivity() {

    private val binding by lazy { ActivityChatBinding.inflate(layoutInflater) }
    /**
     * Each of these is read on first access, so the activity's intent must already be set, and a
     * missing key gives null.
     */
    private val widgetIdentifier: String? by extra(WIDGET_IDENTIFIER_KEY)
    private val sourceId: String? by extra(SOURCE_ID)
    private val data: HashMap<String, String>? by extra(EXTRA_DATA)
    private val extraHash: String? by extra(EXTRA_HASH)

    companion object {
        const val WIDGET_IDENTIFIER_KEY = "widget_identifier_key"
        private const val SOURCE_ID = "source_id"
        private const val EXTRA_DATA = "extra_data"
        private const val EXTRA_HASH = "extra_hash"

        fun newIntent(context: Context, widgetIdentifier: String, sourceId: String, data: HashMap<String, String>? = null, extraHash: String? = null): Intent =
            Intent(context, ChatActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putString(WIDGET_IDENTIFIER_KEY, widgetIdentifier)
                bundle.putString(SOURCE_ID, sourceId)
                bundle.putSerializable(EXTRA_DATA, data)
                bundle.putSerializable(EXTRA_HASH, extraHash)
                putExtras(bundle)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After recreation the fragment manager restores the existing ChatFragment, so adding one
        // again here would stack a duplicate.
        savedInstanceState ?: initFragment()
    }

    private fun initFragment() {
        supportFragmentManager.beginTransaction().apply {
            // checkNotNull throws IllegalStateException when the identifier or source id extra is
            // missing, while a missing map becomes an empty one.
            add(R.id.container, ChatFragment.newInstance(checkNotNull(widgetIdentifier), checkNotNull(sourceId), data ?: HashMap(), extraHash), "javaClass")
            commit()
        }
    }

    override fun onBackPressed() {
        // Back navigation is intentionally ignored on this screen
    }

}

/**
 * The cast is unchecked, so a stored value of another type fails only where the property is used.
 */
private fun <T> AppCompatActivity.extra(key: String) = lazy { intent.extras?.get(key) as T }
