/*
 * Builds the address tab of an account search screen as one stateless composable tree,
 * AddressTabContent, whose inputs all come from the caller. It picks one of four views. A chosen
 * address shows a confirmation view. A search in progress shows a spinner. Any other non-empty
 * query shows a bordered list of tappable AddressCard rows. Taps, text edits, resets and the
 * continue action go back out as callbacks, so the caller must update loading, value, addressList
 * and selectedAddress for the view to change. The only local state is the flag that opens the help
 * dialog.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.network.account.Address
import com.cyteria.cma.aepmobileapp.ui.composable.AlertDialog2
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R

/**
 * Shows one address as two rows and reports the whole Address to onClick when any part of the card
 * is tapped. The same card is reused for every row of the search results.
 */
@Composable
fun AddressCard(
    address: Address,
    onClick: (Address) -> Unit,
    modifier: Modifier = Modifier
) {
    // The clickable modifier comes before padding, so the 8.dp padding is inside the touch area
    // and the whole card, padding included, responds to taps.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick(address) })
            .padding(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.location_pin),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The first line sits next to a 24.dp pin icon and an 8.dp gap, so the text starts
            // 32.dp from the card's left edge.
            Text(
                text = "${address.line1}",
                color = colorResource(id = R.color.dark_gray),
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This 32.dp spacer equals the 24.dp icon plus the 8.dp gap above, which lines the
            // city, state and zip row up under the first address line.
            Spacer(modifier = Modifier.width(32.dp))
            Text(
                text = "${address.city}, ${address.stateCode} ${address.zipCode}",
                color = colorResource(id = R.color.dark_gray),
                fontSize = 16.sp,
            )
        }
    }
}

/**
 * Lists the search results lazily, so only visible rows are composed, and passes a tap on any row
 * straight to onAddressSelected without keeping a selection of its own.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun AddressResultList(
    addresses: List<Address>,
    onAddressSelected: (Address) -> Unit
) {
    // The 40.dp bottom padding leaves an empty strip under the last row. The help link that
    // AddressTabContent aligns to the bottom of the surrounding Box sits in that strip.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier = androidx.compose.ui.Modifier.padding(bottom = 40.dp)
    ) {
        stickyHeader {
        }

        // Each row gets a test tag built from its position, for example "addressItem[0]" for the
        // first result, so UI tests can reach a given result by index.
        itemsIndexed(
            items = addresses
        ) { index, address ->
            AddressCard(
                address = address,
                onClick = onAddressSelected,
                modifier = androidx.compose.ui.Modifier.testTag("addressItem[$index]")
            )
        }
    }
}

/**
 * Replaces the whole search UI once an address is chosen. It shows a title, a message, the address
 * on two lines, a link to start over and a continue button that passes the same address on.
 */
@Composable
private fun AddressSelectedView(
    address: Address,
    onResetSearch: () -> Unit,
    onContinue: (Address) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(22.dp)
    ) {
        Text(
            text = stringResource(R.string.registration_address_selected_title),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.icon_gray),
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(R.string.registration_address_selected_message),
            fontSize = 16.sp,
            color = colorResource(id = R.color.icon_gray),
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = "${address.line1}\n${address.city}, ${address.stateCode} ${address.zipCode}",
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = colorResource(id = R.color.icon_gray),
            modifier = Modifier.fillMaxWidth()
        )
        // Tapping the incorrect-address link only calls onResetSearch. Returning to the search
        // view depends on the caller then clearing selectedAddress.
        LinkList(
            text = stringResource(R.string.registration_address_selected_incorrect),
            links = listOf(
                LinkItem(
                    text = stringResource(R.string.registration_address_selected_incorrect_link),
                    href = "",
                    onClick = { onResetSearch() }
                )
            )
        )
        // The weighted spacer takes up whatever height the column has left, which pushes the
        // continue button to the bottom when the column is given a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
            labelId = R.string.continue_button,
            onClick = { onContinue(address) }
        )
    }
}

/**
 * Chooses the view from the caller's state: selectedAddress is checked first, then loading, then
 * whether the query is empty. With selectedAddress null, loading false and value empty, only the
 * text field is drawn.
 */
