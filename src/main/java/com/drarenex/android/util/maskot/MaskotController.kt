/*
 * Queues mascot moves in insertion order and hands them out one at a time. addMove maps each move
 * to its asset and loop flag. nextAnim removes the oldest entry and records its move and loop
 * flag, which canAdd and outside callers read.
 */
package com.drarenex.android.util.maskot


class MaskotController {

    /**
     * The entries are data classes, so adding a move that is already queued leaves the set
     * unchanged.
     */
    private val anims = LinkedHashSet<MaskotActionAnim>()

    private var currentMove: MaskotMove? = null

    var isLoop: Boolean = false

    fun addMove(maskotMove: MaskotMove) {
        anims.add(
            when (maskotMove) {
                MaskotMove.Rest -> MaskotActionAnim("maskot/rest.json", maskotMove, true)
                MaskotMove.Rest2 -> MaskotActionAnim("maskot/rest2.json", maskotMove, true)
                MaskotMove.Flap -> MaskotActionAnim("maskot/flap.json", maskotMove)
                MaskotMove.Sad -> MaskotActionAnim("maskot/sad.json", maskotMove)
                MaskotMove.Happy -> MaskotActionAnim("maskot/happy.json", maskotMove)
            }
        )
    }

    fun nextAnim(): MaskotActionAnim? {
        val anim = anims.firstOrNull()
        currentMove = anim?.move
        isLoop = anim?.loop ?: false
        anims.remove(anim)
        return anim
    }

    fun canAdd(maskotMove: MaskotMove): Boolean {
        return maskotMove != currentMove
    }
}
