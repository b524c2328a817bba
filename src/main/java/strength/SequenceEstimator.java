/*
 * Estimates guesses for a character sequence from its first character, its direction and its
 * length.
 */
package strength;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import matching.Match;
import scoring.EstimatorConfig;

public class SequenceEstimator extends BaseEstimator {
    private static final List<Character> easyCharacters = Arrays.asList('a', 'A', 'z', 'Z', '0', '1', '9');
    public SequenceEstimator(EstimatorConfig config) {
        super(config);
    }

    @Override
    public double estimate(Match match) {
        // Requires a non-empty token, since the first character is read before anything else.
        final char firstChar = match.token.charAt(0);
        double baseGuesses;
        // The easy starts a, A, z, Z, 0, 1 and 9 cost 4. Any other digit costs 10 and every other
        // character costs 26, so '5' gives 10 and 'c' gives 26.
        if (easyCharacters.contains(firstChar)) {
            baseGuesses = 4;
        } else {
            final Matcher matcher = Pattern.compile("\\d").matcher(String.valueOf(firstChar));
            if (matcher.find()) {
                baseGuesses = 10;
            } else {
                baseGuesses = 26;
            }
        }
        // A sequence that is not ascending doubles the base. For example, "cba" gives 26 × 2 × 3 =
        // 156, while "abc" gives 4 × 3 = 12.
        if (!match.ascending) baseGuesses *= 2;

        return baseGuesses * match.tokenLength();
    }
}
