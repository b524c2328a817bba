/*
 * Computes and caches the guess count for one match. It returns a stored value if present;
 * otherwise it picks a per-pattern estimator, applies a minimum that depends on whether the match
 * spans the whole password, and writes guesses and score back into the match, which later calls
 * then reuse.
 */
package strength;

import matching.Match;
import scoring.EstimatorConfig;
import scoring.GuessEstimator;
import scoring.Scoring;

public class CombinedEstimator extends BaseEstimator {
    private final CharSequence password;

    public CombinedEstimator(EstimatorConfig config, CharSequence password) {
        super(config);
        this.password = password;
    }

    @Override
    public double estimate(Match entry) {
        // Once guesses is set it wins, so changing the match's fields after the first estimate
        // does not affect later calls.
        if (entry.guesses != null) return entry.guesses;

        int minGuesses = 1;
        // A match shorter than the password gets a floor of 10 for one character, otherwise 50. A
        // match covering the whole password keeps the floor of 1.
        if (entry.tokenLength() < password.length())
            minGuesses = (entry.tokenLength() == 1) ? 10 : 50;

        GuessEstimator e = null;
        switch (entry.pattern) {
            case Dictionary: e = new DictionaryEstimator(getConfig()); break;
            case Spatial: e = new SpatialEstimator(getConfig()); break;
            case Repeat: e = new RepeatEstimator(getConfig()); break;
            case Sequence: e = new SequenceEstimator(getConfig()); break;
            case Regex: e = new RegexEstimator(getConfig()); break;
            case Date: e = new DateEstimator(getConfig()); break;
            case Bruteforce: e = new BruteforceEstimator(getConfig()); break;
        }

        double guesses = 0d;
        // A pattern with no case above leaves e null, so guesses start at 0 and end at minGuesses.
        if (e != null) guesses = e.estimate(entry);

        guesses = Math.max(guesses, minGuesses);

        entry.guesses = guesses;
        // The score comes from the floored value, so it matches the cached guesses.
        entry.score = Scoring.scoreOf(guesses);

        return entry.guesses;
    }
}
