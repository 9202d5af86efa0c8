/*
 * Item-content lambda for a lazy list of ReadAppInfo entries: for each index it fetches the entry
 * from $apps and draws it with ReadAppPageKt.ReadAppItem, passing $isLoading through. It first
 * works out whether its scope and index changed. When the composer lets it run, it builds three
 * AppInfoAction objects that bind the pin, hide and open callbacks to that entry, and it remembers
 * each one so it is rebuilt only when its callback or the entry changes.
 */
package com.valdelor.book.pkg.ui.reading.app;

import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valdelor.panda.shared.domain.read.ReadAppInfo;

import java.util.List;

import kotlin.Unit;

public final class LazyAppItemContent implements kotlin.jvm.functions.Function4 {
    public final List $apps;
    public final boolean $isLoading;
    public final kotlin.jvm.functions.Function1 $onHide;
    public final kotlin.jvm.functions.Function1 $onOpen;
    public final kotlin.jvm.functions.Function1 $onPin;


    public LazyAppItemContent(List list, boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13) {
        this.$apps = list;
        this.$isLoading = z;
        this.$onPin = function1;
        this.$onHide = function12;
        this.$onOpen = function13;
    }


    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scope;
        int position = ((Number) index).intValue();
        Composer composerImpl = (Composer) composer;
        int intValue2 = ((Number) changed).intValue();
        int i2;
        // If the caller left the scope bits (mask 6) unset, they are filled in from
        // changed(itemScope): 4 when the scope changed, 2 when it did not.
        if ((intValue2 & 6) == 0) {
            i2 = (composerImpl.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            i2 = intValue2;
        }
        // The index bits (mask 48) are filled the same way: 32 when position differs from last
        // time, 16 when it is the same.
        if ((intValue2 & 48) == 0) {
            i2 |= composerImpl.changed(position) ? 32 : 16;
        }
        // Example: an incoming value of 0 with a changed scope and the same index gives i2 = 4 |
        // 16 = 20, and 20 & 147 = 16, so true is passed. An incoming 146 keeps its own bits, gives
        // 146 & 147 = 146, and passes false with bit 0 clear.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean runtimeMarker = ComposerKt.isTraceInProgress();
            // position must lie within $apps, or List.get throws IndexOutOfBoundsException, and
            // each element must be a ReadAppInfo.
            ReadAppInfo readAppInfo = (ReadAppInfo) this.$apps.get(position);
            // This replace group is closed at the end of the branch, while the skip branch calls
            // skipToGroupEnd instead, so both paths stay balanced.
            composerImpl.startReplaceGroup(-1870828892);
            kotlin.jvm.functions.Function1 function1 = this.$onPin;
            // The non-short-circuit | makes both change checks run every time, which keeps their
            // stored values in step. The action is rebuilt when the callback or the entry differs,
            // or when the slot is still empty on first composition.
            boolean invalid = composerImpl.changed(function1) | composerImpl.changedInstance(readAppInfo);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new AppInfoAction(function1, readAppInfo, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) remembered;
            // Remembered slots are read in a fixed order, pin then hide then open. Moving one, or
            // skipping one on some passes, would hand a stored action to the wrong button.
            kotlin.jvm.functions.Function1 function12 = this.$onHide;
            boolean invalid2 = composerImpl.changed(function12) | composerImpl.changedInstance(readAppInfo);
            Object remembered2 = composerImpl.rememberedValue();
            if (invalid2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered2 = new AppInfoAction(function12, readAppInfo, 1);
                composerImpl.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) remembered2;
            kotlin.jvm.functions.Function1 function13 = this.$onOpen;
            boolean invalid3 = composerImpl.changed(function13) | composerImpl.changedInstance(readAppInfo);
            Object remembered3 = composerImpl.rememberedValue();
            if (invalid3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered3 = new AppInfoAction(function13, readAppInfo, 2);
                composerImpl.updateRememberedValue(remembered3);
            }
            kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) remembered3;
            // Changed flags of 0 are passed, which leaves ReadAppItem to compare its own
            // parameters.
            ReadAppPageKt.ReadAppItem(readAppInfo, this.$isLoading, function0, function02, function03, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