@Composable
fun AddressTabContent(
    loading: Boolean,
    value: String,
    onValueChange: (String) -> Unit,
    onResetSearch: () -> Unit,
    onContinue: (Address) -> Unit,
    addressList: List<Address>,
    onAddressSelected: (Address) -> Unit,
    selectedAddress: Address?
) {
    // A non-null selectedAddress overrides everything else, so neither loading nor a query can
    // show while an address is selected.
    if (selectedAddress != null) {
        AddressSelectedView(
            address = selectedAddress,
            onResetSearch = onResetSearch,
            onContinue = onContinue
        )
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 30.dp)
        ) {
            // The field stays on screen while loading and while results show, so every change to
            // the query reaches onValueChange.
            CMATextField(
                value = value,
                onValueChange = onValueChange,
                placeholder = R.string.registration_address_hint
            )

            // While loading is true the result list is hidden entirely, even if addressList still
            // holds results from an earlier query.
            if (loading) {
                // The loading panel uses the same brand-blue border as the results box, with
                // square top corners and rounded bottom corners, so it appears attached under the
                // text field.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = androidx.compose.ui.Modifier
                        .border(
                            BorderStroke(1.dp, color = colorResource(id = R.color.brand_blue)),
                            RoundedCornerShape(
                                topStart = 0.dp,
                                bottomEnd = 6.dp,
                                bottomStart = 6.dp,
                                topEnd = 0.dp
                            ),
                        )
                        .padding(12.dp)
                ) {
                    Text(
                        text = stringResource(R.string.registration_address_selection),
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.icon_gray),
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth()
                            .padding(start = 8.dp, end = 8.dp)
                    )
                    // The 45.dp top and bottom padding gives the spinner a fixed-height area
                    // inside the bordered panel.
                    CircularProgressIndicator(
                        modifier = androidx.compose.ui.Modifier
                            .padding(PaddingValues(top = 45.dp, bottom = 45.dp))
                            .align(Alignment.CenterHorizontally),
                        color = colorResource(id = R.color.brand_blue)
                    )
                }
            } else {
                // An empty query shows no results box at all, so a cleared field also hides any
                // old results.
                if (value.isNotEmpty()) {
                    // The flag is remembered inside this branch, so it resets to false whenever
                    // the branch leaves the composition, for example when loading starts or the
                    // query is cleared. A dialog that was open does not come back by itself.
                    var showHelpDialog by remember { mutableStateOf(false) }
                    // The bottom padding is zero here because the list brings its own 40.dp bottom
                    // padding, which leaves room for the overlaid help link.
                    Box(
                        contentAlignment = Alignment.TopStart,
                        modifier = androidx.compose.ui.Modifier
                            .border(
                                BorderStroke(1.dp, color = colorResource(id = R.color.brand_blue)),
                                RoundedCornerShape(
                                    topStart = 0.dp,
                                    bottomEnd = 6.dp,
                                    bottomStart = 6.dp,
                                    topEnd = 0.dp
                                )
                            )
                            .padding(
                                PaddingValues(
                                    start = 12.dp,
                                    top = 12.dp,
                                    end = 12.dp,
                                    bottom = 0.dp
                                )
                            )
                    ) {
                        AddressResultList(
                            addresses = addressList,
                            onAddressSelected = onAddressSelected
                        )
                        // The help link only appears when there is at least one result. With a
                        // non-empty query and no results, the box shows just its border and
                        // padding.
                        if (addressList.isNotEmpty()) {
                            TextLink(
                                R.string.registration_address_help,
                                onClick = { showHelpDialog = true },
                                modifier = androidx.compose.ui.Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }

                    // Opened by the help link and closed by either dismissing the dialog or
                    // pressing its single try-again action, because showCancel is false.
                    if (showHelpDialog) {
                        // The context is read only while the dialog is shown, and the dial click
                        // handler captures it.
                        val context = LocalContext.current
                        AlertDialog2(
                            onDismissRequest = { showHelpDialog = false },
                            actions = mapOf(R.string.try_again to { showHelpDialog = false }),
                            title = stringResource(R.string.registration_address_help),
                            body = {
                                LinkList(
                                    text = stringResource(R.string.registration_address_help_message),
                                    links = listOf(
                                        LinkItem(
                                            text = "800.555.0100",
                                            href = "tel:1-800-555-0100",
                                            onClick = { link ->
                                                // Open the dialer with the tapped number
                                                context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(link)))
                                            }
                                        )
                                    )
                                )
                            },
                            showCancel = false
                        )
                    }
                }
            }
        }
    }
}
