/*
 * A function reference exposed through one shared FACTORY that builds a new m_2 from an id and the
 * previous segment.
 */
package app.pipeline

import B5.l_2
import B5.m_2
import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentCreatorAlt(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    companion object {
        @JvmField
        val FACTORY = SegmentCreatorAlt(2, l_2::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        // p1 may be any Number and is narrowed with toLong; p2 may be null.
        val id = (p1 as Number).toLong()
        val prev = p2 as m_2?
        // Reading the static field initializes l_2 before the segment is built.
        val segmentConstant = l_2.a
        return m_2(id, prev, 0)
    }
}
