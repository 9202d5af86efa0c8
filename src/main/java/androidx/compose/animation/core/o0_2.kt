/*
 * Turns a keyframe configuration into the sorted list of timestamps and the per-time info map
 * handed to k2_2. Each entry's value goes through the converter's function a to become a vector,
 * which is paired with its easing. The times gain 0 and config.a when those are absent and are
 * then sorted, and config.a also becomes the duration.
 */
package androidx.compose.animation.core

class o0_2(val a: n0_2) : x_2 {
    override fun a(c2_: c2_2): k2_2 {
        val config: p0_2 = this.a
        val keyframes = config.b
        // Capacity is two above keyframes.e, so the 0 and config.a added below fit without
        // growing.
        val timestamps = androidx.collection.j0_2(keyframes.e + 2)
        val infoMap = androidx.collection.k0_2(keyframes.e)
        val keys = keyframes.b
        val values = keyframes.c
        val metadata = keyframes.a
        val lastGroup = metadata.size - 2
        // Walks every occupied slot of the keyframe map
        if (lastGroup >= 0) {
            var group = 0
            while (true) {
                var slots = metadata[group]
                // Looks for at least one slot in this 8-byte metadata group whose high bit is
                // clear, meaning an occupied slot; groups with no such slot are skipped.
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before the final one give 8 slots; for the final group, group -
                    // lastGroup is 0, its inverse is -1 and the shift yields 1, so 7 slots.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            // Each group covers 8 slots, so group 2, slot 3 maps to index 19.
                            val index = (group shl 3) + slot
                            val time = keys[index]
                            val keyframe = values[index] as m0_2
                            timestamps.c(time)
                            val vector = (c2_ as d2_2).a.invoke(keyframe.a) as o_2
                            val easing: y_2 = keyframe.b
                            infoMap.i(time, j2_2(vector, easing))
                        }
                        slots = slots shr 8
                    }
                    // Only the final group has fewer than 8 slots, so the walk ends after it.
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastGroup) {
                    break
                }
                group++
            }
        }
        // The start time 0 goes in front of all other timestamps
        if (!keyframes.a(0)) {
            val size = timestamps.b
            if (size < 0) {
                o.a_2.d("Index must be between 0 and size")
                throw NullPointerException()
            }
            timestamps.d(size + 1)
            val content = timestamps.a
            val currentSize = timestamps.b
            if (currentSize != 0) {
                // Shifts the existing entries right by one to free index 0; with an empty list
                // nothing moves.
                content.copyInto(content, 1, 0, currentSize)
            }
            content[0] = 0
            timestamps.b++
        }
        if (!keyframes.a(config.a)) {
            timestamps.c(config.a)
        }
        val size = timestamps.b
        // The map yields times in slot order and config.a was appended last, so sorting is needed
        // to put them in ascending order.
        if (size != 0) {
            timestamps.a.sort(0, size)
        }
        val duration = config.a
        val easing: z_2 = b0_2.d
        return k2_2(timestamps, infoMap, duration, easing)
    }
}
