package com.valdelor.book.pkg.ui.main.memory;

import android.os.Bundle;

import com.valdelor.book.pkg.extension.ShowToastKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.permission.PermissionLists;
import com.valdelor.book.pkg.helper.UrlHelper;
import com.valdelor.book.pkg.helper.NotificationPermissionHelper;
import com.valdelor.book.pkg.helper.PermissionResultCallback;
import com.valdelor.book.pkg.ui.account.vip.VipActivity;
import com.valdelor.book.pkg.ui.demo.BookMorandiColorDemoActivity;
import com.valdelor.book.pkg.ui.export.ExportActivity;
import com.valdelor.book.pkg.ui.main.note.NoteSelectionLambdas;
import com.valdelor.book.pkg.ui.main.shelf.books.ShelfCancelButtonContent;
import com.valdelor.book.pkg.ui.reading.app.ReadAppActivity;
import com.valdelor.book.pkg.ui.search.SearchRemoteActivity;
import com.valdelor.book.ui.search.SearchUnifiedPageKt;
import com.valdelor.book.pkg.ui.settings.pages.SettingsPageComposables;
import com.valdelor.book.pkg.ui.share.note.NoteShareFragment;
import com.valdelor.book.pkg.ui.sync.SyncLambdaHolderB;
import com.valdelor.book.pkg.ui.theme.ThemeComposables;
import com.valdelor.book.pkg.ui.theme.ThemeMarketTab;
import com.valdelor.book.pkg.ui.webview.WebViewComposablesA;
import com.valdelor.book.pkg.ui.webview.WebViewComposablesB;
import com.valdelor.book.pkg.widget.compose.test.WidgetTestPreviewActivity;
import com.valdelor.justlark.core.LarkBrand;
import com.valdelor.panda.shared.data.service.WordResult;
import com.valdelor.panda.shared.data.service.ParagraphResult;

/**
 * Shared no-argument actions, selected by {@code action}.
 */
public final class MemoryMiscAction implements Function0 {
    /**
     * The return type depends on the action. Most return Unit, 8 and 20 return an Integer count,
     * and 25, 27, 28 and the default return serializers, so each caller must cast for its own
     * action.
     */
    public final int action;

    public MemoryMiscAction(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Any value above 28 reaches the default and returns child serializers.
        switch (action) {
            case 0:
                ToastUtils.showShort("配置功能开发中");
                return Unit.INSTANCE;
            case 1:
                NoteSelectionLambdas noteLambdas = NoteSelectionLambdas.instance;
                return Unit.INSTANCE;
            case 2:
                ShelfCancelButtonContent shelfContent = ShelfCancelButtonContent.INSTANCE;
                SearchRemoteActivity.Companion.getClass();
                com.blankj.utilcode.util.ActivityUtils.startActivity(SearchRemoteActivity.class);
                return Unit.INSTANCE;
            case 3:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                // The count follows tabTitles, so adding a tab changes the result without any
                // change here.
                return Integer.valueOf(SearchUnifiedPageKt.getSearchTabs().size());
            case 9:
                com.blankj.utilcode.util.AppUtils.relaunchApp();
                return Unit.INSTANCE;
            case 10:
                SettingsPageComposables settingsPages = SettingsPageComposables.INSTANCE;
                com.blankj.utilcode.util.ActivityUtils.startActivity(VipActivity.class);
                return Unit.INSTANCE;
            case 11:
                BookMorandiColorDemoActivity.Companion.getClass();
                com.blankj.utilcode.util.ActivityUtils.startActivity(BookMorandiColorDemoActivity.class);
                return Unit.INSTANCE;
            case 12:
                ExportActivity.Companion.getClass();
                com.blankj.utilcode.util.ActivityUtils.startActivity(ExportActivity.class);
                return Unit.INSTANCE;
            case 13:
                ReadAppActivity.Companion.getClass();
                Bundle bundle = new Bundle();
                // The bundle carries isSelect set to true into ReadAppActivity.
                bundle.putBoolean("isSelect", true);
                com.blankj.utilcode.util.ActivityUtils.startActivity(bundle, ReadAppActivity.class);
                return Unit.INSTANCE;
            case 14:
                ShowToastKt.showToast("注销成功");
                return Unit.INSTANCE;
            case 15:
                NotificationPermissionHelper.INSTANCE.getClass();
                // Requests the post-notifications permission; the outcome is handled by
                // PermissionResultCallback, not here.
                XXPermissions.with(com.blankj.utilcode.util.ActivityUtils.getTopActivity()).permission(PermissionLists.getPostNotificationsPermission()).request(new PermissionResultCallback());
                return Unit.INSTANCE;
            case 16:
                UrlHelper.INSTANCE.getClass();
                // Opens a fixed help page whose address is kept only in this line.
                UrlHelper.openUrl("https://help.example/docs/notifications");
                return Unit.INSTANCE;
            case 17:
                NoteShareFragment.Companion.getClass();
                VipActivity.Companion.getClass();
                VipActivity.Companion.launchVipPage();
                return Unit.INSTANCE;
            case 18:
                SyncLambdaHolderB syncHolder = SyncLambdaHolderB.instance;
                return Unit.INSTANCE;
            case 19:
                ThemeComposables themeComposables = ThemeComposables.INSTANCE;
                return Unit.INSTANCE;
            case 20:
                // The count comes from the enum entries, so it tracks any tab added to
                // ThemeMarketTab.
                return Integer.valueOf(ThemeMarketTab.getEntries().size());
            case 21:
                return Unit.INSTANCE;
            case 22:
                WebViewComposablesA webViewA = WebViewComposablesA.INSTANCE;
                return Unit.INSTANCE;
            case 23:
                WebViewComposablesB webViewB = WebViewComposablesB.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                // The widget preview opens only when this check passes; otherwise the action does
                // nothing.
                if (com.blankj.utilcode.util.AppUtils.isAppDebug()) {
                    com.blankj.utilcode.util.ActivityUtils.startActivity(WidgetTestPreviewActivity.class);
                }
                return Unit.INSTANCE;
            case 25:
                return LarkBrand.Companion.serializer();
            case 26:
                return Unit.INSTANCE;
            case 27:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(WordResult.Companion.serializer());
            case 28:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(ParagraphResult.Companion.serializer());
            default:
                return ((kotlinx.serialization.internal.GeneratedSerializer) ParagraphResult.Companion.serializer()).childSerializers();
        }
    }
}
