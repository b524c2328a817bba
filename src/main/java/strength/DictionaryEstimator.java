/*
 * Gives BaseEstimator its rule for dictionary pieces. The rank and reversed flag it reads are set
 * when PasswordStrengthCalculator finds the word.
 */
package strength;

import matching.Match;
import scoring.EstimatorConfig;

public class DictionaryEstimator extends BaseEstimator {
    public DictionaryEstimator(EstimatorConfig config) {
        super(config);
    }

    @Override
    public double estimate(Match match) {
        // The word's rank, times the ways its letters could be capitalised, doubled when reversed.
        int upper = 0;
        int lower = 0;
        for (char c : match.token.toCharArray()) {
            if (Character.isUpperCase(c)) upper++;
            else if (Character.isLowerCase(c)) lower++;
        }
        double variations = 1;
        // Mixed case sums binomial(upper + lower, k) for k up to the smaller count: PassWord has 2
        // upper and 6 lower letters, so it gets binomial(8,1) + binomial(8,2). All capitals gives
        // 2, and all lowercase or no letters gives 1.
        if (upper > 0 && lower > 0) {
            variations = 0;
            for (int k = 1; k <= Math.min(upper, lower); k++) variations += binomial(upper + lower, k);
        } else if (upper > 0) {
            variations = 2;
        }
        return match.rank * variations * (match.reversed ? 2 : 1);
    }
}
