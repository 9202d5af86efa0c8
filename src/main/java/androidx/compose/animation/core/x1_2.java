/*
 * Dispatches a Compose recomposition call to one of several screen-content functions, chosen by
 * the kind stored in a. Invoke receives a Composer and a boxed Integer. In most branches it casts
 * the five stored objects c to g to the target's parameter types and forwards them, with b (lowest
 * bit set) as the changed flags. The stored values must therefore match the kind, or the casts
 * throw ClassCastException. Kind 8 differs: it reads the Integer as its own changed flags, uses b
 * as a page index, and lays out a full-size box holding an image pager, a close button, an
 * optional delete button and a page counter.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.o9_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.valdelor.panda.shared.domain.book.Book;
import com.valdelor.panda.shared.domain.note.NoteImage;
import com.valdelor.panda.shared.domain.quicktimer.QuickTimerTileConfig;
import com.valdelor.panda.shared.domain.settings.BookListStyle;
import com.valdelor.book.pkg.domain.source.BookSource;
import com.valdelor.panda.shared.domain.status.ReadStatus;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

/**
 * Composable lambdas for several screens; {@code a} selects which one runs.
 */
public final class x1_2 implements Function2 {
    /**
     * Selects which branch invoke runs. Kinds 3 to 8 and 10 have their own case; any other value falls
     * through to the default case.
     */
    public final int a;
    /**
     * c to g hold the arguments for the selected branch in the order that branch casts them; their
     * types differ per kind, so each position only has meaning together with a.
     */
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    /**
     * For kind 8, b is the zero-based page index shown in the counter; for every other kind it is
     * the changed-flags value forwarded to the target with bit 0 set.
     */
    public final int b;
    public final Object g;

    /**
     * Fixes the kind at 8 and stores the pager state, the close and delete callbacks, the current
     * image and the image list in c to g, with the index in b, matching the casts in the kind 8
     * branch.
     */
    public x1_2(androidx.compose.foundation.pager.PagerState pagerState, Function0 onClose, Function1 onDelete,
            NoteImage image, int index, List images) {
        a = 8;
        c = pagerState;
        this.d = onClose;
        this.e = onDelete;
        f = image;
        this.b = index;
        this.g = images;
    }

