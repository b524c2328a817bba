/*
 * Wraps a screen's content in a Material Scaffold and then reacts to uiState: loading shows
 * LoadingDialog, an error shows ApiErrorDialog, and a dismissed state runs onNavigateToNextStep
 * once per state value. Side effects are keyed. config and the analytics event fire on first
 * composition and again only when either value changes. onDispose runs when the scaffold leaves
 * composition. The back key and the toolbar button both call onBack, and neither is set up when
 * onBack is null.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import analytics.compose.LocalAnalyticsService
import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.customerapp.im.R
import org.greenrobot.eventbus.EventBus

/**
 * The frame of a sign-in or registration screen: a toolbar (the flow's name and a text button that
 * runs onBack, also run by the back key), the screen title, the step progress when steps > 0, and
 * the content. It shows the loading and error dialogs of uiState, moves on when uiState is
 * dismissed, runs onDispose when the screen leaves, posts config on the bus and logs the screen's
 * analytics event once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    uiState: UiState = UiState.IdleState,
    @StringRes title: Int? = null,
    step: Int = 0,
    steps: Int = 0,
    @StringRes stepDescription: Int? = null,
    @StringRes backLabel: Int = R.string.return_button,
    onBack: (() -> Unit)? = null,
    onNavigateToNextStep: () -> Unit = {},
    onDispose: () -> Unit = {},
    config: Any? = null,
    analyticsEvent: AnalyticsEvent? = null,
    content: @Composable () -> Unit
) {
    val analyticsService = LocalAnalyticsService.current
    // Keyed on config and analyticsEvent, so recomposing with equal values neither posts nor logs
    // again; config goes to the default bus.
    LaunchedEffect(config, analyticsEvent) {
        config?.let { EventBus.getDefault().post(it) }
        analyticsEvent?.let { analyticsService.logEvent(it) }
    }
    // Keyed on Unit, so it is set up once and fires only when the scaffold leaves composition.
    DisposableEffect(Unit) {
        onDispose { onDispose() }
    }
    // With no onBack there is no BackHandler, so a back press goes to the next handler in line.
    if (onBack != null) {
        BackHandler(onBack = onBack)
    }

    // The bar's title slot shows stepDescription, while the title parameter is drawn larger inside
    // the content column.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { stepDescription?.let { Text(stringResource(it), fontSize = 16.sp) } },
                navigationIcon = {
                    if (onBack != null) {
                        TextButton(onClick = onBack) { Text(stringResource(backLabel), color = Color.White) }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.brand_blue),
                    titleContentColor = Color.White
                )
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            title?.let {
                Text(
                    text = stringResource(it),
                    modifier = Modifier.padding(start = 30.dp, top = 24.dp, end = 30.dp, bottom = 12.dp),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.dark_gray)
                )
            }
            // With steps at 0 there is no bar and no division by zero; e.g. step 2 of 6 fills a
            // third.
            if (steps > 0) {
                LinearProgressIndicator(
                    progress = { step.toFloat() / steps },
                    modifier = Modifier.fillMaxWidth().padding(start = 30.dp, end = 30.dp, bottom = 24.dp),
                    color = colorResource(R.color.brand_blue)
                )
            }
            content()
        }
    }

    // A LaunchedEffect keyed on the state runs navigation once per dismissed value, not on every
    // recomposition.
    when (uiState) {
        is UiState.LoadingState -> LoadingDialog(uiState.messageId)
        is UiState.ErrorState -> ApiErrorDialog(uiState)
        is UiState.DismissedState -> LaunchedEffect(uiState) { onNavigateToNextStep() }
        else -> Unit
    }
}
