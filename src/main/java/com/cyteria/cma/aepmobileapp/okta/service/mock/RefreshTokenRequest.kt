package com.cyteria.cma.aepmobileapp.okta.service.mock

import com.google.gson.annotations.SerializedName

/**
 * Body of the mock server's token renewal.
 */
data class RefreshTokenRequest(
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("grant_type") val grantType: String = "refresh_token"
)
