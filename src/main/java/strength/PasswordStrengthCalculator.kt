/*
 * Collects candidate pieces from six finders, then works through the password's prefixes in order.
 * Each prefix length keeps its cheapest cover, and a brute-force piece is offered for every
 * substring, so no prefix is left uncovered. A CombinedEstimator built for this password prices
 * each piece. The repeat finder calls calculate again on the repeated unit.
 */
package strength

import matching.AdjacencyGraph
import matching.Match
import scoring.EstimatorConfig
import kotlin.math.log10

/**
 * Estimates how hard a password is to guess: finds the dictionary words, keyboard walks, repeats,
 * sequences, years and dates in it, then the cheapest way to cover it with those pieces and
 * brute force, and reports the number of guesses as a base-10 logarithm.
 */
class PasswordStrengthCalculator(private val config: EstimatorConfig = EstimatorConfig()) {

    /**
     * guesses is the total for the chosen cover, entropy its base-10 logarithm, score the Scoring
     * band, and sequence the pieces from left to right.
     */
    data class Strength(val guesses: Double, val entropy: Double, val score: Int, val sequence: List<Match>)

    fun calculate(password: String): Strength {
        val estimator = CombinedEstimator(config, password)
        val matches = findMatches(password)
        val n = password.length
        // best[k] is the cheapest cover of the first k characters: product of guesses and pieces.
        val best = arrayOfNulls<Pair<Double, List<Match>>>(n + 1)
        best[0] = 1.0 to emptyList()
        for (end in 0 until n) {
            // Matches ending here plus one brute-force piece for each start position, so best[end
            // + 1] is always filled and the later best[n]!! cannot fail.
            val candidates = matches.filter { it.j == end } +
                (0..end).map { start -> Match(Match.Pattern.Bruteforce, start, end, password.substring(start, end + 1)) }
            for (m in candidates) {
                val before = best[m.i] ?: continue
                val cost = before.first * estimator.estimate(m)
                val pieces = before.second + m
                val current = best[end + 1]
                // Covers are compared by their total, not the raw product, so an extra piece must
                // save enough guesses to pay for itself. On a tie, the cover found first stays.
                if (current == null || total(cost, pieces.size) < total(current.first, current.second.size)) {
                    best[end + 1] = cost to pieces
                }
            }
        }
        val (product, sequence) = best[n]!!
        /**
         * An empty password skips total, which would give 2 for no pieces. It reports 1 guess,
         * entropy 0 and score 0.
         */
        val guesses = if (n == 0) 1.0 else total(product, sequence.size)
        return Strength(guesses, log10(guesses), scoring.Scoring.scoreOf(guesses), sequence)
    }

    // More pieces cost more: their possible orders, and an attacker's extra tries per piece.
    private fun total(product: Double, pieces: Int): Double {
        var factorial = 1.0
        for (k in 2..pieces) factorial *= k
        // With a product of 50, two pieces give 2 × 50 + 10000 = 10100, while one piece gives the
        // product plus 1.
        return factorial * product + Math.pow(10000.0, (pieces - 1).coerceAtLeast(0).toDouble())
    }

    private fun findMatches(password: String): List<Match> =
        dictionary(password) + spatial(password) + repeats(password) + sequences(password) + years(password) + dates(password)

    private fun dictionary(password: String): List<Match> {
        val found = mutableListOf<Match>()
        val lower = password.lowercase()
        // Every substring is looked up in lowercase, while the token keeps its original letters
        // for the capital count.
        for (i in lower.indices) for (j in i until lower.length) {
            val word = lower.substring(i, j + 1)
            for (reversed in listOf(false, true)) {
                val rank = config.rankedWords[if (reversed) word.reversed() else word] ?: continue
                if (reversed && word == word.reversed()) continue
                found += Match(Match.Pattern.Dictionary, i, j, password.substring(i, j + 1)).also {
                    it.rank = rank
                    it.reversed = reversed
                }
            }
        }
        return found
    }

    private fun spatial(password: String): List<Match> {
        val found = mutableListOf<Match>()
        for ((name, value) in config.graphs) {
            val graph = value as AdjacencyGraph
            var i = 0
            while (i < password.length - 1) {
                var j = i
                var turns = 0
                // Starting below any valid direction makes the first step count as a turn: a
                // straight walk has turns 1, and directions d, d, e give 2.
                var lastDirection = -2
                while (j + 1 < password.length) {
                    val direction = graph.direction(password[j], password[j + 1])
                    if (direction < 0) break
                    if (direction != lastDirection) turns++
                    lastDirection = direction
                    j++
                }
                // A walk needs at least three characters. After one is found, scanning resumes at
                // its last character.
                if (j - i >= 2) {
                    found += Match(Match.Pattern.Spatial, i, j, password.substring(i, j + 1)).also { m ->
                        m.graph = name
                        m.turns = turns
                        m.unshiftedCount = m.token.count { !graph.isShifted(it) }
                    }
                    i = j
                } else {
                    i++
                }
            }
        }
        return found
    }

    private fun repeats(password: String): List<Match> {
        val found = mutableListOf<Match>()
        // The lazy group takes the shortest repeating unit: abcabc gives base abc and count 2, and
        // aaaa gives base a and count 4.
        Regex("(.+?)\\1+").findAll(password).forEach { r ->
            val base = r.groupValues[1]
            found += Match(Match.Pattern.Repeat, r.range.first, r.range.last, r.value).also {
                it.repeatCount = r.value.length / base.length
                // A one-character unit gets a fixed 11. A longer unit is scored by calculate, and
                // the recursion ends because the unit is at most half the input.
                it.baseGuesses = if (base.length == 1) 11.0 else calculate(base).guesses
            }
        }
        return found
    }

    private fun sequences(password: String): List<Match> {
        val found = mutableListOf<Match>()
        var i = 0
        while (i < password.length - 1) {
            // Char minus Char gives an Int step. Only runs of step +1 or -1 with at least three
            // characters are kept, and the next run starts at this run's last character, so abcba
            // yields abc ascending and cba descending.
            val delta = password[i + 1] - password[i]
            var j = i + 1
            while (j + 1 < password.length && password[j + 1] - password[j] == delta) j++
            if ((delta == 1 || delta == -1) && j - i >= 2) {
                found += Match(Match.Pattern.Sequence, i, j, password.substring(i, j + 1)).also { it.ascending = delta > 0 }
            }
            i = j
        }
        return found
    }

    private fun years(password: String): List<Match> =
        Regex("19\\d\\d|20\\d\\d").findAll(password).map { r ->
            Match(Match.Pattern.Regex, r.range.first, r.range.last, r.value).also { it.regexName = "recent_year" }
        }.toList()

    private fun dates(password: String): List<Match> =
        Regex("(\\d{1,2})([\\s/\\\\_.-])(\\d{1,2})\\2(\\d{4}|\\d{2})").findAll(password).map { r ->
            Match(Match.Pattern.Date, r.range.first, r.range.last, r.value).also {
                val year = r.groupValues[4].toInt()
                // Two-digit years above 50 go to the 1900s and the rest to the 2000s: 7/4/76 gives
                // 1976, and 7/4/50 gives 2050.
                it.year = if (r.groupValues[4].length == 4) year else if (year > 50) 1900 + year else 2000 + year
                it.separator = r.groupValues[2]
            }
        }.toList()
}
