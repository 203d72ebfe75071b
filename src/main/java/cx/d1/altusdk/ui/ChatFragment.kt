/*
 * Builds a chat fragment whose arguments bundle carries a widget identifier, source id, string map
 * and optional hash under fixed keys.
 */
package cx.d1.altusdk.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ChatFragment : Fragment() {

    companion object {
        fun newInstance(widgetIdentifier: String, sourceId: String, data: HashMap<String, String>, extraHash: String?) = ChatFragment().apply {
            arguments = Bundle().apply {
                putString("widget_identifier", widgetIdentifier)
                putString("source_id", sourceId)
                // The map is stored as Serializable, which HashMap implements.
                putSerializable("data", data)
                putString("extra_hash", extraHash)
            }
        }
    }
}