    /**
     * The five objects land in c to g in order and changed lands in b; nothing is checked here, so
     * the caller must pick a kind whose branch casts those positions to the types actually passed.
     */
    public x1_2(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
        a = kind;
        c = first;
        d = second;
        e = third;
        f = fourth;
        g = fifth;
        b = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = a;
        Object f = this.f;
        Object e = this.e;
        Object g = this.g;
        Object d = this.d;
        int b = this.b;
        Object c = this.c;
        switch (kind) {
            case 3:
                {
                    Book book = (Book) c;
                    Function0 firstAction = (Function0) d;
                    Function0 secondAction = (Function0) e;
                    Function0 thirdAction = (Function0) f;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // b | 1 sets bit 0 before the value goes through updateChangedFlags, so b = 4
                    // becomes 5; every forwarding branch below repeats this pattern.
                    com.valdelor.book.pkg.ui.attach.AttachBookPageKt.AttachBookContent(book, firstAction, secondAction,
                            thirdAction, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) c;
                    List list = (List) d;
                    com.valdelor.panda.shared.domain.search.SearchState searchState = (com.valdelor.panda.shared.domain.search.SearchState) e;
                    String text = (String) f;
                    Function1 callback = (Function1) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    com.valdelor.book.app.ui.book.info.BookInfoComposables2.BookInfoContent(modifier, list, searchState,
                            text, callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String text = (String) c;
                    List list = (List) d;
                    Function1 firstCallback = (Function1) e;
                    Function0 action = (Function0) f;
                    Function1 secondCallback = (Function1) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    com.patrykandpatrick.vico.views.common.d_2.FilterItemsRow(text, list, firstCallback, action, secondCallback,
                            composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ReadStatus.Status status = (ReadStatus.Status) c;
                    List list = (List) d;
                    BookListStyle style = (BookListStyle) e;
                    com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel viewModel = (com.valdelor.panda.shared.viewmodel.main.shelf.BookStatusViewModel) f;
                    Function0 action = (Function0) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    com.valdelor.book.pkg.ui.main.shelf.status.StatusBooksComposeKt.StatusBooksContent(status, list,
                            style, viewModel, action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    QuickTimerTileConfig config = (QuickTimerTileConfig) c;
                    Map map = (Map) d;
                    Function0 action = (Function0) e;
                    Function1 firstCallback = (Function1) f;
                    Function1 secondCallback = (Function1) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    com.valdelor.book.pkg.ui.quicktimer.QuickTimerTilesPageKt.QuickTimerTilesContent(config, map,
                            action, firstCallback, secondCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) c;
                    Function0 onClose = (Function0) d;
                    Function1 onDelete = (Function1) e;
                    NoteImage image = (NoteImage) f;
                    List list = (List) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    // Unlike the forwarding branches, kind 8 uses the caller's flags: (changed &
                    // 3) != 2 is false only when the low two bits are exactly 2. For example, 2
                    // gives false and allows a skip, while 0 or 3 gives true; bit 0 is also passed
                    // as force.
                    int changed = (Integer) changedObject;
                    boolean hasChanges = (changed & 3) != 2;
                    int force = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // When shouldExecute returns false, the whole box is skipped and the earlier
                    // output is kept through skipToGroupEnd.
                    if (composerImpl.shouldExecute(hasChanges, force)) {
                        boolean compositionLocal = androidx.compose.runtime.ComposerKt.isTraceInProgress();
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        app.layout.FillModifier fill = app.layout.ModifierUtils.instance;
                        companion.i(fill);
                        androidx.compose.ui.graphics.Color.b.getClass();
                        // The same color value is used twice: as the box's rectangular background
                        // and as the close icon's solid brush.
                        long baseColor = androidx.compose.ui.graphics.Color.c;
                        androidx.compose.ui.Modifier background = androidx.compose.foundation.j_2.f(fill, baseColor,
                                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        androidx.compose.ui.Alignment.Companion.getClass();
                        androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
                        // This top-start alignment is reused later to place the close button.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = app.layout.BoxKt.box(alignment, false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        // The background modifier is materialized against this composer before the
                        // node starts, so composed modifiers resolve in the current composition.
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, background);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode pairs with the endNode after the counter; createNode
                        // builds a fresh node on first insertion, and useNode reuses the existing
                        // node on later passes.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Each property is pushed to the node only when inserting or when it
                        // differs from the value remembered in its slot, so an unchanged measure
                        // policy, locals map, key hash or modifier causes no update. The order of
                        // these remembered slots must stay the same on every pass.
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), locals)) { composerImpl.updateRememberedValue(locals); composerImpl.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) { composerImpl.updateRememberedValue(Integer.valueOf(hashCode)); composerImpl.apply(Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                        // Unlike the neighboring updates, this apply runs on every pass, with no
                        // remembered-value comparison.
                        composerImpl.apply(kotlin.Unit.INSTANCE, (androidx.compose.ui.node.ComposeUiNode node, Object unit) -> { ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion().invoke(node); return kotlin.Unit.INSTANCE; });
                        if (composerImpl.getInserting() || !java.util.Objects.equals(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                        app.layout.BoxScope boxScope = app.layout.BoxScope.instance;
                        // The pager fills the box and renders pages through a composable lambda
                        // wrapping list; the page content comes from HorizontalPagerContent, not
                        // from this branch.
                        androidx.compose.foundation.pager.h_2.a(pagerState, fill, null, null, 0, 0.0F, null, null,
                                false, null, null, null, null,
                                app.lambdas.ComposableLambdas.composableLambda(-1579524726,
                                        new com.valdelor.book.pkg.ui.main.HorizontalPagerContent(list, 2),
                                        composerImpl),
                                composerImpl, 48, 24576, 16380);
                        int sizeValue = app.dimens.Dimens.Sizes.value;
                        androidx.compose.ui.graphics.vector.ImageVector closeIcon = app.icons.CloseIcon.cachedVector;
                        // Build the close icon once and cache it
                        if (closeIcon == null) {
                            app.align.HorizontalAlignment start = app.units.Alignments.start;
                            androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder(
                                    "Rounded.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            EmptyList emptyNodes = androidx.compose.ui.graphics.vector.h0_2.a;
                            androidx.compose.ui.graphics.SolidColor brush = new androidx.compose.ui.graphics.SolidColor(baseColor);
                            androidx.compose.ui.graphics.j2_2.a.getClass();
                            androidx.compose.ui.graphics.l2_2.a.getClass();
                            int fillType = androidx.compose.ui.graphics.l2_2.c;
                            // The path commands trace the outline inside the builder's 24-unit
                            // viewport, and the path is closed before it is added with the solid
                            // brush and fill type.
                            androidx.compose.ui.graphics.vector.PathBuilder path = com.elnerel.backend.IconPaths.pathFrom(18.3F,
                                    5.71F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.lineTo(12.0F, 10.59F);
                            path.lineTo(7.11F, 5.7F);
                            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.lineTo(10.59F, 12.0F);
                            path.lineTo(5.7F, 16.89F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.lineTo(12.0F, 13.41F);
                            path.lineToRelative(4.89F, 4.89F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.lineTo(13.41F, 12.0F);
                            path.lineToRelative(4.89F, -4.89F);
                            path.curveToRelative(0.38F, -0.38F, 0.38F, -1.02F, 0.0F, -1.4F);
                            path.close();
                            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.getNodes(), brush, fillType);
                            // Writing the built vector back into the static field is what makes
                            // the null check above skip this block next time.
                            closeIcon = builder.build();
                            app.icons.CloseIcon.cachedVector = closeIcon;
                        }
                        // The close button is aligned at the box's top start and fills its
                        // container before padding is applied.
                        androidx.compose.ui.Modifier closeModifier = app.layout.SizeKt.fillContainer(
                                boxScope.align(companion, alignment));
                        app.align.HorizontalAlignment start = app.units.Alignments.start;
                        float smallPadding = 4;
                        float largePadding = 8;
                        // Close uses padding arguments 8, 4, 0, 0, while delete below uses 0, 4,
                        // 8, 0, so the two buttons mirror each other at the top-start and top-end
                        // corners.
                        com.valdelor.book.pkg.ui.widget.compose.note.NoteImagePreviewDialogKt.IconWithLabel(closeIcon,
                                "关闭预览", onClose,
                                app.layout.SizeKt.paddingOf(closeModifier, largePadding, smallPadding, 0.0F, 0.0F, 12),
                                composerImpl, 48);
                        // A null onDelete hides the delete button. Both paths open a replace group
                        // with a distinct key, and the shared endReplaceGroup below closes
                        // whichever one was opened, keeping the slot structure balanced.
                        if (onDelete != null) {
                            composerImpl.startReplaceGroup(-142092341);
                            androidx.compose.ui.graphics.vector.ImageVector deleteIcon = icons.DeleteIcon.getDeleteIcon();
                            // The non-short-circuit | makes both checks run on every pass, so each
                            // records its argument; the cached action is rebuilt when either the
                            // callback or the image instance has changed.
                            boolean invalid = composerImpl.changed(onDelete) | composerImpl.changedInstance(image);
                            Object remembered = composerImpl.rememberedValue();
                            remember: {
                                if (!invalid) {
                                    androidx.compose.runtime.Composer.Companion.getClass();
                                    // Empty marks a slot with nothing remembered yet, so the first
                                    // pass always builds the action even when invalid is false.
                                    if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                        break remember;
                                    }
                                }
                                remembered = new com.valdelor.book.pkg.ui.chart.widget.chart.ActionLambda(29, onDelete,
                                        image);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            com.valdelor.book.pkg.ui.widget.compose.note.NoteImagePreviewDialogKt.IconWithLabel(
                                    deleteIcon, "删除图片", (Function0) remembered,
                                    app.layout.SizeKt.paddingOf(
                                            app.layout.SizeKt.fillContainer(
                                                    boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getTopEnd())),
                                            0.0F, smallPadding, largePadding, 0.0F, 9),
                                    composerImpl, 48);
                        } else {
                            composerImpl.startReplaceGroup(-145661991);
                        }
                        composerImpl.endReplaceGroup();
                        // Java evaluates left to right, so b + 1 is an integer sum before
                        // concatenation: index 0 with three images gives "1 / 3".
                        String counter = b + 1 + " / " + list.size();
                        long textColor = androidx.compose.ui.graphics.Color.f;
                        MaterialTheme.INSTANCE.getClass();
                        app.text.TextStyle style = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getBodyMedium();
                        // The counter is placed at the bottom center, using body-medium typography
                        // and the fixed text color.
                        o9_2.b(counter,
                                app.layout.SizeKt.paddingOf(boxScope.align(companion, androidx.compose.ui.Alignment.Companion.getBottomCenter()), 0.0F,
                                        0.0F, 0.0F, 28, 7),
                                textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                                composerImpl, 384, 0, 131064);
                        // Closes the node begun by startReusableNode; the pager, buttons and
                        // counter emitted in between are its children.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    androidx.compose.ui.window.t_2 properties = (androidx.compose.ui.window.t_2) c;
                    Function0 action = (Function0) d;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) e;
                    app.ui.popup.MenuColors menuColors = (app.ui.popup.MenuColors) f;
                    Function1 content = (Function1) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    app.menu.MenuPopupKt.MenuPopup(properties, action, modifier, menuColors, content, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
            // Any kind without its own case, including 0 to 2 and 9, lands here and expects a
            // BookSource in c; a mismatched kind throws on the first cast.
            default:
                {
                    BookSource source = (BookSource) c;
                    List list = (List) d;
                    BookListStyle style = (BookListStyle) e;
                    com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel viewModel = (com.valdelor.panda.shared.viewmodel.main.shelf.SourceBooksViewModel) f;
                    Function0 action = (Function0) g;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changedObject).intValue();
                    app.shelf.BookSourceScreenKt.BookListContent(source, list, style, viewModel, action, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(b | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
