// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the type the generated bindings implement.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
