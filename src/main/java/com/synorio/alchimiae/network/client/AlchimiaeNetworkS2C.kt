/*
 * Sends each listed player one flame particle packet at pos; an empty list sends nothing.
 */
package com.synorio.alchimiae.network.client

import net.minecraft.*

object AlchimiaeNetworkS2C {
  fun flameParticle(pos: class_243, players: List<class_3222>) = players.forEach {
    it.field_13987.method_14364(class_2675(class_2398.field_11240, false, pos.field_1352, pos.field_1351, pos.field_1350, 0f, 0f, 0f, 0f, 1))
  }
}
