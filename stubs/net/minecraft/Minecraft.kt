// Stand-in for Minecraft 1.21: only what the mod and its run call.
package net.minecraft

import com.mojang.serialization.Codec

typealias Lookup = class_7225.class_7874
typealias Builder = class_2689.class_2690<class_2248, class_2680>

data class class_2960(val ns: String, val path: String) {
  companion object {
    fun method_60655(ns: String, path: String) = class_2960(ns, path)
    val field_25139 = Codec({ "${it.ns}:${it.path}" }, { (it as String).split(':').let { class_2960(it[0], it[1]) } })
  }
}
object class_5699 {
  fun pos(f: Float) = f.also { require(f > 0) }
  val field_34387 = Codec(::pos) { pos((it as Number).toFloat()) }
}
class class_2378<T> : HashMap<class_2960, T>() {
  /**
   * A repeated id silently replaces the earlier value here; Minecraft's registries reject
   * duplicate ids.
   */
  companion object { fun <V, T : V> method_10230(r: class_2378<V>, id: class_2960, v: T) = v.also { r[id] = it } }
}
object class_7923 { val field_41175 = class_2378<class_2248>(); val field_41181 = class_2378<class_2591<*>>(); val field_41187 = class_2378<class_3917<*>>() }

class class_1792(val id: String)
class class_1799(var i: class_1792, var n: Int) {
  companion object { val field_8037 = class_1799(class_1792("air"), 0) }
  /**
   * A count at or below zero is the only thing that makes a stack empty here; Minecraft also
   * treats a stack of air as empty.
   */
  fun method_7909() = i; fun method_7947() = n; fun method_7960() = n <= 0; fun method_7934(k: Int) { n -= k; if (method_7960()) i = field_8037.i }
  fun method_46651(k: Int) = class_1799(i, k); fun method_7972() = method_46651(n)
}
class class_2371<E>(l: MutableList<E>) : MutableList<E> by l {
  companion object { fun <E> method_10213(n: Int, e: E) = class_2371(MutableList(n) { e }) }
}
class class_1662 { fun method_7400(s: class_1799) {} }
class class_1845 {
  val mixes = HashMap<Pair<class_1792, class_1792>, class_1792>()
  fun method_8072(p: class_1799, i: class_1799) = p.i to i.i in mixes
  fun method_8078(i: class_1799, p: class_1799) = mixes[p.i to i.i]?.let { class_1799(it, p.n) } ?: p
}
object class_2609 { val fuel = HashMap<class_1792, Int>(); fun method_11196() = fuel }

enum class class_2350 { field_11033, field_11036, field_11043, field_11035, field_11039, field_11034; fun method_10153() = entries[ordinal xor 1] }
class class_2338(val x: Int, val y: Int, val z: Int) {
  fun method_10263() = x; fun method_10264() = y; fun method_10260() = z; fun method_46558() = class_243(x + .5, y + .5, z + .5)
}
class class_243(val field_1352: Double, val field_1351: Double, val field_1350: Double) {
  fun method_1022(o: class_243) = Math.hypot(Math.hypot(field_1352 - o.field_1352, field_1351 - o.field_1351), field_1350 - o.field_1350)
}
class class_5819 : java.util.Random() { fun method_43058() = nextDouble() }
class class_2561 { companion object { fun method_43471(k: String) = class_2561() } }

open class class_2769<T>
class class_2746 : class_2769<Boolean>() { companion object { fun method_11825(n: String) = class_2746() } }
object class_2741 { val field_12481 = class_2769<class_2350>() }
class class_2689 { class class_2690<O, S> : LinkedHashMap<class_2769<*>, Any?>() { fun method_11667(vararg p: class_2769<*>) = p.associateWithTo(this) { null } } }
data class class_2680(val block: class_2248, val values: Map<class_2769<*>, Any?>) {
  fun <T> method_11654(p: class_2769<T>) = values[p] as T
  fun <T> method_11657(p: class_2769<T>, v: T) = copy(values = values + (p to v))
}

enum class class_1269 { field_5812 }
class class_3965
class class_1750(val d: class_2350) { fun method_8042() = d }
abstract class class_4970 {
  class class_2251 { companion object { fun method_9637() = class_2251() } }
  abstract fun method_55766(s: class_2680, l: class_1937, p: class_2338, pl: class_1657, h: class_3965): class_1269
}
abstract class class_2248(p: class_4970.class_2251) : class_4970() {
  var d = class_2680(this, Builder().also { method_9515(it) })
  fun method_9590(s: class_2680) { d = s }
  fun method_9564() = d
  abstract fun method_9515(b: Builder)
  abstract fun method_9605(c: class_1750): class_2680?
}
interface class_2343 {
  fun method_10123(p: class_2338, s: class_2680): class_2586?
  fun <T : class_2586> method_31645(l: class_1937, s: class_2680, t: class_2591<T>): class_5558<T>?
}
fun interface class_5558<T> { fun tick(l: class_1937, p: class_2338, s: class_2680, e: T) }
class class_2591<T>(f: (class_2338, class_2680) -> T, b: Set<class_2248>, type: Any?)

class class_2487 : HashMap<String, Any>() { fun method_10569(k: String, v: Int) = put(k, v); fun method_10550(k: String) = get(k) as? Int ?: 0 }
interface class_7225 { class class_7874 }
object class_1262 {
  /**
   * Keeps copies of every stack, empty ones included, in the tag; Minecraft writes only non-empty
   * stacks, each with its slot number, as serialized data.
   */
  fun method_5426(t: class_2487, l: List<class_1799>, r: Lookup) = t.put("Items", l.map { it.method_7972() })
  fun method_5429(t: class_2487, l: MutableList<class_1799>, r: Lookup) = (t["Items"] as? List<*>)?.forEachIndexed { i, s -> l[i] = (s as class_1799).method_7972() }
}

