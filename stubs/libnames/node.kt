// Library names layer: readable names in package node for ComposeUiNode.Companion's factory and setters (= i1.j_2).
package node

object NodeOps {
    @JvmField val factory = i1.j_2.b
    @JvmField val setMeasurePolicy = i1.j_2.f
    @JvmField val setLocals = i1.j_2.e
    @JvmField val setKeyHash = i1.j_2.g
    @JvmField val setModifier = i1.j_2.d
}

object NodeSetters {
    @JvmField val Constructor = i1.j_2.b
    @JvmField val SetMeasurePolicy = i1.j_2.f
    @JvmField val SetLocals = i1.j_2.e
    @JvmField val SetKeyHash = i1.j_2.g
    @JvmField val SetModifier = i1.j_2.d
}
