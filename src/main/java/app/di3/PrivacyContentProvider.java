/*
 * Pairs a PrivacyCheckDialogFragment with an id as a Kotlin Function0, so each invoke() reads one
 * privacy string resource through the fragment's Context when it is called rather than when it is
 * built.
 */
package app.di3;

import com.valdelor.panda.PrivacyCheckDialogFragment;
import com.ralnevik.common.R;

import kotlin.jvm.functions.Function0;

// Returns one of the privacy text paragraphs, chosen by id.
public final class PrivacyContentProvider implements Function0 {
    /**
     * Picks the paragraph: 0, 1 and 2 map to contents 1, 2 and 3, and every other value falls to
     * content 4.
     */
    public final int $id;
    public final PrivacyCheckDialogFragment $tmp0;

    /**
     * Nothing is read here, so the fragment only needs a context once invoke() runs.
     */
    public PrivacyContentProvider(PrivacyCheckDialogFragment privacyCheckDialogFragment, int i) {
        this.$id = i;
        this.$tmp0 = privacyCheckDialogFragment;
    }

    @Override
    public final Object invoke() {
        // The string is fetched anew on each call; requireContext() throws IllegalStateException
        // if the fragment is not attached at that moment.
        switch (this.$id) {
            case 0:
                PrivacyCheckDialogFragment privacyCheckDialogFragment = this.$tmp0;
                PrivacyCheckDialogFragment.Companion companion = PrivacyCheckDialogFragment.Companion;
                return privacyCheckDialogFragment.requireContext().getString(R.string.common_privacy_content_1);
            case 1:
                PrivacyCheckDialogFragment privacyCheckDialogFragment2 = this.$tmp0;
                PrivacyCheckDialogFragment.Companion companion2 = PrivacyCheckDialogFragment.Companion;
                return privacyCheckDialogFragment2.requireContext().getString(R.string.common_privacy_content_2);
            case 2:
                PrivacyCheckDialogFragment privacyCheckDialogFragment3 = this.$tmp0;
                PrivacyCheckDialogFragment.Companion companion3 = PrivacyCheckDialogFragment.Companion;
                return privacyCheckDialogFragment3.requireContext().getString(R.string.common_privacy_content_3);
            // For example, id 7 or -1 both return common_privacy_content_4.
            default:
                PrivacyCheckDialogFragment privacyCheckDialogFragment4 = this.$tmp0;
                PrivacyCheckDialogFragment.Companion companion4 = PrivacyCheckDialogFragment.Companion;
                return privacyCheckDialogFragment4.requireContext().getString(R.string.common_privacy_content_4);
        }
    }
}
