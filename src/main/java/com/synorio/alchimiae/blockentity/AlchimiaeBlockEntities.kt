/*
 * Holds the alembic block entity type; ALEMBIC reads it lazily, once registered.
 */
package com.synorio.alchimiae.blockentity

import java.util.function.Supplier
import net.minecraft.class_2591

object AlchimiaeBlockEntities {
  lateinit var type: class_2591<AlembicBlockEntity>
  val ALEMBIC = Supplier { type }
}
