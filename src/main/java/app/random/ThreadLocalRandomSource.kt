/*
 * Supplies RandomSource values from ThreadLocalRandom, so each thread draws from its own
 * generator.
 */
package app.random

import util.random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    override fun random(): Random {
        return ThreadLocalRandom.current()
    }

    /**
     * from is inclusive and until is exclusive; ThreadLocalRandom throws IllegalArgumentException
     * when from >= until.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
