/*
 * Estimates guesses for a regex match: a recent_year match gets its year's distance from
 * GuessEstimator.REFERENCE_YEAR, at least 20; any other match gets 26 to the token's length.
 */
package strength;

import matching.Match;
import scoring.EstimatorConfig;
import scoring.GuessEstimator;

public class RegexEstimator extends BaseEstimator {
    public RegexEstimator(EstimatorConfig config) {
        super(config);
    }

    @Override
    public double estimate(Match match) {
        // A recent year is guessed by its distance from the reference year, at least 20.
        if ("recent_year".equals(match.regexName)) {
            // Integer.parseInt throws NumberFormatException when the token is not a whole number.
            return Math.max(Math.abs(Integer.parseInt(match.token) - GuessEstimator.REFERENCE_YEAR), 20);
        }
        // Every character counts as one of 26 letters, so a 3-character token gives 26^3 = 17,576
        // guesses.
        return Math.pow(26, match.tokenLength());
    }
}
