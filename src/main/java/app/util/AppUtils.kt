package app.util

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.valdelor.book.pkg.ui.settings.pages.AccountCardLambda

/**
 * The account card of the Me tab and its two text rows.
 */
object AppUtils {

    /**
     * A rounded surface card holding [AccountCardLambda]'s body; a tap anywhere on it calls
     * [onAccountClick]. [vipStatus] is the text already derived from [vipExpireAt], so the card
     * shows that text and does not format the expiry again.
     */
    @JvmStatic
    @Composable
    fun userVipCard(
        name: String,
        vipStatus: String,
        vipExpireAt: Long,
        isLoggedIn: Boolean,
        onAccountClick: () -> Unit,
        modifier: Modifier,
    ) {
        Card(
            onClick = onAccountClick,
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            content = AccountCardLambda(isLoggedIn, name, vipStatus)
        )
    }

    /**
     * "用户: " and the account name, the label dimmed to 55% as in the other settings labels.
     */
    @JvmStatic
    @Composable
    fun userNameRow(name: String) {
        labeledRow("用户: ", name)
    }

    /**
     * "会员: " and the membership state ("尚未获得", "买断" or the expiry date).
     */
    @JvmStatic
    @Composable
    fun vipStatusRow(status: String) {
        labeledRow("会员: ", status)
    }

    @Composable
    private fun labeledRow(label: String, value: String) {
        val color = MaterialTheme.colorScheme.onSurface
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = color.copy(alpha = 0.55f))) { append(label) }
                withStyle(SpanStyle(color = color)) { append(value) }
            },
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
