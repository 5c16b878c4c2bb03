/*
 * Runs an alembic that burns fuel items to drive a timed process turning two potion slots with a
 * shared ingredient. The static tick forwards to the instance tick, which burns down litTime,
 * relights from the fuel slot only while a recipe is valid, moves processTime toward PROCESS_TIME,
 * calls mix on completion, and keeps the block state's POTION1/POTION2 flags in line with the
 * slots. The inventory list is the one store that the slot accessors, sided insertion, menu and
 * saved tag all read and write, while dataAccess hands the three counters to AlembicMenu.
 */
package com.synorio.alchimiae.blockentity

import com.synorio.alchimiae.block.AlembicBlock
import com.synorio.alchimiae.network.client.AlchimiaeNetworkS2C
import com.synorio.alchimiae.screen.menu.AlembicMenu
import java.util.Arrays
import net.minecraft.class_1262
import net.minecraft.class_1278
import net.minecraft.class_1657
import net.minecraft.class_1661
import net.minecraft.class_1662
import net.minecraft.class_1703
import net.minecraft.class_1737
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2371
import net.minecraft.class_243
import net.minecraft.class_2487
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_2609
import net.minecraft.class_2624
import net.minecraft.class_2680
import net.minecraft.class_3218
import net.minecraft.class_3913
import net.minecraft.class_5134
import net.minecraft.class_7225

