package navigation

import androidx.navigation.NavController
import com.valdelor.book.pkg.compose.router.AppPages

/**
 * Opens [page] by its route, the page's name as NavGraphSetup registers it.
 */
fun NavController.navigateTo(page: AppPages) {
    navigate(page.name)
}
