/*
 * Registers the alembic block, block entity type and menu type under one shared id when the mod
 * starts.
 */
package com.synorio.alchimiae

import com.synorio.alchimiae.block.AlembicBlock
import com.synorio.alchimiae.blockentity.*
import com.synorio.alchimiae.screen.menu.AlembicMenu
import net.fabricmc.api.ModInitializer
import net.minecraft.*

class Alchimiae : ModInitializer {
  companion object {
    lateinit var BLOCK: AlembicBlock
    lateinit var MENU: class_3917<AlembicMenu>
  }

  override fun onInitialize() {
    val id = class_2960.method_60655("alchimiae", "alembic")
    BLOCK = class_2378.method_10230(class_7923.field_41175, id, AlembicBlock(class_4970.class_2251.method_9637()))
    // BLOCK must be assigned first, because the type's valid-block set reads it.
    AlchimiaeBlockEntities.type = class_2378.method_10230(class_7923.field_41181, id, class_2591(::AlembicBlockEntity, setOf(BLOCK), null))
    // Menus from this factory use a new block entity at 0,0,0, not a placed alembic.
    MENU = class_2378.method_10230(class_7923.field_41187, id, class_3917({ i, inventory ->
      AlembicMenu(i, inventory, AlembicBlockEntity(class_2338(0, 0, 0), BLOCK.method_9564()))
    }, class_7701.field_40182))
  }
}
