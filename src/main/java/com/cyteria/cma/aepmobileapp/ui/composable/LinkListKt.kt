/*
 * Builds one annotated string from the text and its links. Each link's span gets a style and an
 * annotation holding the link's position in the list. On a tap, the offset is mapped back through
 * that position to the link, whose callback receives its href.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.cyteria.customerapp.im.R

/**
 * One link inside a LinkList: the words shown as the link, where it points, and what a tap does
 * with that address.
 */
class LinkItem(val text: String, val href: String, val onClick: (String) -> Unit)

/**
 * Shows text in which each link's words are drawn as a link; tapping them hands the link's href to
 * its onClick. A link whose words are not in the text is added after it.
 */
@Composable
fun LinkList(
    text: String,
    links: List<LinkItem>,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified
) {
    val linkStyle = SpanStyle(color = colorResource(R.color.light_blue), fontWeight = FontWeight.Bold)
    val annotated = buildAnnotatedString {
        append(text)
        links.forEachIndexed { index, link ->
            var start = text.indexOf(link.text)
            if (start < 0) {
                append(" ")
                // length is the builder's length after the added space, so the appended words
                // start there; e.g. a 10-character text gives start 11.
                start = length
                append(link.text)
            }
            addStyle(linkStyle, start, start + link.text.length)
            // The annotation holds the list index, not the href, so the tap handler looks the link
            // up in links.
            addStringAnnotation(LINK_TAG, index.toString(), start, start + link.text.length)
        }
    }
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = TextStyle(color = colorResource(R.color.dark_gray), fontSize = fontSize),
        onClick = { offset ->
            annotated.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let {
                val link = links[it.item.toInt()]
                link.onClick(link.href)
            }
        }
    )
}

private const val LINK_TAG = "link"
