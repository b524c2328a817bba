/*
 * Tests of PasswordStrengthCalculator and the pattern estimators with a default EstimatorConfig.
 * Common patterns must score low entropy and random text high, and each estimator must return its
 * rule's guess count for a hand-built Match.
 */
package strength;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import matching.Match;
import scoring.EstimatorConfig;

public class PasswordStrengthTest {
    private final PasswordStrengthCalculator calculator = new PasswordStrengthCalculator(new EstimatorConfig());

    @Test
    public void commonPatternsAreWeakAndRandomTextIsStrong() {
        double word = calculator.calculate("password").getEntropy();
        double walk = calculator.calculate("qwertyuiop").getEntropy();
        double sequence = calculator.calculate("abcdefgh").getEntropy();
        double repeat = calculator.calculate("aaaaaaaa").getEntropy();
        double random = calculator.calculate("xK9#vq2!Lr7$mZ").getEntropy();
        for (double weak : new double[]{word, walk, sequence, repeat}) {
            assertTrue("weak entropy " + weak, weak <= 6);
        }
        assertTrue("random entropy " + random, random > 9);
        // A single capital letter must raise the estimate above the all-lowercase word, so case
        // variation has to add guesses.
        assertTrue(calculator.calculate("Password").getEntropy() > word);
    }

    @Test
    public void estimatesFollowThePatternRules() {
        EstimatorConfig config = new EstimatorConfig();
        CombinedEstimator combined = new CombinedEstimator(config, "abcdef!");

        Match brute = new Match(Match.Pattern.Bruteforce, 0, 0, "x");
        assertEquals(11, new BruteforceEstimator(config).estimate(brute), 0);

        Match sequence = new Match(Match.Pattern.Sequence, 0, 2, "cba");
        sequence.ascending = false;
        assertEquals(156, new SequenceEstimator(config).estimate(sequence), 0);

        Match date = new Match(Match.Pattern.Date, 0, 7, "1/2/2019");
        date.year = scoring.GuessEstimator.REFERENCE_YEAR - 5;
        date.separator = "/";
        // A date five years from the reference year, written with a separator, must give 20 × 365
        // × 4 = 29,200 guesses.
        assertEquals(20 * 365.0 * 4, new DateEstimator(config).estimate(date), 0);

        // a short piece of a longer password has the floor of 50, and the estimate is kept
        Match repeat = new Match(Match.Pattern.Repeat, 0, 1, "aa");
        repeat.repeatCount = 2;
        repeat.baseGuesses = 11;
        assertEquals(50, combined.estimate(repeat), 0);
        repeat.repeatCount = 100;
        // Raising the repeat count from 2 to 100 still gives 50, so for this short piece the
        // result does not grow with the count.
        assertEquals(50, combined.estimate(repeat), 0);
        assertEquals(10, BaseEstimator.binomial(5, 2));
        // binomial(5, 2) is 5·4/2 = 10, and a k larger than n gives 0 rather than an error.
        assertEquals(0, BaseEstimator.binomial(2, 5));
    }
}
