// Stand-in for Mojang's DataFixerUpper codecs, over plain maps and values.
package com.mojang.serialization

import com.mojang.serialization.codecs.RecordCodecBuilder

object JavaOps { val INSTANCE = this }
class DataResult<R>(val r: R?, val e: Exception?) { fun result() = java.util.Optional.ofNullable(r); fun error() = java.util.Optional.ofNullable(e) }
class Codec<A>(val enc: (A) -> Any, val dec: (Any) -> A) {
  fun <R> run(f: () -> R) = try { DataResult(f(), null) } catch (x: Exception) { DataResult(null, x) }
  /**
   * This stub ignores ops; DataFixerUpper encodes and parses through the given ops.
   */
  fun encodeStart(ops: JavaOps, a: A) = run { enc(a) }
  fun parse(ops: JavaOps, o: Any) = run { dec(o) }
  fun fieldOf(name: String) = MapCodec(name, this)
}
class MapCodec<A>(val name: String, val codec: Codec<A>) { fun <O> forGetter(g: (O) -> A) = RecordCodecBuilder(this, g) }
