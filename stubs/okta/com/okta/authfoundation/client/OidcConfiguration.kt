// Stand-in for the Okta Auth Foundation SDK (a sign-in service; plain stand-in): the app's client settings.
package com.okta.authfoundation.client

class OidcConfiguration(val clientId: String, val defaultScope: String)
