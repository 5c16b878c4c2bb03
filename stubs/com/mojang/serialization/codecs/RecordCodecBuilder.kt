// Stand-in for Mojang's DataFixerUpper record codecs: two fields, as a map.
package com.mojang.serialization.codecs

import com.mojang.serialization.Codec
import com.mojang.serialization.MapCodec

class RecordCodecBuilder<O, F>(val f: MapCodec<F>, val g: (O) -> F) {
  fun enc(o: O) = f.name to f.codec.enc(g(o))
  fun dec(m: Any) = f.codec.dec((m as Map<*, *>)[f.name]!!)
  /**
   * Only two fields here; DataFixerUpper's group also has overloads for other counts.
   */
  class Instance<O> { fun <A, B> group(a: RecordCodecBuilder<O, A>, b: RecordCodecBuilder<O, B>) = P2(a, b) }
  class P2<O, A, B>(val a: RecordCodecBuilder<O, A>, val b: RecordCodecBuilder<O, B>) {
    fun apply(i: Instance<O>, f: (A, B) -> O) = Codec<O>({ mapOf(a.enc(it), b.enc(it)) }, { f(a.dec(it), b.dec(it)) })
  }
  companion object { fun <O> create(f: (Instance<O>) -> Codec<O>) = f(Instance()) }
}
