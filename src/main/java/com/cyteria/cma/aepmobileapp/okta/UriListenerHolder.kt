/*
 * Holds a single process-wide Uri callback; assigning listener replaces any earlier one.
 */
package com.cyteria.cma.aepmobileapp.okta

import android.net.Uri

object UriListenerHolder {
    var listener: ((Uri) -> Unit)? = null
}
