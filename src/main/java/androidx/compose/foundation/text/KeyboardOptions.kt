package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

/**
 * Describes a keyboard configuration for a text input field.
 *
 * The constructor takes the keyboard type, the IME action and a mask. Bit 2 of the mask leaves auto
 * correct unset, bit 4 resets the keyboard type and bit 8 resets the IME action. Capitalization is
 * always left unspecified.
 */
class KeyboardOptions(keyboardType: Int, imeAction: Int, defaultsMask: Int) {
    /**
     * Capitalization ignores the mask and is always KeyboardCapitalization.c, which a() turns into
     * 0.
     */
    @JvmField
    val capitalization: Int = KeyboardCapitalization.c

    /**
     * Bit 2 set leaves this null, which a() turns into true; bit 2 clear forces false, so auto
     * correct is then off.
     */
    @JvmField
    val autoCorrectEnabled: Boolean? = if ((defaultsMask and 2) != 0) null else false

    /**
     * 0 marks the keyboard type as unset, and a() replaces it with KeyboardType.c.
     */
    @JvmField
    val keyboardType: Int = if ((defaultsMask and 4) != 0) 0 else keyboardType

    /**
     * ImeAction.c marks the action as unset, and a() replaces it with ImeAction.d.
     */
    @JvmField
    val imeAction: Int = if ((defaultsMask and 8) != 0) ImeAction.c else imeAction

    /**
     * Converts KeyboardOptions to ImeOptions
     *
     * @param singleLine whether or not the text field is a single line or not
     */
    fun a(singleLine: Boolean): ImeOptions {
        // unspecified values fall back to the defaults
        val imeCapitalization =
                if (this.capitalization != KeyboardCapitalization.c) this.capitalization else 0
        val imeKeyboardType = if (this.keyboardType != 0) this.keyboardType else KeyboardType.c
        val imeAction = if (this.imeAction != ImeAction.c) this.imeAction else ImeAction.d

        return ImeOptions(
                singleLine,
                imeCapitalization,
                autoCorrectEnabled ?: true,
                imeKeyboardType,
                imeAction,
                m1.e_2.d
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false

        if (capitalization != other.capitalization) return false
        // Null and true compare unequal here even though a() builds the same ImeOptions from both.
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + autoCorrectEnabled.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // three further unset options each contribute 0 (31^3 = 29791)
        return result * 29791
    }

    override fun toString() =
            "KeyboardOptions(capitalization=${KeyboardCapitalization.a(capitalization)}, autoCorrectEnabled=" +
                    "$autoCorrectEnabled, keyboardType=${KeyboardType.a(keyboardType)}, " +
                    "imeAction=${ImeAction.a(imeAction)}, " +
                    "platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)"

    companion object {
        @JvmField
        val e = r1_2(0)

        /** Options with every value left at its default. */
        @JvmField
        val f = KeyboardOptions(0, 0, 127)

        init {
            // Mask 121 has bit 8 set and bits 2 and 4 clear, so this keeps KeyboardType.i, forces
            // auto correct to false and resets the IME action.
            KeyboardOptions(KeyboardType.i, 0, 121)
        }
    }
}
