// Stand-in for the game and Fabric Loader: starts the mod, places an alembic; main() brews in it.
package example

import net.fabricmc.api.ModInitializer
import net.minecraft.*

class Game {
  val level = class_3218()
  val player = class_3222(class_243(.5, 0.0, -1.5)).also { level.players += it }
  val pos = class_2338(0, 0, 0)
  val items = listOf("wart", "coal", "water", "awkward").map(::class_1792)
  // Only the first main entrypoint is run here; Fabric Loader initializes every main entrypoint
  // listed.
  val block = javaClass.getResource("/fabric.mod.json")!!.readText().let {
    (Class.forName(Regex("main\": \\[\"(.+?)\"").find(it)!!.groupValues[1]).newInstance() as ModInitializer).onInitialize()
    class_7923.field_41175.values.first()
  }
  init {
    level.method_8501(pos, block.method_9605(class_1750(class_2350.field_11035))!!)
    class_2609.fuel[items[1]] = 1600
    level.method_59547().mixes[items[2] to items[0]] = items[3]
  }
  fun use() = block.method_55766(level.method_8320(pos)!!, level, pos, player, class_3965()).let { player.field_7512!! }
  fun fill(set: (Int, class_1799) -> Unit) = listOf(0, 1, 2, 2).forEachIndexed { i, it -> set(i, class_1799(items[it], 2)) }
  fun names(stacks: List<class_1799>) = stacks.map { it.method_7909().id + it.method_7947() }
  fun brew() = use().also { menu ->
    fill { i, stack -> menu.field_7761[i].method_7673(stack) }
    repeat(400) { level.tick() }
  }
}

fun main() = Game().run {
  val menu = brew()
  val f = player.field_13987.map { it as class_2675 }
  println("${names(menu.field_7761.take(4).map { it.method_7677() })} ${(0..2).map(menu.data::method_17390)} ${f.size} flames\nfirst at ${f[0].run { "$x $y $z" }}; state ${level.method_8320(pos)!!.values.values}")
}
