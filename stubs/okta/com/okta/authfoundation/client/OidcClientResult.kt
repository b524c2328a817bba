// Stand-in for the Okta Auth Foundation SDK (a sign-in service; plain stand-in): result of a client call.
package com.okta.authfoundation.client

sealed class OidcClientResult<T> {
    class Success<T>(val result: T) : OidcClientResult<T>()
    class Error<T>(val exception: Exception) : OidcClientResult<T>()
}
