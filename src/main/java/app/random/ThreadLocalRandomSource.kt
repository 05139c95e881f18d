/*
 * Backs RandomSource with the calling thread's ThreadLocalRandom, fetched on each call; bounds
 * follow its rules: from inclusive, until exclusive, from below until.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : RandomSource() {
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override val random: Random
        get() = ThreadLocalRandom.current()
}
