package random

import app.platform.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** Источник случайных чисел на основе `ThreadLocalRandom.current()` текущего потока. */
class ThreadLocalRandomSource : RandomSource() {
    /**
     * The returned Random belongs to the calling thread and must not be shared.
     */
    override fun random(): Random = ThreadLocalRandom.current()
}
