/*
 * Builds two keyboard graphs and one ranked word list for each instance. The getters hand out the
 * live maps, so every matcher reading one config sees the same data.
 */
package scoring;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import matching.AdjacencyGraph;

/** The keyboards and ranked word lists that the matchers and estimators share. */
public class EstimatorConfig {
    /**
     * Values are typed Object, and the spatial finder casts each one back to AdjacencyGraph.
     */
    private final Map<String, Object> graphs = new HashMap<>();
    private final Map<String, Integer> ranked = new HashMap<>();

    public EstimatorConfig() {
        graphs.put("qwerty", new AdjacencyGraph(new String[]{
                "`~ 1! 2@ 3# 4$ 5% 6^ 7& 8* 9( 0) -_ =+",
                "qQ wW eE rR tT yY uU iI oO pP [{ ]} \\|",
                "aA sS dD fF gG hH jJ kK lL ;: '\"",
                "zZ xX cC vV bB nN mM ,< .> /?"}, true));
        graphs.put("keypad", new AdjacencyGraph(new String[]{
                "/ * -", "7 8 9 +", "4 5 6", "1 2 3", "0 ."}, false));
        List<String> words = Arrays.asList("password", "123456", "12345678", "qwerty", "abc123", "monkey",
                "letmein", "dragon", "111111", "baseball", "iloveyou", "trustno1", "sunshine", "master",
                "welcome", "shadow", "ashley", "football", "jesus", "michael", "ninja", "mustang",
                "password1", "admin", "login", "princess", "starwars", "whatever", "summer", "winter",
                "spring", "autumn", "hello", "freedom", "computer", "secret", "energy", "power", "electric",
                "account", "customer", "utility", "light", "house", "home", "love", "family", "money");
        // Ranks start at 1 in list order, so password gets 1 and 123456 gets 2. A repeated word
        // would keep its later rank.
        for (int r = 0; r < words.size(); r++) ranked.put(words.get(r), r + 1);
    }

    public Map<String, Object> getGraphs() {
        return graphs;
    }

    public Map<String, Integer> getRankedWords() {
        return ranked;
    }
}
