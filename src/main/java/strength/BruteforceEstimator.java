/*
 * Estimates guesses for a span as ten to the power of its length, with a small lower bound.
 */
package strength;

import matching.Match;
import scoring.EstimatorConfig;

public class BruteforceEstimator extends BaseEstimator {

    protected BruteforceEstimator(EstimatorConfig config) {
        super(config);
    }

    @Override
    public double estimate(Match match) {
        double guesses = Math.pow(10, match.tokenLength());
        // A length of 309 or more overflows to infinity; clamping to Double.MAX_VALUE keeps the
        // result finite.
        if (Double.isInfinite(guesses)) guesses = Double.MAX_VALUE;
        // The floor matters only for very short tokens: length 1 gives 10, raised to 11; length 0
        // gives 1, raised to 51; length 2 already gives 100.
        return Math.max(guesses, (match.tokenLength() == 1) ? 11 : 51);
    }

}
