/*
 * REFERENCE_YEAR is the device's calendar year, fixed once when the interface initialises.
 */
package scoring;

import matching.Match;

/** Estimates how many guesses an attacker needs for one match. */
public interface GuessEstimator {
    int REFERENCE_YEAR = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);

    double estimate(Match match);
}
