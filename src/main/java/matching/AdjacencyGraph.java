/*
 * The constructor places every whitespace-separated key token on a grid, then records for each
 * character the tokens found in fixed neighbour directions; the grid is dropped afterwards.
 * direction, isShifted and the two statistics only read the neighbours and shifted maps.
 */
package matching;

import java.util.HashMap;
import java.util.Map;

/**
 * A keyboard as a graph: each key with the keys around it, read from rows of key pairs
 * (unshifted then shifted character), each row shifted by the given offset to the right.
 */
public class AdjacencyGraph {
    private final Map<Character, String[]> neighbours = new HashMap<>();
    private final Map<Character, Boolean> shifted = new HashMap<>();

    public AdjacencyGraph(String[] rows, boolean slanted) {
        Map<Character, int[]> position = new HashMap<>();
        Map<String, String> keyAt = new HashMap<>();
        for (int y = 0; y < rows.length; y++) {
            String[] keys = rows[y].trim().split("\\s+");
            for (int x = 0; x < keys.length; x++) {
                // A slanted row starts one half-key further right than the row above: key x=1 of
                // row 1 sits at column 3, touching row 0's columns 2 and 4.
                int column = slanted ? x * 2 + y : x;
                keyAt.put(column + "," + y, keys[x]);
                for (int k = 0; k < keys[x].length(); k++) {
                    // A character found in two tokens keeps the position of the last one read.
                    position.put(keys[x].charAt(k), new int[]{column, y});
                    // Every character after the first in a token counts as shifted, so in "1!"
                    // only '!' is.
                    shifted.put(keys[x].charAt(k), k > 0);
                }
            }
        }
        // Slanted keys have six neighbours, with left and right two columns away; a straight grid
        // uses all eight. The index into this array is what direction returns.
        int[][] around = slanted
                ? new int[][]{{-2, 0}, {-1, -1}, {1, -1}, {2, 0}, {1, 1}, {-1, 1}}
                : new int[][]{{-1, 0}, {-1, -1}, {0, -1}, {1, -1}, {1, 0}, {1, 1}, {0, 1}, {-1, 1}};
        for (Map.Entry<Character, int[]> key : position.entrySet()) {
            String[] found = new String[around.length];
            for (int d = 0; d < around.length; d++) {
                found[d] = keyAt.get((key.getValue()[0] + around[d][0]) + "," + (key.getValue()[1] + around[d][1]));
            }
            neighbours.put(key.getKey(), found);
        }
    }

    /** The direction in which b lies next to a, or -1 when it does not. */
    public int direction(char a, char b) {
        String[] around = neighbours.get(a);
        if (around == null) return -1;
        for (int d = 0; d < around.length; d++) {
            if (around[d] != null && around[d].indexOf(b) >= 0) return d;
        }
        return -1;
    }

    public boolean isShifted(char c) {
        return Boolean.TRUE.equals(shifted.get(c));
    }

    public int getStartingPositions() {
        return neighbours.size();
    }

    public double getAverageDegree() {
        double total = 0;
        for (String[] around : neighbours.values()) {
            for (String key : around) if (key != null) total++;
        }
        // An empty graph divides zero by zero and gives NaN.
        return total / neighbours.size();
    }
}
