package analytics.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.cyteria.cma.aepmobileapp.analytics.EmptyAnalyticsService
import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService

/**
 * [CompositionLocal] definition that should be used across the app.
 */
val LocalAnalyticsService: ProvidableCompositionLocal<IAnalyticsService> =
    staticCompositionLocalOf<IAnalyticsService> { EmptyAnalyticsService() }
