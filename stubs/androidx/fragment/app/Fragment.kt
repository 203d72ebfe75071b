// Stand-in for AndroidX Fragment.
package androidx.fragment.app

open class Fragment : android.app.Fragment()
