/*
 * Estimates guesses for a date match from how far its year lies from REFERENCE_YEAR, counting 365
 * days per year.
 */
package strength;

import matching.Match;
import scoring.EstimatorConfig;
import scoring.GuessEstimator;

public class DateEstimator extends BaseEstimator {
    public DateEstimator(EstimatorConfig config) {
        super(config);
    }

    @Override
    public double estimate(Match match) {
        // Year distance is floored at 20: a date five years from REFERENCE_YEAR still counts 20 ×
        // 365 = 7300. A non-empty separator multiplies that by 4, giving 29200.
        double guess = Math.max(Math.abs(match.year - GuessEstimator.REFERENCE_YEAR), 20) * 365.0;
        return match.separator == null || match.separator.isEmpty()
                ? guess
                : guess * 4;
    }
}