abstract class class_2586(val type: class_2591<*>, val p: class_2338, var s: class_2680) {
  var field_11863: class_1937? = null
  var dirty = false
  fun method_11016() = p; fun method_11010() = s; fun method_31664(s: class_2680) { this.s = s }; fun method_5431() { dirty = true }
  open fun method_11007(t: class_2487, r: Lookup) {}
  open fun method_11014(t: class_2487, r: Lookup) {}
  fun method_38244(r: Lookup) = class_2487().also { method_11007(it, r) }
  fun method_58690(t: class_2487, r: Lookup) = method_11014(t, r)
}
interface class_1263 { fun method_5438(i: Int): class_1799; fun method_5447(i: Int, s: class_1799) }
interface class_1278 : class_1263 {
  fun method_5439(): Int; fun method_5442(): Boolean; fun method_5448()
  fun method_5434(i: Int, j: Int): class_1799; fun method_5441(i: Int): class_1799; fun method_5443(p: class_1657): Boolean
  fun method_5494(d: class_2350): IntArray
  fun method_5492(i: Int, s: class_1799, d: class_2350?): Boolean; fun method_5493(i: Int, s: class_1799, d: class_2350): Boolean
}
interface class_1737 { fun method_7683(c: class_1662) }
interface class_3913 { fun method_17390(i: Int): Int; fun method_17391(i: Int, j: Int); fun method_17389(): Int }
interface class_3908 { fun createMenu(i: Int, inv: class_1661, p: class_1657): class_1703 }
abstract class class_2624(t: class_2591<*>, p: class_2338, s: class_2680) : class_2586(t, p, s), class_1263, class_3908 {
  abstract fun method_17823(): class_2561
  abstract fun method_11282(): class_2371<class_1799>
  abstract fun method_11281(l: class_2371<class_1799>)
  abstract fun method_5465(i: Int, inv: class_1661): class_1703
  override fun createMenu(i: Int, inv: class_1661, p: class_1657) = method_5465(i, inv)
}

object class_7701 { val field_40182 = setOf("vanilla") }
class class_3917<T>(f: (Int, class_1661) -> T, flags: Set<String>)
class class_1735(val c: class_1263, val i: Int, x: Int, y: Int) { fun method_7677() = c.method_5438(i); fun method_7673(s: class_1799) = c.method_5447(i, s) }
abstract class class_1703(type: class_3917<*>?, id: Int) {
  val field_7761 = ArrayList<class_1735>()
  lateinit var data: class_3913
  fun method_7621(s: class_1735) = field_7761.add(s)
  fun method_17360(d: class_3913) { data = d }
  abstract fun method_7601(p: class_1657, i: Int): class_1799
  abstract fun method_7597(p: class_1657): Boolean
  /**
   * Moves only whole stacks into the first empty slot in range; Minecraft's version first merges
   * into matching stacks and respects stack size limits.
   */
  fun method_7616(s: class_1799, a: Int, b: Int, r: Boolean) = !s.method_7960() &&
    (if (r) b - 1 downTo a else a until b).map { field_7761[it] }.firstOrNull { it.method_7677().method_7960() }
      ?.method_7673(s.method_7972().also { s.n = 0 }) != null
}

object class_5134 { val field_47758 = 4.5 }
class class_5131 { fun method_26852(d: Double) = d }
class class_1661 : class_1263 {
  val l = MutableList(36) { class_1799.field_8037 }
  override fun method_5438(i: Int) = l[i]
  override fun method_5447(i: Int, s: class_1799) { l[i] = s }
}
open class class_1657(var pos: class_243) {
  val inventory = class_1661()
  var field_7512: class_1703? = null
  fun method_19538() = pos; fun method_6127() = class_5131()
  /**
   * Every menu gets container id 1 here; Minecraft assigns each opened menu the player's next id
   * and tells the client.
   */
  fun method_17355(m: class_3908) { field_7512 = m.createMenu(1, inventory, this) }
}
object class_2398 { val field_11240 = "flame" }
class class_2675(o: Any, f: Boolean, val x: Double, val y: Double, val z: Double, dx: Float, dy: Float, dz: Float, v: Float, n: Int)
/**
 * Packets are collected in this list for tests to count; Minecraft sends them over the player's
 * connection.
 */
class class_3244 : ArrayList<Any>() { fun method_14364(p: Any) = add(p) }
class class_3222(pos: class_243) : class_1657(pos) { val field_13987 = class_3244() }

open class class_1937(val field_9236: Boolean) {
  val field_9229 = class_5819()
  val mixes = class_1845()
  val states = HashMap<class_2338, class_2680>()
  val tiles = LinkedHashMap<class_2338, class_2586>()
  fun method_59547() = mixes; fun method_8320(p: class_2338) = states[p]; fun method_8321(p: class_2338) = tiles[p]
  fun method_8501(p: class_2338, s: class_2680): Boolean {
    states[p] = s
    tiles[p]?.method_31664(s) ?: (s.block as? class_2343)?.method_10123(p, s)?.let { it.field_11863 = this; tiles[p] = it }
    return true
  }
  fun tick() = tiles.forEach { (p, e) ->
    val s = states[p]!!
    (s.block as? class_2343)?.method_31645(this, s, e.type as class_2591<class_2586>)?.tick(this, p, s, e)
  }
}
class class_3218 : class_1937(false) { val players = ArrayList<class_3222>(); fun method_18456() = players }
