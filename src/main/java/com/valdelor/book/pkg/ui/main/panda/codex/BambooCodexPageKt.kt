/*
 * Hosts the bamboo codex. It derives an account key from the current user and hands it to the
 * codex view model, then switches among a forest overview, a filtered animal list and a bamboo
 * list using local state. Unlocked tags from the view model drive the counts and which entries
 * count as unlocked. A reset dialog and two bottom sheets draw over whichever screen is showing.
 */
package com.valdelor.book.pkg.ui.main.panda.codex

import androidx.activity.compose.BackHandler
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.panda.shared.domain.codex.BambooAnimalCategory
import com.valdelor.panda.shared.domain.codex.BambooCodexCatalog
import com.valdelor.panda.shared.domain.codex.BambooCodexItem
import com.valdelor.panda.shared.viewmodel.main.panda.BambooCodexViewModel
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import org.koin.compose.koinInject
import codex.bambooCodexContent
import codex.bambooCodexScreen
import users.isLoggedIn

@Composable
fun BambooCodexPage(
    onBackClick: () -> Unit,
) {
    val appConfig = koinInject<AppConfigViewModel>()
    val viewModel = koinInject<BambooCodexViewModel>()

    val uiUser by appConfig.userFlow.collectAsStateWithLifecycle()
    // Recomputed only when the user changes. A logged-in user with a blank account, such as "  ",
    // still maps to "guest", the same key used when nobody is logged in.
    val account = remember(uiUser) {
        if (uiUser.isLoggedIn()) uiUser?.account?.takeIf { it.isNotBlank() } ?: "guest" else "guest"
    }

    val stats by viewModel.state.collectAsStateWithLifecycle()
    val unlockedTags by viewModel.tags.collectAsStateWithLifecycle()
    val pendingItem by viewModel.snapshot.collectAsStateWithLifecycle()

    // These are plain remember values, so the screen, filter and selection reset whenever this
    // composable leaves composition.
    var screen by remember { mutableStateOf(BambooCodexScreen.FOREST) }
    var animalCategory by remember { mutableStateOf(BambooAnimalCategory.ALL) }
    var selectedItem by remember { mutableStateOf<BambooCodexItem?>(null) }
    var showStats by remember { mutableStateOf(false) }

    // Runs again whenever the account changes, so switching users reloads their progress:
    // updateAccountKey switches to that account's data and evaluates its unlocks.
    LaunchedEffect(account) {
        viewModel.updateAccountKey(account)
    }

    // Active only off the forest, so back steps from a list to the forest instead of leaving. On
    // the forest, back falls through to outer handlers, and onBackClick is reached only through
    // the grid's back action.
    BackHandler(enabled = screen != BambooCodexScreen.FOREST) {
        screen = BambooCodexScreen.FOREST
    }

    when (screen) {
        BambooCodexScreen.FOREST -> {
            // Counts the catalog ids found in the unlocked tags. For example, tags holding two
            // animal ids and one bamboo id give 2 and 1.
            val animalCount = BambooCodexCatalog.ANIMAL_ENTRIES.count { it.id in unlockedTags }
            val bambooCount = BambooCodexCatalog.BAMBOO_ENTRIES.count { it.id in unlockedTags }
            bambooCodexGrid(
                animalCount, bambooCount,
                { screen = BambooCodexScreen.ANIMALS },
                { screen = BambooCodexScreen.BAMBOOS },
                onBack = onBackClick,
                onInfoClick = { showStats = true }
            )
        }

        BambooCodexScreen.ANIMALS -> {
            // ALL keeps every animal entry. Any other category keeps only entries whose id maps to
            // it, so READER keeps just the four ids listed for it below.
            val filteredAnimals = BambooCodexCatalog.ANIMAL_ENTRIES.filter { item ->
                animalCategory == BambooAnimalCategory.ALL || animalCategory == animalCategoryOf(item.id)
            }
            bambooCodexScreen(
                items = filteredAnimals,
                unlockedTags = unlockedTags,
                selectedCategory = animalCategory,
                onCategorySelected = { animalCategory = it },
                onBackClick = { screen = BambooCodexScreen.FOREST },
                onBambooClick = { screen = BambooCodexScreen.BAMBOOS },
                onItemClick = { selectedItem = it }
            )
        }

        BambooCodexScreen.BAMBOOS -> {
            bambooCodexContent(
                items = BambooCodexCatalog.BAMBOO_ENTRIES,
                unlockedTags = unlockedTags,
                onBackClick = { screen = BambooCodexScreen.FOREST },
                onItemClick = { selectedItem = it }
            )
        }
    }

    // Opened from the grid's info action. Confirming resets the current account's progress and
    // clears the selected item, so no stats sheet stays open for the old progress.
    if (showStats) {
        AlertDialog(
            onDismissRequest = { showStats = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.resetAccount(account)
                    selectedItem = null
                    showStats = false
                }) {
                    Text("Confirm")
                }
            },
            dismissButton = {
                TextButton(onClick = { showStats = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Bamboo Codex") },
            text = { Text("Reset the codex progress?") }
        )
    }

    // A freshly unlocked entry takes precedence over the manually selected one
    val unlockItem = pendingItem
    // Choosing Details dismisses the snapshot and selects the same item in one handler, so the
    // next pass falls to the else branch and shows that item's stats sheet.
    if (unlockItem != null) {
        CodexDetailSheet(
            item = unlockItem,
            onDismiss = { viewModel.dismissSnapshot() },
            onShowDetail = {
                viewModel.dismissSnapshot()
                selectedItem = unlockItem
            }
        )
    } else {
        selectedItem?.let { item ->
            CodexStatsSheet(
                item = item,
                stats = stats,
                unlocked = item.id in unlockedTags,
                onDismiss = { selectedItem = null }
            )
        }
    }
}

/**
 * Ids not listed here, including any new catalog entry, fall into TRAVELER.
 */
private fun animalCategoryOf(id: String): BambooAnimalCategory = when (id) {
    "animal_sparrow_001"  -> BambooAnimalCategory.READER
    "animal_rabbit_003"   -> BambooAnimalCategory.READER
    "animal_owl_005"      -> BambooAnimalCategory.READER
    "animal_otter_004"    -> BambooAnimalCategory.READER
    "animal_squirrel_002" -> BambooAnimalCategory.COLLECTOR
    "animal_hedgehog_006" -> BambooAnimalCategory.THINKER
    "animal_fox_007"      -> BambooAnimalCategory.THINKER
    "animal_deer_008"     -> BambooAnimalCategory.THINKER
    else                  -> BambooAnimalCategory.TRAVELER
}
