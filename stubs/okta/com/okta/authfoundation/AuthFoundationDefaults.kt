// Stand-in for the Okta Auth Foundation SDK (a sign-in service; plain stand-in): process-wide settings.
package com.okta.authfoundation

import com.okta.authfoundation.client.SharedPreferencesCache

object AuthFoundationDefaults {
    var cache: SharedPreferencesCache? = null
}
