/*
 * Decides whether code runs under JUnit or AndroidX instrumentation by scanning the current call
 * stack for known runner classes, and returns PRODUCTION when none is found.
 */
package com.cyteria.cma.aepmobileapp.utils;

import javax.inject.Inject;

public class RunnerUtils {

    public enum Runner {
        TEST, PRODUCTION
    }

    @Inject
    public RunnerUtils() { }

    @SuppressWarnings("SameReturnValue")
    public Runner determineRunner() {
        // A new exception captures the calling thread's stack, so work started on another thread
        // does not see the runner frames and is reported as PRODUCTION.
        StackTraceElement[] steArray = new RuntimeException().getStackTrace();
        Runner runner = Runner.PRODUCTION;
        // The loop stops at the first frame that matches any of the three runner class names.
        for (StackTraceElement ste : steArray) {
            if ("org.junit.runner.JUnitCore".equals(ste.getClassName())) {
                runner = Runner.TEST;
                break;
            }
            if ("org.junit.runners.ParentRunner".equals(ste.getClassName())) {
                runner = Runner.TEST;
                break;
            }
            if ("androidx.test.runner.MonitoringInstrumentation".equals(ste.getClassName())) {
                runner = Runner.TEST;
                break;
            }
        }
        return runner;
    }
}
