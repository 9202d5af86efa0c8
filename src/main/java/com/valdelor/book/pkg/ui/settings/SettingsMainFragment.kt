/*
 * Settings screen for the main tabs: the user picks which tab opens first, and what a long click
 * does on each of five tabs. Every row opens a menu anchored on that row's tvContent view. The
 * menu lists the labels of one enum's values(), and the picked index is mapped back through the
 * same values() array before it goes to the view model. Rows never write their own text on click.
 * Their content labels come only from the two settings flows observed in initViewObserver, so a
 * choice appears once the view model emits the updated settings.
 */
package com.valdelor.book.pkg.ui.settings

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.helper.TextUtil
import com.valdelor.book.pkg.R
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.databinding.FragmentSettingsMainBinding
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.evdavex.mojito.entension.collectOnLifecycle as collectFlow
import dagger.hilt.android.AndroidEntryPoint
import dialog.showDialogMenu

/**
 * The long form of the annotation names BaseAppFragment as the real superclass, so
 * Hilt_SettingsMainFragment sits between it and this class and performs the injection.
 */
@AndroidEntryPoint(BaseAppFragment::class)
internal class SettingsMainFragment : Hilt_SettingsMainFragment<FragmentSettingsMainBinding>() {
    override fun getTitleBarView(): View = binding.toolbar

    override fun initView(view: View) {
        binding.toolbar.setNavigationOnClickListener {
            // viewNavController is nullable, so the click does nothing when no controller is
            // available.
            viewNavController?.navigateUp()
        }
        binding.tvLongClick.setTextColor(themeColor().alpha())
        binding.itemMainFirstTab.setTitle("启动定位Tab")
        binding.itemMainFirstTab.setOnClickListener {
            // If mActivity is null no menu appears; otherwise index i picks MainTab.values()[i],
            // which holds only because the label list is built from the same values() in the same
            // order.
            mActivity?.showDialogMenu(
                it.findViewById(R.id.tvContent),
                MainTab.values().map { tab -> TextUtil.mainTabLabel(tab) }
            ) { index ->
                viewModel.onSelectStartupTab(MainTab.values()[index])
            }
        }

        binding.itemLongClickPanda.setTitle("熊猫Tab")
        binding.itemLongClickPanda.setOnClickListener {
            // Each row passes its own MainTab, so one helper serves every row and only the tab
            // argument differs.
            showTabLongClickDialog(
                it.findViewById(R.id.tvContent),
                MainTab.PANDA
            )
        }

        binding.itemLongClickBookShelf.setTitle("书架Tab")
        binding.itemLongClickBookShelf.setOnClickListener {
            showTabLongClickDialog(
                it.findViewById(R.id.tvContent),
                MainTab.BOOK_SHELF
            )
        }

        binding.itemLongClickNote.setTitle("书简Tab")
        binding.itemLongClickNote.setOnClickListener {
            showTabLongClickDialog(
                it.findViewById(R.id.tvContent),
                MainTab.NOTE
            )
        }

        binding.itemLongClickChart.setTitle("统计Tab")
        binding.itemLongClickChart.setOnClickListener {
            showTabLongClickDialog(
                it.findViewById(R.id.tvContent),
                MainTab.CHART
            )
        }

        binding.itemLongClickMine.setTitle("我的Tab")
        binding.itemLongClickMine.setOnClickListener {
            showTabLongClickDialog(
                it.findViewById(R.id.tvContent),
                MainTab.MINE
            )
        }
    }

    override fun initViewObserver(owner: LifecycleOwner) {
        // Collected only while the lifecycle is at least STARTED, so updates that arrive in the
        // background are applied when the screen starts again.
        collectFlow(viewModel.appSettingFlow, Lifecycle.State.STARTED) {
            binding.itemMainFirstTab.setContent(TextUtil.mainTabLabel(it.mainTab))
        }
        // One emission refreshes all five long-click rows together, each from its own field of the
        // secondary settings.
        collectFlow(viewModel.appSecondarySettingsFlow, Lifecycle.State.STARTED) {
            binding.itemLongClickPanda.setContent(TextUtil.longClickEventLabel(it.pandaLongClickEvent))
            binding.itemLongClickBookShelf.setContent(TextUtil.longClickEventLabel(it.bookShelfLongClickEvent))
            binding.itemLongClickNote.setContent(TextUtil.longClickEventLabel(it.noteClickEvent))
            binding.itemLongClickChart.setContent(TextUtil.longClickEventLabel(it.chartClickEvent))
            binding.itemLongClickMine.setContent(TextUtil.longClickEventLabel(it.mineClickEvent))
        }
    }

    /**
     * Builds the menu from every MainTabLongClickEvent label, and stores the picked event for the
     * given tab; content may be null and is passed to the menu unchanged as its anchor.
     */
    fun showTabLongClickDialog(
            content: TextView?,
            tab: MainTab
    ) {
        // Labels follow values() order, so picking index 0 stores the first declared event for the
        // tab.
        val events = MainTabLongClickEvent.values().map { TextUtil.longClickEventLabel(it) }
        mActivity?.showDialogMenu(
                content,
                events
        ) { index ->
            viewModel.setTabLongClickEvent(tab, MainTabLongClickEvent.values()[index])
        }
    }
}
