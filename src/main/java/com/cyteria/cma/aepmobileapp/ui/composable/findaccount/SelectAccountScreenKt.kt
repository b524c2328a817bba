/*
 * Renders registration step 3 of 6, where the user picks one account from a list whose rows show
 * each account's phone number. Tapping a row reports that ConfirmAccessInput through
 * onAccountSelected and then calls onNavigateToNextStep. The reset link under the list calls the
 * same onBackPressed as the scaffold's back action. The screen keeps no state; everything comes
 * from its parameters.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteria.cma.aepmobileapp.network.account.ConfirmAccessInput
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R

@Composable
fun SelectAccountScreen(
    accountList: List<ConfirmAccessInput>,
    onBackPressed: () -> Unit,
    onAccountSelected: (ConfirmAccessInput) -> Unit,
    onNavigateToNextStep: () -> Unit,
) {
    ScreenScaffold(
        title = R.string.registration_select_address,
        step = 3 ,
        steps = 6,
        stepDescription = R.string.registration,
        onBack = onBackPressed
    ) {
        Text(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp),
            text = stringResource(R.string.registration_select_address_title),
            fontSize = 16.sp,
            color = colorResource(id = R.color.dark_gray),
            fontWeight = FontWeight.Bold,
        )
        Text(
            modifier = Modifier
                .padding(start = 30.dp, top = 16.dp, end = 30.dp, bottom = 16.dp),
            text = stringResource(R.string.registration_select_address_message),
            fontSize = 14.sp,
            color = colorResource(id = R.color.icon_gray),
        )
        LazyColumn {
            // The index serves two purposes: it builds each row's test tag and it detects the last
            // row. Every row draws a divider above itself, so three accounts give three dividers,
            // plus one closing divider below the last row.
            itemsIndexed(accountList) { index, account ->
                Divider(
                    thickness = 1.dp,
                    color = colorResource(id = R.color.slate_gray)
                )

                Row(
                    modifier = Modifier
                        .clickable {
                            // Both callbacks run on every tap, with the selection always reported
                            // before navigation. Repeated taps on the same row call both again.
                            onAccountSelected.invoke(account)
                            onNavigateToNextStep.invoke()
                        }
                        .testTag("accountItem[$index]")
                        .padding(start = 30.dp, top = 12.dp, end = 30.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                )
                {
                    // When phoneNumber is null no text is drawn, so that row shows only the arrow.
                    account.phoneNumber?.let {
                        Text(
                            text = it,
                            fontSize = 18.sp,
                            color = colorResource(id = R.color.dark_gray),
                        )
                    }

                    // Weight 1f takes all the leftover row width, which pins the arrow to the end
                    // edge whatever the number's length.
                    Spacer(modifier = Modifier.weight(1f))

                    // With no content description, accessibility services treat the arrow as
                    // decorative; the clickable area is the whole row.
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = null,
                        tint = colorResource(id = R.color.icon_gray),
                    )
                }

                // lastIndex is size minus one, so with three accounts only index 2 adds the bottom
                // divider. An empty list runs no items, so nothing appears between the message and
                // the link.
                if (index == accountList.lastIndex) {
                    Divider(
                        thickness = 1.dp,
                        color = colorResource(id = R.color.slate_gray)
                    )
                }
            }
        }

        TextLink(
            modifier = Modifier.padding(start = 30.dp, top = 16.dp, end = 30.dp, bottom = 16.dp),
            textId = R.string.registration_select_address_reset,
            onClick = onBackPressed,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
