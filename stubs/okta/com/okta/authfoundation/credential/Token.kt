// Stand-in for the Okta Auth Foundation SDK (a sign-in service; plain stand-in): the tokens a token
// endpoint answers with.
package com.okta.authfoundation.credential

class Token(
    val tokenType: String,
    val expiresIn: Int,
    val accessToken: String,
    val scope: String?,
    val refreshToken: String?,
    val idToken: String?,
)
