/*
 * Bundles the hemUsageData and oktaLogin switches into one value.
 */
package com.cyteria.cma.aepmobileapp.featureflags.data

data class FeatureFlags(
    val hemUsageData: Boolean,
    val oktaLogin: Boolean,
)
