package com.cyteria.cma.aepmobileapp.analytics;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;

/**
 * Builds FlurryTarget for DaggerAppComponent; its agent wrappers are visible only in this package.
 */
public final class FlurryTarget_Factory {
  public static FlurryTarget newInstance(Opco opco, BuildConfigWrapper buildConfigWrapper, Context context) {
    return new FlurryTarget(opco, buildConfigWrapper, context, new FlurryTarget.FlurryAgentBuilderWrapper(),
        new FlurryTarget.FlurryAgentWrapper());
  }
}
