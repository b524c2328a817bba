/*
 * The constructor sets only the pattern, span and token; every other field keeps its default until
 * a matcher or estimator assigns it, and only the fields under the matching pattern's heading
 * apply.
 */
package matching;

/**
 * One piece of a password as a matcher found it: the token, the pattern that explains it and the
 * facts that pattern's estimator reads. The estimate and score are filled in once estimated.
 */
public class Match {
    public enum Pattern { Dictionary, Spatial, Repeat, Sequence, Regex, Date, Bruteforce }

    public Pattern pattern;
    public int i;
    public int j;
    public String token;
    /**
     * Boxed, so it stays null until an estimate is set.
     */
    public Double guesses;
    public int score;

    // Dictionary
    public int rank;
    public boolean reversed;
    // Spatial
    public String graph;
    public int turns;
    public int unshiftedCount;
    // Repeat
    public int repeatCount;
    public double baseGuesses;
    // Sequence
    public boolean ascending;
    // Regex
    public String regexName;
    // Date
    public int year;
    public String separator;

    public Match(Pattern pattern, int i, int j, String token) {
        this.pattern = pattern;
        this.i = i;
        this.j = j;
        this.token = token;
    }

    /**
     * Counts the token's characters rather than using i and j; token must not be null.
     */
    public int tokenLength() {
        return token.length();
    }
}
