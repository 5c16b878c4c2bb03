/*
 * Each test gets a fresh Game whose alembic starts as wart2, coal2, water2, water2, runs it, and
 * compares space-joined values with one expected string.
 */
package com.synorio.alchimiae

import com.mojang.serialization.JavaOps.INSTANCE as OPS
import com.synorio.alchimiae.alchemy.IngredientEffect
import com.synorio.alchimiae.blockentity.AlembicBlockEntity
import example.Game
import net.minecraft.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AlchimiaeTest {
  val game = Game()
  val be = (game.level.method_8321(game.pos) as AlembicBlockEntity).also { game.fill(it::method_5447) }

  fun check(expected: String, vararg actual: Any?) = assertEquals(expected, actual.joinToString(" "))
  fun slots(b: AlembicBlockEntity = be) = "${game.names(b.inventory)} ${b.processTime}"
  fun state() = be.method_11010().values.values

  @Test fun brews() {
    game.brew()
    val flames = game.player.field_13987.count { (it as class_2675).x in .4375..0.5375 && it.z in .5..0.6 }
    // After 400 ticks both waters are awkward, and one wart and one coal have been used.
    check("[wart1, coal1, awkward2, awkward2] 0 133 [field_11043, true, true] true", slots(), flames, state(), be.dirty)
    be.method_5441(3)
    be.processTime = 5
    game.level.tick()
    val fell = be.processTime
    repeat(1300) { game.level.tick() }
    // Expects that with slot 3 emptied, one tick lowers processTime from 5 to 4, and that 1300
    // more leave it at 0 with potion2 false.
    check("[field_11043, true, false] 4 [wart1, coal1, awkward2, air0] 0", state(), fell, slots())
  }

  @Test fun containerAndFaces() {
    // Taking 1 from slot 0 and 2 from slot 1 leaves wart1 and an empty coal slot.
    check("1 2 [wart1, air0, water2, water2] 0", be.method_5434(0, 1).method_7947(), be.method_5434(1, 2).method_7947(), slots())
    check("[[2, 3], [0, 2, 3], [1]] true true", class_2350.entries.map { be.method_5494(it).toList() }.distinct(),
      be.method_5492(1, be.firstPotion, null), be.method_5443(game.player))
    // Moves the player from about 2.06 to about 4.53 blocks from the block centre.
    game.player.pos = class_243(.5, 0.0, 5.0)
    check("false", be.method_5443(game.player))
  }

  @Test fun menu() {
    be.processTime = 7
    val menu = game.use()
    // Quick-moving menu slot 2 sends both waters to menu slot 39, which is inventory slot 8.
    check("40 7 2 2 [wart2, coal2, air0, water2] 7", menu.field_7761.size, menu.data.method_17390(2),
      menu.method_7601(game.player, 2).method_7947(), game.player.inventory.method_5438(8).method_7947(), slots())
  }

  @Test fun savesAndLoads() {
    be.litTime = 3; be.litDuration = 4; be.processTime = 5
    val lookup = Lookup()
    val copy = AlembicBlockEntity(game.pos, be.method_11010()).apply { method_58690(be.method_38244(lookup), lookup) }
    check("${slots()} 3 4", slots(copy), copy.litTime, copy.litDuration)
  }

  @Test fun ingredientEffectCodec() {
    val codec = IngredientEffect.CODEC
    val effect = IngredientEffect(class_2960.method_60655("a", "b"), 1.5f)
    val json = codec.encodeStart(OPS, effect).result().get()
    // Expects potency 1.5 to round-trip to an equal value and potency 0 to fail encoding.
    check("{effect=a:b, potency=1.5} true true", json, codec.parse(OPS, json).result().get() == effect,
      codec.encodeStart(OPS, effect.copy(potency = 0f)).error().isPresent)
  }
}
