/*
 * Lays out four alembic slots, then 36 player slots, and moves shift-clicked stacks between the
 * two groups.
 */
package com.synorio.alchimiae.screen.menu

import com.synorio.alchimiae.Alchimiae
import com.synorio.alchimiae.blockentity.AlembicBlockEntity
import net.minecraft.*

class AlembicMenu(containerId: Int, inventory: class_1661, val alembic: AlembicBlockEntity) :
  class_1703(Alchimiae.MENU, containerId) {

  init {
    for (i in 0..3) method_7621(class_1735(alembic, i, 0, 0))
    // Menu indexes 4–30 show inventory 9–35; indexes 31–39 show inventory 0–8.
    for (i in 0..35) method_7621(class_1735(inventory, (i + 9) % 36, 0, 0))
    method_17360(alembic.dataAccess)
  }

  override fun method_7597(player: class_1657) = alembic.method_5443(player)

  override fun method_7601(player: class_1657, index: Int): class_1799 {
    val slot = field_7761[index]
    val stack = slot.method_7677()
    val copy = stack.method_7972()
    // Alembic stacks go to player slots, last first; player stacks go to alembic slots 0 to 3.
    if (!method_7616(stack, if (index < 4) 4 else 0, if (index < 4) 40 else 4, index < 4)) return class_1799.field_8037
    slot.method_7673(if (stack.method_7960()) class_1799.field_8037 else stack)
    return copy
  }
}
