/*
 * Scores a repeat as the base's guesses times the repeat count; for example, 3 repeats of a
 * 50-guess base give 150.
 */
package strength;

import matching.Match;
import scoring.EstimatorConfig;

public class RepeatEstimator extends BaseEstimator {
    public RepeatEstimator(EstimatorConfig config) {
        super(config);
    }

    @Override
    public double estimate(Match m) {
        return m.repeatCount * m.baseGuesses;
    }
}
