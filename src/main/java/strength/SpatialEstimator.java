/*
 * Estimates guesses for a keyboard-path match. It counts the paths of every length up to the
 * token's length with at most the match's number of turns, using the graph's starting positions
 * and average degree. It then multiplies by the ways the counted characters can be placed in the
 * token.
 */
package strength;

import matching.AdjacencyGraph;
import matching.Match;
import scoring.EstimatorConfig;

public class SpatialEstimator extends BaseEstimator {

    public SpatialEstimator(EstimatorConfig config) {
        super(config);
    }

    @Override
    public double estimate(Match match) {
        // The graph named by match.graph must be in the config's map and be an AdjacencyGraph;
        // otherwise the cast fails, or a missing entry fails at the next call.
        AdjacencyGraph graph = (AdjacencyGraph) getConfig().getGraphs().get(match.graph);

        int starts = graph.getStartingPositions();
        double directions = graph.getAverageDegree();

        // sum over every pattern length and every possible number of turns
        double guesses = 0;
        // Trace with length 3 and one turn: i = 2 and i = 3 each add C(·, 0) × starts × degree,
        // for a total of 2 × starts × degree. A length-1 token skips the loop and returns 0, and a
        // caller's minimum must then apply.
        for (int i = 2; i <= match.tokenLength(); i++)
            for (int j = 1; j <= Math.min(match.turns, i - 1); j++)
                guesses += binomial(i - 1, j - 1) * starts * Math.pow(directions, j);

        // multiply by the ways the counted characters can be spread over the token
        int unshiftedCount = match.unshiftedCount;
        if (unshiftedCount > 0) {
            final int U = unshiftedCount;
            final int k = match.tokenLength() - unshiftedCount;

            int sum = 0;
            // When k is 0, every character of the token is counted and the factor is a flat 2.
            if (U == 0 || k == 0) sum = 2;
            else {
                // For example, U = 1 and k = 2 run j from 1 to 1, adding C(3, 1) = 3, so guesses
                // triple.
                for (int j = 1; j <= Math.min(U, k); j++)
                    sum += binomial(U + k, j);
            }

            guesses *= sum;
        }

        return guesses;
    }
}
