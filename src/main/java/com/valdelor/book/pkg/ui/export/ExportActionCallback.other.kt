package com.valdelor.book.pkg.ui.export

import app.cover.SwitchThunk
import core.koinScopeOf
import calrofen.createViewModel
import com.valdelor.panda.shared.viewmodel.export.ExportMarkdownViewModel

// ExportActionCallback's Markdown case, moved unchanged: nothing constructs an ExportActionCallback
// with a kind other than 0 (ExportButtonModifier builds kind 0 only), and SwitchThunk,
// koinScopeOf and createViewModel stand nowhere.
            else -> {
                val owner = owner as ExportMarkdownFragment
                val switchThunk = target as SwitchThunk
                val ownerFragment = switchThunk.fragment as ExportMarkdownFragment
                // The view model store comes from the thunk's fragment, while the extras and the
                // Koin scope come from owner.
                createViewModel(
                    kClass = ExportMarkdownViewModel::class,
                    owner = ownerFragment.viewModelStore,
                    qualifier = null,
                    extras = owner.defaultViewModelCreationExtras,
                    scope = owner.koinScopeOf(),
                )
            }
