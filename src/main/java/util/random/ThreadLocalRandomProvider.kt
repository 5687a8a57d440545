/*
 * Returns the Random stored in its RandomHolder whenever current() is called.
 */
package util.random

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {
    val random: RandomHolder = RandomHolder(0)

    override fun current(): Random = random.get() as Random
}
