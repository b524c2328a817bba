package com.cyteria.cma.aepmobileapp.ui.composable

import android.util.Base64
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.network.authentication.Token
import com.cyteria.customerapp.im.R

// Shows the decoded payload (second dot-separated part) of a token, or the raw value if it has no parts
@Composable
private fun TokenLine(
    value: String,
    label: String,
) {
    // split always returns at least one element, so a value without a dot gives size 1 and shows
    // as is.
    val parts = value.split(".")
    if (parts.size > 1) {
        // The URL-safe payload is read as standard Base64; the bytes are turned into text with the
        // platform default charset.
        Text(text = label + ": " + String(Base64.decode(parts[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT)))
    } else {
        Text(text = "$label: $value")
    }
}


@Composable
fun TokenContainer(
    token: Token?,
    doLogout: () -> Unit,
    doRefresh: (refreshToken : String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start) {

        // With a null token only the logout button is shown.
        token?.let {
            it.idToken?.let { idToken ->
                TokenLine(
                    value = idToken,
                    label = "idToken"
                )
            }
            TokenLine(
                value = it.accessToken,
                label = "accessToken"
            )

            // The refresh button appears only when a refresh token exists, and passes that token
            // to doRefresh.
            it.refreshToken?.let { refreshToken -> PrimaryButton(
                "Refresh Token",
                onClick = { doRefresh(refreshToken) }
            ) }

        }
        PrimaryButton(
            R.string.logout,
            doLogout
        )


    }

}
