/*
 * Defines a directional alembic block with two potion flags. It creates an alembic block entity,
 * ticks it through the companion tick function and opens its menu when used.
 */
package com.synorio.alchimiae.block

import com.synorio.alchimiae.blockentity.AlembicBlockEntity
import net.minecraft.*

class AlembicBlock(properties: class_4970.class_2251) : class_2248(properties), class_2343 {
  companion object {
    val FACING = class_2741.field_12481
    val POTION1 = class_2746.method_11825("potion1")
    val POTION2 = class_2746.method_11825("potion2")
  }

  init {
    method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(POTION1, false).method_11657(POTION2, false))
  }

  override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
    builder.method_11667(FACING, POTION1, POTION2)
  }

  // Faces opposite to context.method_8042(): Game passes field_11035, and the test then reads
  // field_11043 from the state.
  override fun method_9605(context: class_1750) = method_9564().method_11657(FACING, context.method_8042().method_10153())

  override fun method_10123(pos: class_2338, state: class_2680) = AlembicBlockEntity(pos, state)

  override fun <T : class_2586> method_31645(level: class_1937, state: class_2680, type: class_2591<T>) =
    class_5558<T>(AlembicBlockEntity.Companion::tick)

  // Always reports field_5812; the cast throws when pos holds no alembic block entity.
  override fun method_55766(state: class_2680, level: class_1937, pos: class_2338, player: class_1657, hit: class_3965) =
    class_1269.field_5812.also { player.method_17355(level.method_8321(pos) as AlembicBlockEntity) }
}