class AlembicBlockEntity(blockPos: class_2338, blockState: class_2680) :
  class_2624(AlchimiaeBlockEntities.ALEMBIC.get(), blockPos, blockState), class_1278, class_1737 {

  companion object {
    const val INGREDIENT_SLOT: Int = 0
    const val FUEL_SLOT: Int = 1
    const val FIRST_POTION_SLOT: Int = 2
    const val SECOND_POTION_SLOT: Int = 3
    const val PROCESS_TIME: Int = 400

    /**
     * Ticker entry point; block entities of any other type are ignored, and the level, position
     * and state arguments go unused because the instance reads its own.
     */
    fun tick(level: class_1937?, blockPos: class_2338?, blockState: class_2680?, blockEntity: class_2586) {
      if (blockEntity is AlembicBlockEntity)
        blockEntity.tick()
    }
  }

  var litTime: Int = 0
  var litDuration: Int = 0
  var processTime: Int = 0

  fun tick() {
    field_11863?.let {
      // All work happens only when a level is attached and its field_9236 flag is false; otherwise
      // the call changes nothing.
      if (!it.field_9236) {
        if (litTime > 0) {
          // A flame particle is sent on every third remaining tick of burn, only for class_3218
          // levels, to the players that method_18456() returns.
          if (litTime % 3 == 0 && it is class_3218) {
            AlchimiaeNetworkS2C.flameParticle(flamePos, it.method_18456())
          }
          litTime -= 1
        }
        // This runs after the decrement, so a new fuel item is taken on the same tick the old burn
        // reaches 0, and never while no recipe is valid, which leaves fuel unspent when the slots
        // hold nothing that can be brewed.
        if (litTime < 1 && fuelValueInSlot() > 0 && validRecipe()) {
          litDuration = fuelValueInSlot()
          litTime = litDuration
          inventory.get(FUEL_SLOT).method_7934(1)
          method_5431()
        }
        // Progress rises 1 per tick while lit with a valid recipe and falls 1 otherwise, clamped
        // to 0..400; if fuel runs out at 300, progress decays back to 0 over 300 ticks unless
        // relit.
        processTime += if (litTime > 0 && validRecipe()) 1 else -1
        processTime = processTime.coerceIn(0..PROCESS_TIME)
        if (processTime >= PROCESS_TIME){
          processTime = 0
          mix()
          method_5431()
        }
        // POTION1 should equal "slot not empty"; when emptiness equals the property it is out of
        // date, so the state is rewritten with the flipped value, and a matching state causes no
        // write.
        if (firstPotion.method_7960() == method_11010().method_11654(AlembicBlock.POTION1)) {
          this.field_11863?.method_8501(method_11016(), method_11010().method_11657(AlembicBlock.POTION1, !firstPotion.method_7960()))
        }
        // Same sync for the second potion slot and POTION2.
        if (secondPotion.method_7960() == method_11010().method_11654(AlembicBlock.POTION2)) {
          this.field_11863?.method_8501(method_11016(), method_11010().method_11657(AlembicBlock.POTION2, !secondPotion.method_7960()))
        }
        return
      }
    }
  }

  fun fuelValueInSlot(): Int {
    // Burn time for the fuel slot's item, looked up in the map returned by
    // class_2609.method_11196(); items missing from it give 0, which blocks relighting.
    return class_2609.method_11196()[inventory.get(FUEL_SLOT).method_7909()] ?: 0
  }

  fun validRecipe(): Boolean {
    field_11863?.let {
      // True when either potion slot pairs with the ingredient under method_8072; with no level
      // attached the result is false.
      if (it.method_59547().method_8072(firstPotion, ingredient))
        return true
      if (it.method_59547().method_8072(secondPotion, ingredient))
        return true
    }
    return false
  }

  /**
   * Four slots indexed by the constants above; empty slots hold class_1799.field_8037 instead of
   * null.
   */
  var inventory: class_2371<class_1799> = class_2371.method_10213(4, class_1799.field_8037)
  override fun method_5439(): Int = 4
  override fun method_17823(): class_2561 = class_2561.method_43471("menu.alchimiae.alembic")
  override fun method_11282(): class_2371<class_1799> = inventory
  override fun method_11281(nonNullList: class_2371<class_1799>) {
    this.inventory = nonNullList
  }

  override fun method_5442(): Boolean = inventory.all { it.method_7960() }
  override fun method_5438(i: Int): class_1799 = inventory[i]
  override fun method_5434(i: Int, j: Int): class_1799 {
    method_5431()
    // Asking for at least the whole count hands out the slot's own stack and empties the slot; a
    // smaller j splits j items off the stack left in place.
    if (j >= method_5438(i).method_7947()) {
      val stack: class_1799 = method_5438(i)
      inventory[i] = class_1799.field_8037
      return stack
    }
    val stack: class_1799 = method_5438(i)
    stack.method_7934(j)
    return stack.method_46651(j)
  }

  override fun method_5441(i: Int): class_1799 {
    val stack: class_1799 = method_5438(i)
    inventory[i] = class_1799.field_8037
    return stack
  }

  override fun method_5447(i: Int, itemStack: class_1799) {
    inventory[i] = itemStack
  }

  override fun method_5443(player: class_1657): Boolean {
    return this.method_11016().method_46558().method_1022(player.method_19538()) < player.method_6127().method_26852(class_5134.field_47758)
  }

  override fun method_5448() {
    inventory = class_2371.method_10213(4, class_1799.field_8037)
  }

  /**
   * Exposes litTime, litDuration and processTime as indices 0, 1 and 2 for the menu; unknown
   * indices read 0, writes to them are ignored, and method_17389 must stay equal to the number of
   * indices.
   */
  val dataAccess: class_3913 = object: class_3913 {
    override fun method_17390(i: Int): Int = when (i) {
      0 -> litTime
      1 -> litDuration
      2 -> processTime
      else -> 0
    }
    override fun method_17391(i: Int, j: Int) {
      when (i) {
        0 -> litTime = j
        1 -> litDuration = j
        2 -> processTime = j
      }
    }
    override fun method_17389(): Int = 3
  }

  override fun method_5465(i: Int, inventory: class_1661): class_1703 = AlembicMenu(i, inventory, this)
  /**
   * Field_11033 reaches only the potion slots, field_11036 the ingredient and both potions, and
   * every other side only the fuel slot.
   */
  override fun method_5494(direction: class_2350): IntArray = when (direction) {
    class_2350.field_11033 -> intArrayOf(FIRST_POTION_SLOT, SECOND_POTION_SLOT)
    class_2350.field_11036 -> intArrayOf(INGREDIENT_SLOT, FIRST_POTION_SLOT, SECOND_POTION_SLOT)
    else -> intArrayOf(FUEL_SLOT)
  }
  /**
   * Insertion checks only the side's slot list, never the item itself; a null direction accepts
   * any slot.
   */
  override fun method_5492(i: Int, itemStack: class_1799, direction: class_2350?): Boolean =
    direction == null || Arrays.stream(method_5494(direction)).anyMatch{s: Int -> s == i}
  override fun method_5493(i: Int, itemStack: class_1799, direction: class_2350): Boolean =
    Arrays.stream(method_5494(direction)).anyMatch{s: Int -> s == i}

  override fun method_7683(stackedContents: class_1662) {
    for (itemStack in inventory) {
      stackedContents.method_7400(itemStack)
    }
  }

  /**
   * These tag keys must match the ones read in method_11014 for the counters to survive a save and
   * reload.
   */
  override fun method_11007(compoundTag: class_2487, provider: class_7225.class_7874) {
    super.method_11007(compoundTag, provider)
    class_1262.method_5426(compoundTag, inventory, provider)
    compoundTag.method_10569("processTime", processTime)
    compoundTag.method_10569("litTime", litTime)
    compoundTag.method_10569("litDuration", litDuration)
  }

  override fun method_11014(compoundTag: class_2487, provider: class_7225.class_7874) {
    super.method_11014(compoundTag, provider)
    class_1262.method_5429(compoundTag, inventory, provider)
    processTime = compoundTag.method_10550("processTime")
    litTime = compoundTag.method_10550("litTime")
    litDuration = compoundTag.method_10550("litDuration")
  }

  // Flame offset within the block, in sixteenths, depending on facing
  val flamePos: class_243 get() {
    // For facing field_11043 at block x=10, x becomes 10 + 7/16 = 10.4375 plus a random term
    // divided by 10, and y sits 0.3125 (5/16) above the block's base; vertical facings throw, and
    // a null facing puts the flame at the block's minimum x/z edge.
    val xzPair = when (method_11010().method_11654(AlembicBlock.FACING)) {
        class_2350.field_11043 -> Pair(7.0, 8.0)
        class_2350.field_11035 -> Pair(9.0, 8.0)
        class_2350.field_11039 -> Pair(8.0, 9.0)
        class_2350.field_11034 -> Pair(8.0, 7.0)
        class_2350.field_11036, class_2350.field_11033 -> error("No Y Axs on Horizontal facing!")
        null -> Pair(0.0, 0.0)
    }
    val x = method_11016().method_10263() + xzPair.first / 16 + field_11863!!.field_9229.method_43058() / 10
    val y = method_11016().method_10264() + 0.3125
    val z = method_11016().method_10260() + xzPair.second / 16 + field_11863!!.field_9229.method_43058() / 10
    return class_243(x, y, z)
  }

  var firstPotion: class_1799
    get() = this.inventory[FIRST_POTION_SLOT]
    set(item) {
      inventory[FIRST_POTION_SLOT] = item
    }
  var secondPotion: class_1799
    get() = inventory[SECOND_POTION_SLOT]
    set(item) {
      inventory[SECOND_POTION_SLOT] = item
    }
  var ingredient: class_1799
    get() = inventory[INGREDIENT_SLOT]
    set(item) {
      inventory[INGREDIENT_SLOT] = item
    }

  /**
   * Converts each potion slot that passes method_8072 into the method_8078 result, then removes
   * one ingredient item, so a single item serves both slots when both match.
   */
  fun mix() {
    field_11863?: return
    if(field_11863!!.method_59547().method_8072(firstPotion, ingredient))
      firstPotion = field_11863!!.method_59547().method_8078(ingredient, firstPotion)
    if(field_11863!!.method_59547().method_8072(secondPotion, ingredient))
      secondPotion = field_11863!!.method_59547().method_8078(ingredient, secondPotion)
    ingredient.method_7934(1)
  }
}
