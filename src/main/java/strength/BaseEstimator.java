/*
 * Base for the guess estimators: it keeps the shared EstimatorConfig, which subclasses read
 * through getConfig, and offers an integer binomial helper.
 */
package strength;

import scoring.EstimatorConfig;
import scoring.GuessEstimator;

public abstract class BaseEstimator implements GuessEstimator {
    private final EstimatorConfig config;

    protected BaseEstimator(EstimatorConfig config) {
        this.config = config;
    }

    /**
     * Multiplicative form: after step k, r equals C(original a, k), so each division is exact. For
     * example binomial(5, 2) goes 5, then 20 / 2 = 10. The result is 0 when b exceeds a.
     */
    protected static int binomial(int a, int b) {
        if (b > a) return 0;
        if (b == 0) return 1;
        int r = 1;
        for (int k = 1; k <= b; k++) {
            r *= a;
            r /= k;
            a--;
        }
        return r;
    }

    protected EstimatorConfig getConfig() {
        return config;
    }
}
