/*
 * A static helper only; the private constructor blocks instances.
 */
package scoring;

/** Turns a number of guesses into a score from 0 (too guessable) to 4 (very unguessable). */
public final class Scoring {
    private Scoring() {
    }

    public static int scoreOf(double guesses) {
        // Each bound sits 5 above a power of ten, so 1000 guesses scores 0 and 1e6 + 5 scores 2.
        if (guesses < 1e3 + 5) return 0;
        if (guesses < 1e6 + 5) return 1;
        if (guesses < 1e8 + 5) return 2;
        if (guesses < 1e10 + 5) return 3;
        return 4;
    }
}
