/*
 * Pairs an effect value with a float potency; CODEC reads and writes it as a record with fields
 * "effect" and "potency", each handled by a codec taken from a static field of another class.
 */
package com.synorio.alchimiae.alchemy

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_2960
import net.minecraft.class_5699

@JvmRecord
data class IngredientEffect(val effect: class_2960, val potency: Float) {
  companion object {
    val CODEC: Codec<IngredientEffect> = RecordCodecBuilder.create {
      it.group(
        class_2960.field_25139.fieldOf("effect").forGetter(IngredientEffect::effect),
        class_5699.field_34387.fieldOf("potency").forGetter(IngredientEffect::potency),
      ).apply(it, ::IngredientEffect)
    }
  }
}
